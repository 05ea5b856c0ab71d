/*
 * Defines a feature built on AbstractFeature whose only override reports an empty task summary.
 */
package com.intel.cedar.features.demo;

import com.intel.cedar.feature.AbstractFeature;
import com.intel.cedar.feature.Environment;
import com.intel.cedar.feature.TaskSummaryItem;

import java.util.ArrayList;
import java.util.List;

public class DemoFeature extends AbstractFeature {

    /**
     * Ignores env: the demo has no summary items.
     */
    @Override
    protected List<TaskSummaryItem> getSummaryItems(Environment env) {
        // A new mutable list is returned on each call, so changes made by one caller never show up
        // in later results.
        return new ArrayList<TaskSummaryItem>();
    }

}
