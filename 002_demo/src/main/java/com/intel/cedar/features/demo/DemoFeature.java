package com.intel.cedar.features.demo;

import com.intel.cedar.feature.AbstractFeature;
import com.intel.cedar.feature.Environment;
import com.intel.cedar.feature.TaskSummaryItem;

import java.util.List;

public class DemoFeature extends AbstractFeature {

    /**
     * Ignores env and always returns null instead of a list.
     */
    @Override
    protected List<TaskSummaryItem> getSummaryItems(Environment env) {
        return null;
    }

}
