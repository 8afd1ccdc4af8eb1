/*
 * Static helpers for RxJava scheduler setup: callNonNull runs a Callable and rejects a null
 * Scheduler, and apply runs a Function. Both rethrow failures through Exceptions.propagate, which
 * rethrows RuntimeException and Error as they are and wraps checked exceptions in
 * RuntimeException. The two hook fields are volatile, so a value set on one thread is seen by
 * others.
 */
package com.google.internal;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class SchedulerHelper {

    public static volatile Function<Scheduler, Scheduler> schedulerHook;

    public static volatile Function<Callable<Scheduler>, Scheduler> callableHook;

    private SchedulerHelper() {
        throw new AssertionError("No instances.");
    }

    public static Scheduler callNonNull(Callable<Scheduler> c) {
        try {
            Scheduler scheduler = c.call();
            if (scheduler == null) {
                // This exception is caught just below and, being unchecked, leaves propagate
                // unchanged.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Applies f to v and rethrows any failure unchecked through Exceptions.propagate.
     */
    public static <T, R> R apply(Function<T, R> f, T v) {
        try {
            return f.apply(v);
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }
}
