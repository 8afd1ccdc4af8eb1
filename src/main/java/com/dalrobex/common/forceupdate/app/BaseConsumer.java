/*
 * Sorts RxJava errors into three callback paths: force-update errors, HTTP 401 responses, and
 * everything else.
 */
package com.dalrobex.common.forceupdate.app;

import com.dalrobex.network.forceupdate.ForceUpdateException;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.HttpException;

public class BaseConsumer implements Consumer<Throwable> {

    private final BaseConsumerCallback callback;

    BaseConsumer(BaseConsumerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof ForceUpdateException) {
            ForceUpdateException e = (ForceUpdateException) throwable;
            // The message goes to onForceUpdateError first, and only then does
            // onBeforeForceUpdateErrorShown run.
            callback.onForceUpdateError(e.getMessage());
            callback.onBeforeForceUpdateErrorShown();
        } else if (throwable instanceof HttpException
                && ((HttpException) throwable).code() == 401) {
            // Only status 401 lands here; every other HTTP code falls through to doOnError.
            callback.onUnAuthorizedException();
        } else {
            // Anything else, including a null throwable (instanceof is false for null), goes to
            // doOnError.
            callback.doOnError(throwable);
        }
    }
}
