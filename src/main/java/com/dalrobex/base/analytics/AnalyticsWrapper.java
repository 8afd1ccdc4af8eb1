/*
 * Holds one process-wide wrapper that stores the analytics helper passed to setDependencies and
 * hands it back from getBoxeverHelper. setDependencies must run before getBoxeverHelper, because
 * the getter passes the field to Util.nonNull with a message telling callers to set dependencies
 * first.
 */
package com.dalrobex.base.analytics;

import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.utils.Util;

public class AnalyticsWrapper {
    private IBoxeverHelper boxeverHelper;

    /**
     * Created lazily by the first getInstance call and reused for every later call.
     */
    private static AnalyticsWrapper analyticsWrapper;

    private static final String ERROR_MSG_NULL_OBJECT =
            "You have to setDependencies before calling this method";

    private AnalyticsWrapper() {
    }

    public static AnalyticsWrapper getInstance() {
        if (null == analyticsWrapper) {
            analyticsWrapper = new AnalyticsWrapper();
        }
        return analyticsWrapper;
    }

    public IBoxeverHelper getBoxeverHelper() {
        Util.nonNull(boxeverHelper, ERROR_MSG_NULL_OBJECT);
        return boxeverHelper;
    }

    /**
     * Sets the dependencies needed
     * @param iBoxeverHelper instance of boxever helper
     */
    public void setDependencies(IBoxeverHelper iBoxeverHelper) {
        this.boxeverHelper = iBoxeverHelper;
    }
}
