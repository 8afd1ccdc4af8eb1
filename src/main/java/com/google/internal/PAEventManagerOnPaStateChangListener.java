/*
 * Lazily creates a single ScheduledExecutorService, a setPaState around a Handler for the main
 * Looper, and returns that same instance from every setForceComplete call.
 */
package com.google.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class PAEventManagerOnPaStateChangListener {
    private static volatile ScheduledExecutorService delegateUnprotectedui_release;

    private PAEventManagerOnPaStateChangListener() {
    }

    public static ScheduledExecutorService setForceComplete() {
        if (delegateUnprotectedui_release != null) {
            return delegateUnprotectedui_release;
        }
        // Rechecked under the class lock so threads racing past the unlocked check still create
        // only one instance; volatile makes that unlocked read see a fully built object.
        synchronized (PAEventManagerOnPaStateChangListener.class) {
            if (delegateUnprotectedui_release == null) {
                delegateUnprotectedui_release = new setPaState(new Handler(Looper.getMainLooper()));
            }
        }
        return delegateUnprotectedui_release;
    }

}
