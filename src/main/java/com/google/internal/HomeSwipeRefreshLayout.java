/*
 * A RecyclerView view holder whose item view is read from the given
 * collectPrefetchPositionsForLayoutState. It keeps that object, a Context and a PairStatus. The
 * static Aircraft hands a getAirportBiometrics to the kept PairStatus.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class HomeSwipeRefreshLayout extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final collectPrefetchPositionsForLayoutState MoreExecutors;
    final Context waitFor;
    private final PairStatus invokeAnyImpl;

    public HomeSwipeRefreshLayout(collectPrefetchPositionsForLayoutState collectPrefetchPositions, Context context, PairStatus pairStatus) {
        // The item view is read before the null checks below can run, so a null
        // collectPrefetchPositions fails on this read. ViewHolder itself rejects a null item view
        // with IllegalArgumentException.
        super(collectPrefetchPositions.TripDetailsViewModel_HiltModulesBindsModule);
        Intrinsics.checkNotNullParameter(collectPrefetchPositions, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(pairStatus, "");
        this.MoreExecutors = collectPrefetchPositions;
        this.waitFor = context;
        this.invokeAnyImpl = pairStatus;
    }

    public static void Aircraft(HomeSwipeRefreshLayout layout, getAirportBiometrics biometrics) {
        Intrinsics.checkNotNullParameter(layout, "");
        Intrinsics.checkNotNullParameter(biometrics, "");
        // Both arguments are null-checked, then biometrics goes to the PairStatus stored at
        // construction.
        layout.invokeAnyImpl.childSerializers(biometrics);
    }
}
