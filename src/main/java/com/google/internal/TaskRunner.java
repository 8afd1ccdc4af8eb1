package com.google.internal;

/**
 * An abstract base class that provides an API for running work on a background thread
 * and for posting work to the main thread.
 *
 *<p>Tasks and methods
 *<ul>
 *   <li>runInBackground(Runnable): Runs a runnable on a background thread, preventing blocking
 *   of the main thread.</li>
 *   <li>postToMainThread(Runnable): Posts a runnable to the main thread.</li>
 *   <li>isMainThread(): Determines if the current execution context is the main UI thread.</li>
 *</ul>
 */
public abstract class TaskRunner {

    /**
     * Answers for the thread that calls it, so calls from different threads may get different
     * results.
     */
    public abstract boolean isMainThread();

    public abstract void runInBackground(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);
}
