/*
 * Expects DemoFeature to report an empty list of summary items for a fresh Environment.
 */
package com.intel.cedar.features.demo;

import static org.junit.Assert.assertTrue;

import com.intel.cedar.feature.Environment;
import org.junit.Test;

public class DemoFeatureTest {

    @Test
    public void givesAnEmptyList() {
        assertTrue(new DemoFeature().getSummaryItems(new Environment()).isEmpty());
    }
}
