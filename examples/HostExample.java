/*
 * Drives a TestCaseDoc and a DemoFeature as a host would, printing each model the document
 * iterates, whether the case variable is the TestCase's own, and the feature's summary items.
 */
package com.intel.cedar.feature;

import com.intel.cedar.engine.model.IDataModel;
import com.intel.cedar.features.cppConf.TestCaseDoc;
import com.intel.cedar.features.demo.DemoFeature;
import java.util.Iterator;

/**
 * Plays the program that loads features; it sits in AbstractFeature's
 * package to ask a feature for its summary items.
 */
public class HostExample {

    public static void main(String[] args) {
        TestCaseDoc doc = new TestCaseDoc();
        Iterator<IDataModel> models = doc.iterate();
        while (models.hasNext()) {
            System.out.println("model: " + models.next());
        }
        // Reference equality, so this prints true only when both getters return the same Variable
        // object.
        System.out.println("case variable is the TestCase's: "
                + (doc.getTestCaseMap() == doc.getTestCaseData().getCaseVar()));
        AbstractFeature feature = new DemoFeature();
        System.out.println("summary items: " + feature.getSummaryItems(new Environment()));
    }
}
