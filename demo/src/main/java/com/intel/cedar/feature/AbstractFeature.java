/*
 * Features subclass this and supply their summary items for an environment.
 */
package com.intel.cedar.feature;

import java.util.List;

/**
 * The base of a feature plug-in.
 */
public abstract class AbstractFeature {

    protected abstract List<TaskSummaryItem> getSummaryItems(Environment env);
}
