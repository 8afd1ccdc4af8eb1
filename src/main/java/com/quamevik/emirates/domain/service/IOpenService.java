package com.quamevik.emirates.domain.service;

/**
 * Both operations are asynchronous. logError reports through its callback, while dumpLog takes no
 * callback at all.
 */
public interface IOpenService {

    public interface Callback<T> {
        public void onSuccess(T basicIData);

        public void onFailure(Exception exception);

        public void onNetworkFailure();
    }

    /**
     * This subtype fixes T to String, so log results reach onSuccess as text.
     */
    public interface LogDumperCallback extends Callback<String> {
    }

    public interface EncryptCallback extends Callback<String> {
    }

    /**
     * This method will log the error.
     * @param errorType
     * @param appVersion
     * @param skywardsNo
     * @param module
     * @param deviceToken
     * @param deviceOS
     * @param webService
     * @param errorMsg
     * @param stackTrace
     * @param callback
     */
    public void logError(String errorType, String appVersion, String skywardsNo,
                         String module, String deviceToken, String deviceOS, String webService, String errorMsg, String stackTrace, LogDumperCallback callback);

    /**
     * Arguments are positional. OpenService reads them as key, category and log, in that order.
     */
    public void dumpLog(String message1, String from, String to);
}
