/*
 * Restart lambda that Compose keeps for a BehaviourTextContent scope, holding the screen instance
 * and its last change flags and re-invoking TextContent on that instance with the composer it
 * receives.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Re-runs {@link BehaviourTextContent#TextContent} when its scope restarts. */
public final class TextContentRestart implements Function2 {
    public final int changed;
    public final BehaviourTextContent screen;

    public TextContentRestart(BehaviourTextContent screen, int i) {
        this.screen = screen;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullExpressionValue(this.screen, "");
        // The force bit is ORed in so the replayed TextContent call is marked as forced.
        this.screen.TextContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
