/*
 * Accepts a multipart POST, saves the part named "feature" to a temporary file through Commons
 * FileUpload, and records its bare file name and temporary path as session attributes that the
 * static getters read back. doPost calls getFeatureBundle and then answers with a small HTML page
 * saying either OK or a failure message. Any exception raised while parsing or writing is wrapped
 * and turned into that failure message.
 */
package com.intel.cedar.service.server;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * A servlet that receives an uploaded feature file and stores it in a
 * temporary file.
 */
public class FeatureUploadServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * Post the feature.
     *
     * @param req The HttpServletRequest object.
     * @param res The HttpServletResponse object.
     */
    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {
        /*
         * Store the uploaded file's name and path in the session.
         */

        try {
            getFeatureBundle(req);
            // Reached only if getFeatureBundle returned normally, so a request with no "feature"
            // file part is also answered with OK.
            writeResponse(res, "OK");
        } catch (Exception e) {
            // Parse errors, an empty file and write errors all arrive here wrapped in
            // IllegalStateException.
            writeResponse(res, "Failed to upload feature");
        }
    }

    /**
     * Reads the uploaded "feature" file from the request, writes it to a
     * temporary file and records its name and path in the session.
     *
     * @param req The HttpServletRequest object.
     */
    @SuppressWarnings("rawtypes")
    protected void getFeatureBundle(HttpServletRequest req) {
        FileItemFactory factory = new DiskFileItemFactory();
        ServletFileUpload upload = new ServletFileUpload(factory);
        try {

            List items = upload.parseRequest(req);
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                // The cast holds because a DiskFileItemFactory produces DiskFileItem instances.
                DiskFileItem item = (DiskFileItem) iter.next();
                if ("feature".equals(item.getFieldName())
                        && !item.isFormField()) {
                    // An empty file part throws, which stops the loop over the remaining items and
                    // makes doPost report failure.
                    if (item.getSize() == 0) {
                        throw new IllegalArgumentException(
                                "Given file is empty or can't be read.");
                    }
                    HttpSession sess = req.getSession();
                    String fileName = item.getName();
                    // Uses the last '/' if there is one, otherwise the last '\\'. For example,
                    // "C:\dir\a.jar" gives index 6, so the substring becomes "a.jar".
                    int index = fileName.lastIndexOf('/') != -1 ? fileName
                            .lastIndexOf('/') : fileName.lastIndexOf('\\');
                    final String orgFileName;
                    if (index == -1) {
                        orgFileName = fileName;
                    } else {
                        orgFileName = fileName.substring(index + 1);
                    }
                    setUploadedFeatureProperty(sess, "UploadedFeatureName",
                            orgFileName);
                    // The bare name becomes the temp-file suffix, so the file is named like
                    // "feature<random>a.jar" and keeps its extension.
                    File jarFile = File.createTempFile("feature", orgFileName);
                    item.write(jarFile);
                    // The path is recorded only after item.write has succeeded.
                    setUploadedFeatureProperty(sess, "UploadedFeaturePath",
                            jarFile.toString());
                }
                // Don't forget to delete the temp file.
                item.delete();
            }
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets doPost's catch handle every failure the same
            // way.
            throw new IllegalStateException(e);
        }
    }

    /**
     * All session writes go through this method, so a subclass can override where the values are
     * stored.
     */
    protected void setUploadedFeatureProperty(HttpSession session,
            String attributeName, String attributeValue) {
        session.setAttribute(attributeName, attributeValue);
    }

    /**
     * Get the path for this feature.
     *
     * @param session The HttpSession object.
     * @return The path.
     */
    public static String getUploadedFeaturePath(HttpSession session) {
        // Returns null until an upload in this session has recorded a path.
        return (String) session.getAttribute("UploadedFeaturePath");
    }

    /**
     * Get the name for this feature.
     *
     * @param session The HttpSession object.
     * @return The name.
     */
    public static String getUploadedFeatureName(HttpSession session) {
        return (String) session.getAttribute("UploadedFeatureName");
    }

    /**
     * Produces a body such as "<html><body>OK</body></html>".
     */
    protected void writeResponse(HttpServletResponse res, String message)
            throws IOException {
        // The message is written wrapped in html.
        res.getWriter().print("<html><body>" + message + "</body></html>");
    }
}
