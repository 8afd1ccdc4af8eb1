package com.google.internal;

public final class StackTraceHelper {
    public static final String coroutinePrefix = "_COROUTINE";

    // Builds a frame named "<prefix>.<functionName>" at the location of the throwable's top frame
    static final StackTraceElement coroutineFrame(Throwable e, String functionName) {
        StackTraceElement input = e.getStackTrace()[0];
        return new StackTraceElement(coroutinePrefix + '.' + functionName, "_", input.getFileName(), input.getLineNumber());
    }
}
