/*
 * Holds an executor and an AtomicInteger counter, which starts at zero for each instance.
 */
package com.google.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrewCartBaseRequest {
    final Executor executor;
    final AtomicInteger counter;

    public CrewCartBaseRequest(Executor executor) {
        this.executor = executor;
        this.counter = new AtomicInteger(0);
    }
}
