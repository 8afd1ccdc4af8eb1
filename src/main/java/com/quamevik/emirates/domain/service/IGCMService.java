package com.quamevik.emirates.domain.service;

import java.util.HashMap;

/**
 * 
 * Interface for the GCM services
 * 
 */
public interface IGCMService {

    /**
     * 
     * GCM service callback method
     * 
     */
    public static interface GCMServiceCallback<T> {
        /**
         * GCMService always passes null here. Its methods take the raw GCMServiceCallback type, so
         * T is not checked at compile time.
         */
        void onSuccess(T response);

        /**
         * GCMService never calls this; its errors arrive through onFailure.
         */
        void onNetworkFailure();

        void onFailure(Exception ex);
    }

    /**
     * 
     * @param deviceId
     * @param deviceType
     * @param userType
     * @param appType
     * @param locale
     * @param oldDeviceType
     * @param callback
     *            - callback method
     */
    public void
            registerDevice(String deviceId, String deviceType, String userType, String appType, String locale, String oldDeviceType, GCMServiceCallback callback);

    /**
     * 
     * @param deviceToken
     * @param deviceId
     * @param deviceType
     * @param userType
     * @param appType
     * @param locale
     * @param oldDeviceType
     * @param callback
     *            - callback method
     */
    public void unregisterDevice(String deviceToken, String deviceId, String deviceType, String userType, String appType, String locale, String oldDeviceType, GCMServiceCallback callback);

    /**
     * 
     * @param globalNotify
     * @param notificationPreferences
     *            String name-value pairs of notification preferences
     * @param callback
     *            - callback method
     */
    public void updateNotificationPreferences(String globalNotify, HashMap<String, String> notificationPreferences, GCMServiceCallback callback);
}
