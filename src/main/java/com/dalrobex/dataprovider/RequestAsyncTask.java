package com.dalrobex.dataprovider;

import android.content.Context;
import android.os.AsyncTask;

import o.AppLogger;

/**
 * The Class RequestAsyncTask.
 * @param <P> the generic type
 * @param <R> the generic type
 */
public class RequestAsyncTask<P, R> extends AsyncTask<Object, P, Response<R>> {

    /**
     * The RequestTask implementation.
     */
    private RequestTask<R> requestTask;

    /**
     * Instantiates a new request async task.
     * @param context the context
     * @param requestBuilder - the RequestBuilder builder object.
     * @param responseParser the response parser
     */
    public RequestAsyncTask(final Context context, final RequestBuilder requestBuilder,
                            final ResponseParser<R> responseParser) {
        super();
        // The builder and parser are fixed here; the arguments passed to execute() are never read.
        requestTask = new RequestTaskImpl<R>(context, requestBuilder, responseParser);
        AppLogger.log("RequestAsyncTask: %s", this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Response<R> doInBackground(final Object... arg) {
        // This runs on a background thread, so whatever request() produces is returned as a
        // Response rather than posted to the UI.
        return requestTask.request();
    }

}
