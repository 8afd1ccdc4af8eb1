package com.dalrobex.dataprovider;

/**
 * The Interface RequestTask provided common functionality for RequestAsyncTask
 * and RequestAsyncTaskLoader.
 * @param <T> the generic type
 */
public interface RequestTask<T> {

    /**
     * Take the RequestBuilder and ResponseParser to process the request.
     * @return the http response
     */
    public Response<T> request();
}
