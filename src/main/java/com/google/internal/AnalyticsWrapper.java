/*
 * Keeps one lazily created shared instance that holds a public helper field for callers to read or
 * set.
 */
package com.google.internal;

public class AnalyticsWrapper {
    private static AnalyticsWrapper analyticsWrapper;
    public BoxeverHelper boxeverHelper;

    private AnalyticsWrapper() {}

    /**
     * Returns the cached instance once it is set; the first call creates and stores it.
     */
    public static AnalyticsWrapper getInstance() {
        AnalyticsWrapper instance = analyticsWrapper;
        if (instance != null) {
            return instance;
        }
        analyticsWrapper = new AnalyticsWrapper();
        return analyticsWrapper;
    }
}
