/*
 * Wraps a Runnable so that any Exception it throws is logged through SwrveLogger and does not
 * propagate to whoever calls run.
 */
package com.google.internal;

import com.swrve.sdk.SwrveLogger;

final class SafeRunnable implements Runnable {
    final Runnable runnable;

    SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch (Exception e) {
            SwrveLogger.e("Error executing runnable: ", e, new Object[0]);
        }
    }
}
