package com.intel.cedar.engine.model;

/**
 * A document made of data models.
 */
public abstract class DataModelDocument {
}
