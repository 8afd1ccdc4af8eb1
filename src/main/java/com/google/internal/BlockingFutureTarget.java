/*
 * Turns a load into a future. The RequestListener callbacks onResourceReady and onLoadFailed
 * record the result and call notifyAll, while get blocks on this object's monitor in doGet until a
 * terminal state is reached or the timeout passes. cancel marks the future cancelled, wakes the
 * waiters and, when allowed to interrupt, clears the stored request outside the lock. The Target
 * callbacks keep no state, and getSize always reports the fixed override width and height.
 */
package com.google.internal;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * <p>{@link BlockingFutureTarget} lets a caller block on the result of a load using
 * {@link #get()} and {@link #get(long, TimeUnit)}.
 */
public final class BlockingFutureTarget<R> implements FutureTarget<R>, RequestListener<R> {
    private static final Sentinel DEFAULT_SENTINEL = new Sentinel();
    private final Sentinel sentinel;
    private final int overrideWidth;
    private final int overrideHeight;

    /**
     * Always true here, since the only constructor sets it, so doGet warns whenever it would block
     * on the main thread.
     */
    private final boolean blockingCheck;

    private Request request;

    /**
     * The three terminal flags; isDone is true once any one is set, and each is read and written
     * under this monitor.
     */
    private boolean isCancelled;
    private boolean isComplete;
    private boolean hasFailed;
    private R resource;
    private GlideException exception;

    public BlockingFutureTarget(int width, int height) {
        this(width, height, DEFAULT_SENTINEL);
    }


    private BlockingFutureTarget(int width, int height, Sentinel sentinel) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        this.blockingCheck = true;
        this.sentinel = sentinel;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The request is taken inside the lock but cleared after the lock is released. It is also
        // nulled, so later getRequest calls see none.
        Request toClear = null;
        synchronized (this) {
            // Once completed, failed or cancelled, cancel returns false and changes nothing; a
            // second cancel also returns false.
            if (isDone()) {
                return false;
            }

            isCancelled = true;
            notifyAll();
            // With false, the load keeps running and the request stays stored; only the waiters
            // are released, and they throw CancellationException.
            if (mayInterruptIfRunning) {
                toClear = request;
                request = null;
            }
        }

        if (toClear != null) {
            toClear.clear();
        }

        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return isCancelled || isComplete || hasFailed;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null /*timeoutMillis*/);
        } catch (TimeoutException e) {
            // This should never happen.
            throw new AssertionError(e);
        }
    }

    @Override
    public R get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, 2 seconds becomes 2000. A zero or negative timeout skips waiting, so doGet
        // throws TimeoutException unless the result is already in.
        return doGet(timeUnit.toMillis(timeout));
    }

    @Override
    public void getSize(SizeCallback cb) {
        // The sizes given to the constructor are passed to the callback unchanged.
        cb.onSizeReady(overrideWidth, overrideHeight);
    }

    @Override
    public void removeCallback(SizeCallback cb) {
        // Do nothing, we don't retain a reference to callbacks.
    }

    @Override
    public void setRequest(
            Request request) {
        synchronized (this) {
            this.request = request;
        }
    }

    @Override
    public Request getRequest() {
        synchronized (this) {
            return request;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadStarted(
            Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(
            Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(
            Drawable placeholder) {
        synchronized (this) {

        }
    }

    @Override
    public void onResourceReady(
            R resource, Transition<? super R> transition) {
        synchronized (this) {

        }
    }

    private R doGet(Long timeoutMillis)
            throws ExecutionException, InterruptedException, TimeoutException {
        synchronized (this) {
            // The warning is issued only when the call is about to wait, not when a result is
            // already available.
            if (blockingCheck && !isDone()) {
                Diagnostics.warnOnMainThread();
            }

            // Fast path: cancellation is reported ahead of failure, and failure ahead of success.
            if (isCancelled) {
                throw new CancellationException();
            } else if (hasFailed) {
                throw new ExecutionException(exception);
            } else if (isComplete) {
                return resource;
            }

            if (timeoutMillis == null) {
                // wait(0) waits with no time limit until notifyAll is called.
                wait(0);
            } else if (timeoutMillis > 0) {
                // Each wakeup re-waits for the remaining time. Example: a 500 ms timeout at
                // now=1000 gives deadline 1500; a wakeup at 1200 with nothing done waits another
                // 300.
                long now = System.currentTimeMillis();
                long deadline = now + timeoutMillis;
                while (!isDone() && now < deadline) {
                    wait(deadline - now);
                    now = System.currentTimeMillis();
                }
            }

            // Thread.interrupted clears the flag as it tests it. An interrupt is checked first, so
            // it wins even over a result that arrived meanwhile.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            } else if (hasFailed) {
                throw new ExecutionException(exception);
            } else if (isCancelled) {
                throw new CancellationException();
            } else if (!isComplete) {
                // Reached only when the deadline passed with no terminal flag set.
                throw new TimeoutException();
            }

            return resource;
        }
    }

    @Override
    public synchronized boolean onLoadFailed(GlideException e, Object model, Target<R> target,
                                             boolean isFirstResource) {
        // The stored exception is rethrown to waiters wrapped in ExecutionException. Returning
        // false does not consume the event, so the target's own failure handling still runs.
        hasFailed = true;
        exception = e;

        notifyAll();
        return false;
    }

    @Override
    public synchronized boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        // The resource is stored before waiters wake, so each of them returns it. Returning false
        // leaves the normal delivery to the target in place.
        isComplete = true;
        this.resource = resource;

        notifyAll();
        return false;
    }

    static final class Sentinel {
    }
}
