/*
 * Data model that owns one Variable, created with the instance, and getCaseVar returns that same
 * reference on every call.
 */
package com.intel.cedar.features.cppConf;

import com.intel.cedar.engine.model.IDataModel;
import com.intel.cedar.service.client.feature.model.Variable;

/**
 * The test case made with a TestCaseDoc, holding its case variable.
 */
public class TestCase implements IDataModel {

    private final Variable caseVar = new Variable();

    public TestCase(TestCaseDoc document) {
    }

    public Variable getCaseVar() {
        return this.caseVar;
    }
}
