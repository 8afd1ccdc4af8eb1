/*
 * Provides two shared executors: one posts each task to the UI thread through Glide's utility, the
 * other runs it at once on the calling thread.
 */
package com.google.internal;

import java.util.concurrent.Executor;

public final class AlertDialogKtAlertDialogFlowRow11 {
    private static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            com.bumptech.glide.util.Util.postOnUiThread(runnable);
        }
    };
    private static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            // Runs synchronously, so exceptions reach the caller of execute.
            runnable.run();
        }
    };

    private AlertDialogKtAlertDialogFlowRow11() {
    }

    public static Executor mainThreadExecutor() {
        return MAIN_THREAD_EXECUTOR;
    }

    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }
}
