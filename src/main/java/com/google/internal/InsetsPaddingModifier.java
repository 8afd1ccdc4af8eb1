/*
 * Pairs a FillCrossAxisSizeElement with a BoxMeasurePolicy; both references are set once at
 * construction and kept in private final fields.
 */
package com.google.internal;

import androidx.compose.foundation.layout.FillCrossAxisSizeElement;

public final class InsetsPaddingModifier {
    private final FillCrossAxisSizeElement onReferenceCountIncremented;
    private final BoxMeasurePolicy provisionRequired;

    public InsetsPaddingModifier(FillCrossAxisSizeElement killer, BoxMeasurePolicy windowFlagsCleanup) {
        this.onReferenceCountIncremented = killer;
        this.provisionRequired = windowFlagsCleanup;
    }
}
