package com.dalrobex.dataprovider;

import o.EncryptionService;
import o.SessionHandler;

/**
 * Processor interface that can be used to apply post or pre-processing part of a request.
 *
 */
public interface RequestProcessor<T> {

    /**
     * Allows for post processing parsed response data, called after the data has been successfully
     * retrieved and parsed.
     *
     * @param response the data that has been parsed successfully from the server response
     */
    void postProcessResponse(final SessionHandler sessionHandler, final Response<T> response);

    /**
     * Returns the ID to use as cacheRequestID
     *
     * @param request,
     * @return string request ID
     */
    String getOldStyleRequestId(final SessionHandler sessionHandler, final RequestBuilder.Request request);

    /**
     * Returns the requestBuilder after adding the parameter to it
     * when they exists.
     *
     * @param baseUrl           base url to use
     * @param encryptionService service to encrypt request header and params
     * @return requestbuilder
     */
    RequestBuilder createRequestBuilderWithParameters(String baseUrl, EncryptionService encryptionService);

}
