/*
 * Holds six values captured for a later compose call; when invoked as a two-argument function it
 * passes them, plus the first argument cast to Composer, to onBackClick.childSerializers and
 * returns that result. The second argument is ignored.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

public final class OlciCheckinConfirmationFragmentExternalSyntheticLambda0
        implements Function2 {
    public final onBackClick syncStateAsync;
    public final int syncState;
    public final List checkAndSyncState;
    public final LazyListState Store;
    public final maxDropOff serializeSync;
    public final int SharedPreferencesQueueExternalSyntheticLambda0;

    /**
     * Stores each argument unchanged. The last int is passed just before the composer, so it must
     * keep that place.
     */
    public OlciCheckinConfirmationFragmentExternalSyntheticLambda0(onBackClick syncStateAsync, int syncState,
            List checkAndSyncState, LazyListState listState, maxDropOff serializeSync, int changed) {
        this.syncStateAsync = syncStateAsync;
        this.syncState = syncState;
        this.checkAndSyncState = checkAndSyncState;
        Store = listState;
        this.serializeSync = serializeSync;
        SharedPreferencesQueueExternalSyntheticLambda0 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The call order here fixes which value goes to which parameter of childSerializers.
        return onBackClick.childSerializers(this.syncStateAsync, this.syncState, this.checkAndSyncState, this.Store,
                this.serializeSync, this.SharedPreferencesQueueExternalSyntheticLambda0, (Composer) composer);
    }
}
