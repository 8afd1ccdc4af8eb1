/*
 * Wraps a DataSink so that I/O failures from write, flush and close go to a callback instead of
 * propagating. The failed flag is shared by all three methods, so once any of them fails, later
 * writes only drain their input. Flush and close still reach upstream after a failure.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.EOFException;
import java.io.IOException;

/**
 * A [ForwardingDataSink] that swallows IOExceptions and passes each one to the [errorHandler].
 * Once an IOException has occurred, further writes are discarded.
 */
public final class ErrorHidingSink extends ForwardingDataSink {
    private final Function1<IOException, Unit> errorHandler;
    /**
     * Set by the first IOException from any operation and never cleared, so the sink stays in
     * discard mode for the rest of its life.
     */
    private boolean failed;

    public ErrorHidingSink(DataSink upstream,
                           Function1<? super IOException, Unit> errorHandler) {
        super(upstream);
        // Unchecked cast; it only narrows the declared type, because the handler is only ever
        // invoked with an IOException.
        this.errorHandler = (Function1<IOException, Unit>) errorHandler;
    }

    @Override
    public final void write(DataBuffer source, long byteCount) throws EOFException {
        if (failed) {
            // Skipping consumes byteCount bytes from source, so callers see the data as written
            // even though it goes nowhere.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException error) {
                failed = true;
                errorHandler.invoke(error);
            }
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException error) {
            failed = true;
            errorHandler.invoke(error);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException error) {
            failed = true;
            errorHandler.invoke(error);
        }
    }
}
