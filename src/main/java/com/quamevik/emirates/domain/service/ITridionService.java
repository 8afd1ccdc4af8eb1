/*
 * Declares content fetches that take a content condition and, in most calls, a language, each
 * reporting through the raw TridionServiceCallback, so results reach the caller untyped.
 */
package com.quamevik.emirates.domain.service;

public interface ITridionService {

    public interface TridionServiceCallBack<T> {
        public void onSuccess(T basicIData);

        public void onFailure(Exception exception);

        public void onNetworkFailure();
    }

    public void performRetrieveSkywardsMetaData(String contentCondition, String language, TridionServiceCallBack callback);

    public void performRetrieveFlyMetaData(String contentCondition, String language, TridionServiceCallBack callback);

    public void performRetrieveTripsMetaData(String contentCondition, String language, TridionServiceCallBack callback);

    /**
     * Takes a preview flag in place of the language the other fetches take.
     */
    public void retrieveAllContent(String contentCondition, boolean isPreview, TridionServiceCallBack callback);

    public void performRetrieveContent(String contentCondition, String language, String[] contentUriList, TridionServiceCallBack callback);

    /**
     * @param contentCondition
     * @param language
     * @param version
     * @param callback
     */
    public void getTridionUpdateMetaData(String contentCondition, String language, String version, TridionServiceCallBack callback);


}
