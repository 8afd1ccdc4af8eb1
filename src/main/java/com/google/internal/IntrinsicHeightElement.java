/*
 * Defines an element labelled system-event whose deserialize step writes the fixed string Agent
 * Init under the name event.
 */
package com.google.internal;

import java.io.IOException;

public class IntrinsicHeightElement extends UnspecifiedConstraintsElement {
    private IntrinsicHeightElement(SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1 runnable) {
        super("system-event", runnable);
    }

    public IntrinsicHeightElement() {
        this(new SizeKtrequiredWidthInVpY3zN4inlineddebugInspectorInfo1());
    }

    @Override
    public final void deserialize(WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 out) throws IOException {
        // The value goes through the writer returned for the name event, not through out itself.
        WindowInsetsPadding_androidKtsystemBarsPaddinginlinedwindowInsetsPadding1 nameOut = out.SortSelectorComponentContentCompanion("event");
        nameOut.writeDeferredName();
        nameOut.beforeValue();
        nameOut.string("Agent Init");
    }
}
