/*
 * Runnable that, when run, submits a new setSubtitleType to its own executor. It passes along the
 * source, context, executor, callback and time unchanged, with the attempt count plus one.
 */
package com.google.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LaunchMediaContentType implements Runnable {
    public final Executor Draggable2DCompatElement;
    public final prepareFromSearch.deserialize DraggableElement;
    public final Context Orientation;
    public final toJson invokeUv8p0NA;
    public final int invokeLuvzFrg;
    public final long invokeTH1AsA0;

    @Override
    public final void run() {
        // Each run hands the next task a count one higher, so a chain of these tasks carries how
        // many attempts have been made; the executor decides when that task runs.
        this.Draggable2DCompatElement.execute(new setSubtitleType(this.invokeUv8p0NA, this.Orientation, this.Draggable2DCompatElement, this.invokeLuvzFrg + 1, this.DraggableElement, this.invokeTH1AsA0));
    }

    public LaunchMediaContentType(toJson source, Executor executor, long time, int attempt, Context context, prepareFromSearch.deserialize callback) {
        this.invokeUv8p0NA = source;
        this.Draggable2DCompatElement = executor;
        this.invokeTH1AsA0 = time;
        this.invokeLuvzFrg = attempt;
        this.Orientation = context;
        this.DraggableElement = callback;
    }
}
