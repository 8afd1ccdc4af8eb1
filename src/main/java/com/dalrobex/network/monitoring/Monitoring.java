/*
 * Declares a monitoring backend's operations: start, a web view flag, per-request correlation from
 * an OkHttp Request, and error logging.
 */
package com.dalrobex.network.monitoring;

import okhttp3.Request;

public interface Monitoring {
    void setIsWebViewEnabled(Boolean isWebViewEnabled);

    void start();

    void setUserDataForCorrelation(Request request);

    void logError(String message, Exception exception);
}
