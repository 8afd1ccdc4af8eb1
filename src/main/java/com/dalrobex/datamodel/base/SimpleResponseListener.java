/*
 * Gives every ResponseListener callback a default that only logs the callback's name at debug
 * level and ignores its argument.
 */
package com.dalrobex.datamodel.base;

import com.dalrobex.dataprovider.RequestError;

import timber.log.Timber;

/**
 * Subclass this and override just the callbacks you need; the others keep logging.
 */
public class SimpleResponseListener<T> implements ResponseListener<T> {

    @Override
    public void onResponseSuccess(T response) {
        Timber.d("onResponseSuccess");
    }

    @Override
    public void onResponseFromDB(T response) {
        Timber.d("onResponseFromDB");
    }

    @Override
    public void onSystemResponseFailed(RequestError requestError) {
        Timber.d("onSystemResponseFailed");
    }

    @Override
    public void onResponseFailed(String message) {
        Timber.d("onResponseFailed");
    }
}
