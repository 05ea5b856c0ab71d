package com.intel.cedar.service.client.feature.model;

/**
 * A test case's variable.
 */
public class Variable {
}
