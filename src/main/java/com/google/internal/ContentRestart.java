/*
 * Restart lambda that Compose stores for a BehaviourScreen scope; invoking it with a composer
 * recomposes the same screen instance's Content with the flags captured at construction.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Re-runs {@link BehaviourScreen#Content} when its scope restarts. */
public final class ContentRestart implements Function2 {
    public final BehaviourScreen screen;
    public final int changed;

    public ContentRestart(BehaviourScreen screen, int i) {
        this.screen = screen;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Intrinsics.checkNotNullExpressionValue(this.screen, "");
        // ORing 1 sets the low change bit, which Compose reads as a forced call, before
        // updateChangedFlags adjusts the rest.
        this.screen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
