/*
 * Activity that handles its launching intent and then closes. onCreate builds
 * StandbyViewModel_HiltModulesBindsModule on the application context, passes it the intent, and
 * calls finish. Every lifecycle callback and every touch dispatch first reports to
 * AlignmentLineOffsetTextUnitElement and then calls the superclass. Most callbacks report with a
 * numeric code, while resume and configuration change use their own methods.
 */
package com.google.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

public class StandbyViewModel_HiltModules extends Activity {
    @Override 
    protected void onCreate(Bundle bundle) {
        // This report runs before super.onCreate and outside the try, so an exception thrown here
        // is not caught below.
        AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 0);
        try {
            Intent intent;
            super.onCreate(bundle);
            intent = getIntent();
            // The processor gets the application context rather than this activity, which finishes
            // right after.
            final Context applicationContext = getApplicationContext();
            new StandbyViewModel_HiltModulesBindsModule(applicationContext).processIntent(intent);
            // Reached only when processIntent returns without throwing.
            finish();
        } catch (Exception e) {
            StandbyViewModelEventsGoToFlightLoadScreen.e("SwrveNotificationEngageActivity engage.processIntent", e);
        }
    }

    @Override protected void onStart(){ AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 1); super.onStart(); }
    @Override protected void onResume() { AlignmentLineOffsetTextUnitElement.onActivityResumed(this); super.onResume(); }
    @Override protected void onPause() { AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 3); super.onPause(); }
    @Override protected void onStop() { AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 4); super.onStop(); }
    @Override protected void onDestroy() { AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 6); super.onDestroy(); }
    @Override protected void onRestart() { AlignmentLineOffsetTextUnitElement.onActivityLifecycleEvent(this, 5); super.onRestart(); }
    @Override public void onConfigurationChanged(Configuration newConfig) { AlignmentLineOffsetTextUnitElement.onActivityConfigurationChanged(this); super.onConfigurationChanged(newConfig); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hook only observes the event: the result returned is always the superclass dispatch
        // result.
        AlignmentLineOffsetTextUnitElement.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
