package com.dalrobex.datamodel.base;

import com.dalrobex.dataprovider.RequestError;

import common.AppLogger;

/**
 * Every callback only logs its own name, never the payload. Subclasses override just the ones they
 * need.
 */
public class SimpleResponseListener<T> implements ResponseListener<T> {

    @Override
    public void onResponseSuccess(T response) {
        AppLogger.log("onResponseSuccess");
    }

    @Override
    public void onResponseFromDB(T response) {
        AppLogger.log("onResponseFromDB");
    }

    @Override
    public void onSystemResponseFailed(RequestError requestError) {
        AppLogger.log("onSystemResponseFailed");
    }

    @Override
    public void onResponseFailed(String message) {
        AppLogger.log("onResponseFailed");
    }
}
