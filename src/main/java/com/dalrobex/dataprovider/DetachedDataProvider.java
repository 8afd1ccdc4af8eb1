/*
 * Sends a web-service request with no listener, cache or loader: provideData builds the request
 * through the RequestProcessor and starts a RequestAsyncTask with the shared callbacks' context,
 * builder and parser. Encryption and session services come from DataModuleRegistry, which must be
 * initialised before construction.
 */
package com.dalrobex.dataprovider;

import android.content.Context;

import com.dalrobex.datamodel.base.BaseResponseDTO;

import common.EncryptionService;
import common.SessionHandler;
import common.DataModuleRegistry;
import common.GenericAsyncTaskCallbacks;

public class DetachedDataProvider<R extends BaseResponseDTO> {

    public SessionHandler sessionHandler;

    public EncryptionService mEncryptionService;
    private GenericAsyncTaskCallbacks genericAsyncTaskCallbacks;
    private String baseUrl;
    private RequestProcessor<R> requestProcessor;
    private ResponseParser<R> responseParser;

    public DetachedDataProvider(Context context,
                        String baseUrl,
                        Class responseParserClass,
                        RequestProcessor<R> requestProcessor) {
        this.baseUrl = new ServerUrlProvider().getServerUrl(baseUrl);
        this.requestProcessor = requestProcessor;
        responseParser = new JsonParser(responseParserClass);
        this.genericAsyncTaskCallbacks = new GenericAsyncTaskCallbacks(
                context, responseParser);
        // Throws when the registry is not initialised, after the parser and callbacks have already
        // been built.
        if (DataModuleRegistry.instance == null) {
            throw new NullPointerException("You have to init this module before using by calling init(...)");
        } else {
            mEncryptionService = DataModuleRegistry.instance.encryptionService;
            sessionHandler = DataModuleRegistry.instance.sessionHandler;
        }
    }

    /**
     * Creates the request url and starts the web request without a response listener.
     */
    public void provideData() {
            RequestBuilder requestBuilder = requestProcessor.createRequestBuilderWithParameters(
                    baseUrl, mEncryptionService);
            // The builder must be stored before makeWebRequest, which rejects a null builder and
            // copies it into the callbacks' request setup before starting the task.
            genericAsyncTaskCallbacks.requestBuilder = requestBuilder;
            makeWebRequest();
    }

    private void makeWebRequest() {
        if (genericAsyncTaskCallbacks.requestBuilder == null) {
            throw new RuntimeException("You must set a request builder before you init the loader");
        }
        genericAsyncTaskCallbacks.requestSetup.setRequestBuilder(genericAsyncTaskCallbacks.requestBuilder);
        RequestAsyncTask requestAsyncTask = new RequestAsyncTask<>(genericAsyncTaskCallbacks.context,
                genericAsyncTaskCallbacks.requestBuilder, genericAsyncTaskCallbacks.responseParser);
        // A new task is started on each call, so calling provideData twice sends two requests.
        requestAsyncTask.execute();
    }

}
