/*
 * One-second countdown step for NfcReadActivity: each run decrements the activity's timerCount,
 * then finishes the activity at zero or reposts the activity's current timerRunnable for another
 * second.
 */
package aero.panasonic.inflight.services.seatpairing.nfc;

import android.util.Log;

final class TimerRunnable implements Runnable {

    private NfcReadActivity activity;

    TimerRunnable(NfcReadActivity _activity){
        activity = _activity;
    }

    @Override
    public final void run() {
        activity.timerCount--;
        Log.v(NfcReadActivity.getTag(), new StringBuilder("mTimerCnt= ").append(activity.timerCount).toString());
        if (activity.timerCount == 0){
            activity.finish();
        }else{
            activity.timerHandler.postDelayed(activity.timerRunnable, 1000);
        }
    }
}
