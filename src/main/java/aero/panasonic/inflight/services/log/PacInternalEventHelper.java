/*
 * Applies remote logging settings to the shared Log level and can restore the default level after
 * a delay. handleLoggingSet parses a JSON payload into a level and a timeout, records the level in
 * currentLogLevel and sets it on Log. setCurrentLogLevel applies a level directly but reuses the
 * timeout stored by the last handleLoggingSet call. Both paths cancel any pending reset timer
 * before arming a new one, so only the latest request schedules the return to the default level.
 */
package aero.panasonic.inflight.services.log;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PacInternalEventHelper {
    private static final String TAG = PacInternalEventHelper.class.getSimpleName();

    /**
     * Reported by getCurrentLogLevel; handleLoggingSet and its reset task update it, but
     * setCurrentLogLevel does not.
     */
    private static Log.LOG_LEVEL currentLogLevel = Log.getLogLevel();
    /**
     * Reset delay in milliseconds, shared by both setters; zero or less means the level stays
     * until it is changed again.
     */
    private static long timeout = 0;
    private static Timer resetTimer;

    public static void handleLoggingSet(String payload) {
        Log.v(TAG, "PacInternalEventHelper.handleLoggingSet() " + payload.toString());

        final Handler handler = new Handler(Looper.getMainLooper());
        try {
            JSONObject jsonObject = new JSONObject(payload);
            JSONObject data = jsonObject.optJSONObject("data");

            // Handle Logging Level
            String levelString = data.optString("level", Log.getDefaultLogLevel().name());
            timeout = data.optLong("timeout", 0);
            // The payload timeout is in minutes; 5 becomes 5 * 60 * 1000 = 300000 ms, and a
            // missing value stays 0, so no reset is scheduled.
            timeout = timeout * 60 * 1000;

            final Log.LOG_LEVEL level;
            if ("critical".equalsIgnoreCase(levelString)) {
                // "critical" keeps whatever level Log currently has rather than choosing a new
                // one.
                level = Log.getLogLevel();
            } else if ("error".equalsIgnoreCase(levelString)) {
                level = Log.LOG_LEVEL.ERROR;
            } else if ("warn".equalsIgnoreCase(levelString)) {
                level = Log.LOG_LEVEL.WARNING;
            } else if ("info".equalsIgnoreCase(levelString)) {
                level = Log.LOG_LEVEL.INFO;
            } else if ("debug".equalsIgnoreCase(levelString)) {
                level = Log.LOG_LEVEL.DEBUG;
            } else if ("trace".equalsIgnoreCase(levelString)) {
                level = Log.LOG_LEVEL.VERBOSE;
            } else {
                // Any unrecognised word, such as "fatal", selects the default level.
                level = Log.getDefaultLogLevel();
            }
            currentLogLevel = level;
            Log.setLogLevel(level);
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            // Cancel the earlier reset first so it cannot fire later and undo the level just set.
            if (resetTimer != null) {
                resetTimer.cancel();
                resetTimer = null;
            }
            if (timeout <= 0) {
                return;
            }
            final Timer timer = new Timer();
            synchronized (PacInternalEventHelper.class) {
                resetTimer = timer;
            }
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Log.setLogLevel(Log.getDefaultLogLevel());
                    currentLogLevel = Log.getDefaultLogLevel();
                    synchronized (PacInternalEventHelper.class) {
                        // Clear the field only if no newer timer has replaced this one, so a later
                        // request's pending reset is not lost.
                        if (resetTimer == timer) {
                            resetTimer = null;
                        }
                    }
                }
            };
            // Runs once, on the Timer's own background thread, after timeout ms.
            timer.schedule(timerTask, timeout);

        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    public static void setCurrentLogLevel(final Log.LOG_LEVEL level) {
        Log.v(TAG, "PacInternalEventHelper.setCurrentLogLevel() " + level.name());

        final Handler handler = new Handler(Looper.getMainLooper());

        try {
            Log.setLogLevel(level);
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            if (resetTimer != null) {
                resetTimer.cancel();
                resetTimer = null;
            }
            // Uses the timeout left by the latest handleLoggingSet call; before any such call it
            // is 0 and no reset is scheduled.
            if (timeout <= 0) {
                return;
            }
            final Timer timer = new Timer();
            synchronized (PacInternalEventHelper.class) {
                resetTimer = timer;
            }
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Log.setLogLevel(Log.getDefaultLogLevel());
                    synchronized (PacInternalEventHelper.class) {
                        if (resetTimer == timer) {
                            resetTimer = null;
                        }
                    }
                }
            };
            timer.schedule(timerTask, timeout);
        }catch (Exception e) {
            Log.exception(e);
        }
    }

    public static Log.LOG_LEVEL getCurrentLogLevel() {
        return currentLogLevel;
    }

}
