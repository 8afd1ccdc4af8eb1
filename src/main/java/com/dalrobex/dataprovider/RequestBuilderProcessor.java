/*
 * Abstract base giving RequestProcessor default hooks that only log; subclasses must still supply
 * createRequestBuilderWithParameters.
 */
package com.dalrobex.dataprovider;

import o.SessionHandler;
import o.AppLogger;

public abstract class RequestBuilderProcessor<T>  implements RequestProcessor<T>{
    @Override
    public void postProcessResponse(SessionHandler sessionHandler, Response<T> response) {
        AppLogger.log("postProcessResponse");
    }

    @Override
    public String getOldStyleRequestId(SessionHandler sessionHandler, RequestBuilder.Request request) {
        AppLogger.log("getOldStyleRequestId");
        // Returning null makes getCacheRequestId build the cache key from the url, param values
        // and session id instead.
        return null;
    }
}
