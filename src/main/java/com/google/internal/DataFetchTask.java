/*
 * Turns a fetch request into background work: fetch schedules a FetchRunnable on the owning
 * encoder's executor and returns a fixed label right away.
 */
package com.google.internal;

public final class DataFetchTask implements FutureAdapter.DataFetcher {
    public final BufferEncoder.Inner inner;

    @Override
    public final Object fetch(FutureAdapter.FetchCallback fetchCallback) {
        BufferEncoder.Inner inner = this.inner;
        inner.this$0.executor.execute(new FetchRunnable(inner, fetchCallback));
        return "fetchData";
    }

    public DataFetchTask(BufferEncoder.Inner inner) {
        this.inner = inner;
    }
}
