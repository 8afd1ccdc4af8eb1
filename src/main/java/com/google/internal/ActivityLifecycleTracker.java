/*
 * Logs create, resume, pause and destroy callbacks with each activity's local class name, and
 * reports foreground and background changes to AppState. Two counters track resumed and started
 * activities, and AppState is notified only when a counter crosses zero. This relies on the
 * framework pairing resume with pause and start with stop; an unpaired call would leave a counter
 * off and skip or repeat a transition.
 */
package com.google.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  static String createdPrefix =  StringDecoder.decode("");
  static String resumedPrefix =  StringDecoder.decode("");
  static String logTag =  StringDecoder.decode("");
  static String destroyedPrefix =  StringDecoder.decode("");
  static String pausedPrefix =  StringDecoder.decode("");
  // Number of activities currently resumed
  private int resumedCount = 0;
  // Number of activities currently started
  private int startedCount = 0;

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    LogUtil.log(logTag, new StringBuilder().append(createdPrefix).append(activity.getLocalClassName()).toString());
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    LogUtil.log(logTag, new StringBuilder().append(destroyedPrefix).append(activity.getLocalClassName()).toString());
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    LogUtil.log(logTag, new StringBuilder().append(pausedPrefix).append(activity.getLocalClassName()).toString());
    // The count drops before the check, so only the pause that takes it from 1 to 0 ends the
    // foreground. AppState gets the pause notice before the foreground flag is cleared.
    this.resumedCount--;
    if (this.resumedCount == 0) {
      AppState.onLastActivityPaused();
      AppState.setForeground(false);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    LogUtil.log(logTag, new StringBuilder().append(resumedPrefix).append(activity.getLocalClassName()).toString());
    // The check comes before the increment, so only a resume from 0 to 1 notifies AppState. A
    // second activity resuming, from 1 to 2, does not.
    if (this.resumedCount == 0) {
      AppState.onFirstActivityResumed(activity);
      AppState.setForeground(true);
    }
    this.resumedCount++;
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Same pattern as resume: only the first start from zero passes the Application to AppState.
    if (this.startedCount == 0) {
      AppState.onFirstActivityStarted(activity.getApplication());
    }
    this.startedCount++;
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // Reaching zero here triggers nothing; the count only decides when the next first-start notice
    // fires.
    this.startedCount--;
  }
}
