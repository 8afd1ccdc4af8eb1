package com.google.internal;

/**
 * Only childSerializers acts, by starting the node. Aircraft does nothing.
 */
final class TextFieldDecoratorModifier implements applySemantics {
    @Override
    public final void Aircraft(TextFieldMagnifierNode node) {
    }

    @Override
    public final void childSerializers(TextFieldMagnifierNode node) {
        node.onStart();
    }
}
