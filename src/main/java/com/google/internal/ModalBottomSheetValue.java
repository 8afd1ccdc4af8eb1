/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks. A resume
 * cancels any pending background check and logs either a first arrival in the foreground or a stay
 * there. A pause schedules a background check 500 ms later. A resume within that time cancels the
 * check, so moving between activities does not count as leaving.
 */
package com.google.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public final class ModalBottomSheetValue implements Application.ActivityLifecycleCallbacks {
    public static ModalBottomSheetValue lambdareleaseSourceInternal1comgoogleandroidexoplayer2sourceadsAdsMediaSource;
    private Runnable pendingBackgroundCheck;
    /**
     * False until the first resume. That is the only case that sets the launch event source and
     * logs "went foreground".
     */
    boolean createForAdGroup = false;
    boolean paused = true;
    /**
     * The no-argument Handler binds to the looper of the thread building this object, so the
     * delayed check runs there.
     */
    private Handler handler = new Handler();

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.paused = false;
        // Reads the old flag before setting it, so only the first resume takes the launch branch.
        boolean z = this.createForAdGroup;
        this.createForAdGroup = true;
        Runnable runnable = this.pendingBackgroundCheck;
        if (runnable != null) {
            // Cancels a check scheduled by a recent pause, so a quick pause-then-resume does not
            // count as leaving.
            this.handler.removeCallbacks(runnable);
        }
        if (!z) {
            isAtLeastOneCheckedIn.setEventSource("App.Launch");
            retrieveFoodBeverageFlights.i("went foreground");
            return;
        }
        retrieveFoodBeverageFlights.i("still foreground");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        Runnable runnable = this.pendingBackgroundCheck;
        if (runnable != null) {
            // Drops any earlier check so that at most one is pending at a time.
            this.handler.removeCallbacks(runnable);
        }
        Handler handler = this.handler;
        OutlinedTextFieldMeasurePolicy outlinedTextFieldMeasurePolicy = new OutlinedTextFieldMeasurePolicy(this);
        this.pendingBackgroundCheck = outlinedTextFieldMeasurePolicy;
        // The check gets this instance and runs 500 ms after the last pause unless a resume
        // cancels it first.
        handler.postDelayed(outlinedTextFieldMeasurePolicy, 500);
    }
}
