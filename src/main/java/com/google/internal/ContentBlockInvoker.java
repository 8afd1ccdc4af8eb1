/*
 * Captures a content block, a slot and change flags, and forwards them, with the composer passed
 * as the first argument, to ContentBlock.render, whose result it returns.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

public final class ContentBlockInvoker implements Function2 {
    public final ContentBlock block;
    public final ContentSlot slot;
    public final int changed;

    public ContentBlockInvoker(ContentBlock contentBlock, ContentSlot contentSlot, int i) {
        this.block = contentBlock;
        this.slot = contentSlot;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContentBlock.render(this.block, this.slot, this.changed, (UiComposer) obj);
    }
}
