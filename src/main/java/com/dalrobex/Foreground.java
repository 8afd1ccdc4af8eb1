/*
 * Tracks whether the app as a whole is in the foreground by listening to every activity's resume
 * and pause callbacks. A pause does not change the state at once: it schedules a check 500 ms
 * later, and a resume within that window cancels the check, so moving between activities keeps the
 * app in the foreground. Only a resume after the app was marked background sends the App.Launch
 * event.
 */
package com.dalrobex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.swrve.sdk.SwrveSDK;

import timber.log.Timber;

/**
 * Captures application into and out of foreground/background states
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "com.dalrobex.Foreground";
    private static final long CHECK_DELAY = 500;

    private static Foreground instance;

    private boolean foreground = false;
    private boolean paused = true;

    /**
     * Uses the no-argument Handler constructor, so it posts to the looper of the thread that first
     * calls init.
     */
    private Handler handler = new Handler();
    private Runnable check;

    private Foreground(){}

    /**
     * Registers the callbacks only once. Later calls return the first instance, even when they
     * pass a different Application.
     */
    public static Foreground init(Application app){
        if (instance == null) {
            instance = new Foreground();
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null)
            handler.removeCallbacks(check);

        if (wasBackground){
            SwrveSDK.event("App.Launch");
            Timber.i("went foreground");
        } else {
            Timber.i("still foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        // Example: activity A pauses at 0 ms and B resumes at 200 ms, which removes this check, so
        // the state does not change and no launch event fires. If nothing resumes by 500 ms,
        // foreground becomes false.
        handler.postDelayed(check = () -> {
            if (foreground && paused) {
                foreground = false;
                Timber.i("went background");
            } else {
                Timber.i("still foreground");
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
