package com.intel.cedar.feature;

/**
 * An item of a task's summary.
 */
public class TaskSummaryItem {
}
