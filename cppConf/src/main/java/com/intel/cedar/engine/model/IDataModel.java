package com.intel.cedar.engine.model;

/**
 * A model held by a DataModelDocument.
 */
public interface IDataModel {
}
