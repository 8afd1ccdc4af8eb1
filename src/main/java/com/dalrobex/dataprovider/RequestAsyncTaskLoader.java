package com.dalrobex.dataprovider;

import android.content.Context;

import o.AsyncLoaderBase;

/**
 * The Class RequestAsyncTaskLoader.
 * @param <T> the generic type
 */
public class RequestAsyncTaskLoader<T> extends AsyncLoaderBase<Response<T>> {

    /** The request task. */
    private RequestTask<T> requestTask;

    /**
     * Instantiates a new request async task loader.
     *
     * @param context the context
     * @param requestBuilder - the RequestBuilder builder object.
     * @param responseParser the response parser
     */
    public RequestAsyncTaskLoader(final Context context, final RequestBuilder requestBuilder,
                                  final ResponseParser<T> responseParser) {
        super(context);
        requestTask = new RequestTaskImpl<T>(context, requestBuilder, responseParser);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStartLoading() {
        super.onStartLoading();
        // Each start resets and forces a new load, so a previous result is never reused. Here
        // reset() ends in onStopLoading, which cancels any load still running.
        reset();
        forceLoad();
    }

    /**
     * Stop loading.
     */
    @Override
    public void onStopLoading() {
        super.onStopLoading();
        // Cancelling on stop means a stopped loader does not deliver a result from a load started
        // earlier.
        cancelLoad();
    }

    /**
     * Resets the loader and stops loading.
     */
    @Override
    public void onReset() {
        super.onReset();
        // Resetting also cancels an in-flight load.
        onStopLoading();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Response<T> loadInBackground() {
        return requestTask.request();
    }

}
