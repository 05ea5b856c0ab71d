package com.intel.cedar.feature;

/**
 * The environment a feature runs in.
 */
public class Environment {
}
