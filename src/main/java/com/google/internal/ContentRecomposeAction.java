/*
 * Stores a content target and the change flags recorded when it was called, so a recompose scope
 * can run that content again later; invoke casts the first argument to the composer and calls the
 * target's content once.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

// Re-runs the target's content with the recorded change flags.
public final class ContentRecomposeAction implements Lambda2 {
    public final ComposableContent target;
    public final int changed;

    public ContentRecomposeAction(ComposableContent target, int changed) {
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposableContent target = this.target;
        int changed = this.changed;
        UiComposer composer = (UiComposer) o;
        Integer force = (Integer) o1;
        Intrinsics.checkNotNullParameter(target, "");
        // The lowest bit is ORed into the recorded flags before they pass through Compose's
        // updateChangedFlags, and the result is handed to the content together with the supplied
        // composer.
        target.content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return NoResult.INSTANCE;
    }
}
