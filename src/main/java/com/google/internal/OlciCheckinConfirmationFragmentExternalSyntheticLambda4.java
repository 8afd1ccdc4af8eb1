/*
 * Holds six values captured for a later compose call; when invoked it passes them, plus the first
 * argument cast to Composer, to onBackClick.Aircraftserializer and returns that result. The second
 * argument is ignored.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

public final class OlciCheckinConfirmationFragmentExternalSyntheticLambda4
        implements Function2 {
    public final onBackClick commitTransactionSync;
    public final List commitTransaction;
    public final LazyListState StoreToken;
    public final maxDropOff saveToken;
    public final int checkForRestore;
    public final int needsRefresh;

    /**
     * Stores each argument unchanged. checkForRestore is passed before needsRefresh, so swapping
     * the two ints changes what Aircraftserializer receives.
     */
    public OlciCheckinConfirmationFragmentExternalSyntheticLambda4(onBackClick commitTransactionSync,
            List commitTransaction, LazyListState listState, maxDropOff saveToken, int checkForRestore,
            int needsRefresh) {
        this.commitTransactionSync = commitTransactionSync;
        this.commitTransaction = commitTransaction;
        StoreToken = listState;
        this.saveToken = saveToken;
        this.checkForRestore = checkForRestore;
        this.needsRefresh = needsRefresh;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer is the only part of the call that comes from the invocation itself.
        return onBackClick.Aircraftserializer(this.commitTransactionSync, this.commitTransaction, this.StoreToken,
                this.saveToken, this.checkForRestore, this.needsRefresh, (Composer) composer);
    }
}
