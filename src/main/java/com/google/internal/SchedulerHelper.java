package com.google.internal;

import java.util.concurrent.Callable;

public final class SchedulerHelper {

    public static volatile CheckedFunction<Scheduler, Scheduler> schedulerHook;

    public static volatile CheckedFunction<Callable<Scheduler>, Scheduler> callableHook;

    private SchedulerHelper() {
        throw new AssertionError("No instances.");
    }

    /**
     * Returns the supplied scheduler, or throws unchecked if the callable fails or returns null.
     */
    public static Scheduler callNonNull(Callable<Scheduler> c) {
        try {
            Scheduler scheduler = c.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw ExceptionHelper.propagate(e);
        }
    }

    /**
     * Applies f to v and rethrows any failure unchecked through ExceptionHelper.propagate.
     */
    public static <T, R> R apply(CheckedFunction<T, R> f, T v) {
        try {
            return f.apply(v);
        } catch (Throwable e) {
            throw ExceptionHelper.propagate(e);
        }
    }
}
