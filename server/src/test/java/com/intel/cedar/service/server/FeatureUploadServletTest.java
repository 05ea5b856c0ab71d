/*
 * Drives FeatureUploadServlet.doPost with hand-built multipart requests and checks both the HTML
 * reply and the session it leaves. A large file should be saved to disk under its base name and
 * recorded in the session, while an empty file or a non-multipart post should fail and record
 * nothing.
 */
package com.intel.cedar.service.server;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.servlet.http.HttpSession;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class FeatureUploadServletTest {

    /**
     * The body uses boundary b and puts a plain note field before the file part; the CRLFs and the
     * closing --b-- follow the multipart format.
     */
    private static MockHttpServletRequest upload(String fileName, String data) {
        MockHttpServletRequest req = new MockHttpServletRequest("POST", "/featureUpload");
        req.setContentType("multipart/form-data; boundary=b");
        req.setContent(("--b\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhi\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"feature\"; filename=\""
                + fileName + "\"\r\n\r\n" + data + "\r\n--b--\r\n").getBytes());
        return req;
    }

    private static String answer(MockHttpServletRequest req) throws Exception {
        MockHttpServletResponse res = new MockHttpServletResponse();
        new FeatureUploadServlet().doPost(req, res);
        return res.getContentAsString();
    }

    @Test
    public void storesTheFeatureAboveTheMemoryThreshold() throws Exception {
        // Eleven thousand 'x' characters, made by replacing the NULs of a fresh char array, sized
        // above the memory threshold.
        String data = new String(new char[11000]).replace('\0', 'x');
        // The expected name f.jar shows that only the part after the last backslash of a Windows
        // path is kept.
        MockHttpServletRequest req = upload("C:\\dir\\f.jar", data);
        assertEquals("<html><body>OK</body></html>", answer(req));
        HttpSession session = req.getSession();
        assertEquals("f.jar", FeatureUploadServlet.getUploadedFeatureName(session));
        File file = new File(FeatureUploadServlet.getUploadedFeaturePath(session));
        assertTrue(file.getName().matches("feature.*f\\.jar"));
        assertEquals(data, new String(Files.readAllBytes(file.toPath())));
        file.delete();
    }

    @Test
    public void refusesAnEmptyFileOrAPlainPost() throws Exception {
        MockHttpServletRequest[] requests = { upload("f.jar", ""),
                new MockHttpServletRequest("POST", "/featureUpload") };
        for (MockHttpServletRequest req : requests) {
            assertEquals("<html><body>Failed to upload feature</body></html>", answer(req));
            assertNull(FeatureUploadServlet.getUploadedFeatureName(req.getSession()));
            assertNull(FeatureUploadServlet.getUploadedFeaturePath(req.getSession()));
        }
    }
}
