/*
 * Handles a forced re-login. reLogin clears stored session data through the domain authentication
 * service. It then starts MainActivity in a fresh task, with the KEY_RELOGIN_REQ extra set to
 * true, and blocks the caller for up to three seconds. Both methods synchronize on the same
 * instance, so concurrent reLogin calls run one after another.
 */
package com.quamevik.emirates.application.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.quamevik.emirates.domain.service.IAuthenticationService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthenticationApplicationService implements IAuthenticationApplicationService {

    /**
     * Intent extra key that the re-login launch sets to true.
     */
    public final static String KEY_RELOGIN_REQ = "from_Relogin_request";

    private final IAuthenticationService authenticationService;
    private final Context appContext;

    @Inject
    public AuthenticationApplicationService(
            IAuthenticationService authenticationService,
            @Named("applicationContext") Context appContext
    ) {
        this.authenticationService = authenticationService;
        this.appContext = appContext;
    }

    @Override
    public synchronized void reLogin() {

        CountDownLatch signalCountDown;
        try {
            signalCountDown = new CountDownLatch(1);

            // Session data is cleared before the activity starts, and it is cleared even when no
            // Context is available to launch it.
            authenticationService.clearSessionData();

            launchReLogInActivity();
            // No code here counts the latch down, so this returns after the three-second timeout
            // or on interrupt, and its boolean result is ignored.
            signalCountDown.await(3, TimeUnit.SECONDS);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private synchronized void launchReLogInActivity() {
        // With a null Context no activity starts, but reLogin still waits out the latch.
        if (null != appContext )
        {
            //RE LOGIN A DIFFERENT PAGE IN APP.
            Intent i = new Intent();
            i.setComponent(new ComponentName(appContext.getPackageName(),
                    "com.quamevik.emirates.presentation.MainActivity"));
            // NEW_TASK is required to start an activity from a non-Activity Context such as the
            // application context, and combined with CLEAR_TASK it empties any existing task
            // before MainActivity starts.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            i.putExtra(KEY_RELOGIN_REQ, true);
            appContext.startActivity(i);
        }
    }
}
