/*
 * Runs each time Firebase refreshes its token: it injects its dependencies, logs the current
 * token, then asks the push utilities to send the token and register the device, in that order.
 */
package com.quamevik.emirates.presentation.pushnotifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import o.ComponentHolder;
import o.AppComponent;
import o.PushNotificationUtilities;
import o.Logger2;

/**
 * Sends the Firebase token to the push notification backend whenever Firebase refreshes it.
 */
public class FirebaseTokenRegistrationService extends FirebaseInstanceIdService {

    @Inject
    public PushNotificationUtilities pushNotificationUtilities;

    @Override
    public final void onTokenRefresh() {
        // Injection happens inside the callback, so the component holder must already be set up or
        // this throws.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        ((AppComponent) component).inject(this);

        Logger2.log("Firebase Token Refreshed: " + FirebaseInstanceId.ˎ().ˋ());

        this.pushNotificationUtilities.sendToken();
        this.pushNotificationUtilities.registerDevice();
    }
}
