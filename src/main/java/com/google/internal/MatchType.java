/*
 * Serves deserialize by queueing a setSubtitleType task on the executor held in the toJson
 * instance's ScrollState field. The task receives the json, the context, the executor, the
 * constant 1, the request and the start time. The method returns a fixed label at once, without
 * waiting for the task.
 */
package com.google.internal;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

public final class MatchType implements prepareFromSearch.Aircraft {
    public final toJson GestureCancellationException;
    public final Context getEnabled;

    public MatchType(toJson tojson, Context context) {
        this.GestureCancellationException = tojson;
        this.getEnabled = context;
    }

    @Override
    public final Object deserialize(final prepareFromSearch.deserialize request) {
        toJson json = this.GestureCancellationException;
        Context context = this.getEnabled;
        final Executor executor = json.ScrollState;
        // Read from the monotonic clock before queueing, so it records when the call arrived
        // rather than when the task runs.
        final long elapsedRealtime = SystemClock.elapsedRealtime();

        executor.execute(new setSubtitleType(json, context, executor, 1, request, elapsedRealtime));
        return "CameraX initInternal";
    }
}
