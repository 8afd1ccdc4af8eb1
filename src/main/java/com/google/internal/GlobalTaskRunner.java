package com.google.internal;

import java.util.concurrent.Executor;

/**
 * The singleton class which routes all work
 * to its current {@link TaskRunner} delegate,
 * a {@link DefaultTaskRunner} unless replaced.
 * <p>
 * {@link #getBackgroundExecutor()} returns an executor
 * that runs its tasks on a background thread.
 *
 */
public class GlobalTaskRunner extends TaskRunner {

    /**
     * The instance from GlobalTaskRunner
     */
    private static volatile GlobalTaskRunner instance;

    /**
     * The background executor that runs tasks through the current delegate
     */
    private static final Executor backgroundExecutor = task -> {
        // The delegate is looked up for each task, so replacing the delegate later also redirects
        // this executor.
        GlobalTaskRunner.getInstance()
                .delegate.runInBackground(task);
    };

    /**
     * The delegate of {@link DefaultTaskRunner}
     */
    private final TaskRunner defaultDelegate = new DefaultTaskRunner();

    /**
     * The current delegate of {@link TaskRunner}
     */
    public TaskRunner delegate = defaultDelegate;

    /**
     * The executor that posts tasks to the main thread
     */
    private static final Executor postExecutor = task -> {
        // Like the background executor, this resolves the delegate for each task and posts through
        // it to the main thread.
        GlobalTaskRunner.getInstance()
                .delegate.postToMainThread(task);
    };

    /**
     * Constructor of GlobalTaskRunner
     */
    private GlobalTaskRunner() {
    }

    public static GlobalTaskRunner getInstance() {
        // Fast path without locking. The field is volatile, so a published instance is seen fully
        // constructed.
        if(null != instance)
            return instance;

        // Recheck under the lock so that concurrent first calls still create a single instance.
        synchronized (GlobalTaskRunner.class) {
            if (instance == null) {
                instance = new GlobalTaskRunner();
            }
        }

        return instance;
    }

    @Override
    public final void runInBackground(Runnable runnable) {
        this.delegate.runInBackground(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
