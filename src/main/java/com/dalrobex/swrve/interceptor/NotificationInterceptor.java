/*
 * Single-method contract for acting on a notification's parameter map and status string.
 */
package com.dalrobex.swrve.interceptor;

import java.util.Map;

public interface NotificationInterceptor {
    /**
     *
     * @param params notification parameter
     */
    void intercept(final Map<String, Object> params, final String state);
}
