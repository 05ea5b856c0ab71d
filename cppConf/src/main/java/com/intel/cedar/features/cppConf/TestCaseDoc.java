/*
 * Holds one TestCase model, built with a reference to this document, and exposes it, its case
 * variable and an iterator over it.
 */
package com.intel.cedar.features.cppConf;

import com.intel.cedar.engine.model.DataModelDocument;
import com.intel.cedar.engine.model.IDataModel;
import com.intel.cedar.engine.util.MonoIterator;
import com.intel.cedar.service.client.feature.model.Variable;

import java.util.Iterator;

public class TestCaseDoc extends DataModelDocument {

    /**
     * Set once at construction and never reassigned here, so the getters never return null.
     */
    private TestCase testcaseData = new TestCase(this);

    public TestCase getTestCaseData() {
        return this.testcaseData;
    }

    public Variable getTestCaseMap() {
        return this.testcaseData.getCaseVar();
    }

    /**
     * Iteration covers only the test case model, wrapped in a MonoIterator.
     */
    public Iterator<IDataModel> iterate() {
        return new MonoIterator(this.testcaseData);
    }

}
