/*
 * Restart lambda for the loading column: it keeps only the change flags, since LoadingContent
 * takes no other arguments, and replays the call with the composer it is given.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs {@link LoadingScreen#LoadingContent} when its scope restarts. */
public final class LoadingContentRestart implements Function2 {
    public final int changed;

    public LoadingContentRestart(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        LoadingScreen.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
