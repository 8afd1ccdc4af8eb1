/*
 * Error element that writes a severity label, then writes the stored throwable under the
 * javaThrowable key, to the given writer.
 */
package com.google.internal;

import java.io.IOException;

public class Direction extends UnspecifiedConstraintsElement {
    private final Throwable cause;
    private final int severity;

    public Direction(Throwable cause, int severity) {
        super("error", new SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1());
        this.cause = cause;
        // The given severity is not used; every instance reports severity 1.
        this.severity = 1;
    }

    @Override
    public final void deserialize(WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 writer) throws IOException {
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 fieldWriter = writer.SortSelectorComponentContentCompanion("");
        int i = this.severity;
        // Severity 0 maps to info, 2 maps to critical and any other value maps to warning. With
        // severity fixed at 1, the label written is warning.
        String severityName = i != 0 ? i != 2 ? "warning" : "critical" : "info";
        fieldWriter.writeDeferredName();
        fieldWriter.beforeValue();
        fieldWriter.string(severityName);
        writer.SortSelectorComponentContentCompanion("javaThrowable");
        setEnd0680j_4.Aircraft(writer, this.cause, false, 0);
    }
}
