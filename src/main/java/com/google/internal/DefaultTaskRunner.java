package com.google.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A concrete implementation of {@link TaskRunner} that uses a fixed-size thread pool of four
 * threads for background operations.
 *
 * <p>It lazily initializes a {@link Handler} for posting work to the main thread.</p>
 */
public final class DefaultTaskRunner extends TaskRunner {
    /**
     * The lock Object
     */
    private final Object lock = new Object();

    /**
     * The executor for processing the runnable
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        /**
         * Counter used to number the thread names
         */
        private final AtomicInteger threadCounter = new AtomicInteger(0);

        /**
         * Constructs a new {@code Thread} named with the next counter value.
         *
         * @param r a runnable to be executed by new thread instance
         * @return constructed thread
         */
        @Override
        public final Thread newThread(Runnable r) {
            Thread threadVal = new Thread(r);
            // The counter starts at zero, so the first pool thread is named arch_disk_io_0, the
            // next arch_disk_io_1, and so on.
            threadVal.setName("arch_disk_io_" + this.threadCounter.getAndIncrement());
            return threadVal;
        }
    });

    /**
     * A {@link Handler} for main thread
     */
    private volatile Handler mainHandler;

    /**
     * Runs the runnable on the thread pool
     *
     * @param runnable for posting work on a background thread.
     */
    @Override
    public final void runInBackground(Runnable runnable) {
        // Runs on one of at most four pool threads; while all four are busy, the task waits in the
        // pool's queue.
        this.executor.execute(runnable);
    }

    /**
     * If the handler isn't
     * initialized, synchronize
     * the change and initialize
     * the main handler
     *
     * @param runnable for posting work on the main thread.
     */
    @Override
    public final void postToMainThread(Runnable runnable) {
        // Lazy creation with a double check. The volatile field lets this unlocked read see a
        // fully built handler, and the second check under the lock stops two threads from each
        // creating one.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    // Messages from an async handler are not held back by synchronization barriers
                    // on the main looper.
                    this.mainHandler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    /**
     * Check current thread,
     * is the main thread or not?
     *
     */
    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    static class HandlerFactory {
        private HandlerFactory() {
        }

        public static Handler createAsyncHandler(Looper looper) {
            return android.os.Handler.createAsync(looper);
        }
    }
}
