/*
 * Contract for registering the device's push token and reading the stored token and a persisted
 * send flag.
 */
package com.dalrobex.presentation.pushnotifications;

public interface IPushNotificationUtilities {
    void registerDevice();

    void setIsCriteriaMetToSendPushNotificationId(boolean criteriaMetToSendPushNotificationId);

    boolean isCriteriaMetToSendPushNotificationId();

    String getStoredGooglePushToken();
}
