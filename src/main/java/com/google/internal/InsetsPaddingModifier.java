package com.google.internal;

public final class InsetsPaddingModifier {
    private final FillCrossAxisSizeElement onReferenceCountIncremented;
    private final BoxMeasurePolicy provisionRequired;

    /**
     * Both collaborators are stored once and never reassigned, since the fields are final.
     */
    public InsetsPaddingModifier(FillCrossAxisSizeElement killer, BoxMeasurePolicy windowFlagsCleanup) {
        this.onReferenceCountIncremented = killer;
        this.provisionRequired = windowFlagsCleanup;
    }
}
