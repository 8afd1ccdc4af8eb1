/*
 * Adapts a LastMileDeliveryOverviewViewModel to Function1: each invoke casts its argument to
 * r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w, hands it to onExpand and returns Unit.INSTANCE.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryOverviewViewModel;

public final class RefreshedHomeModule implements Function1 {
    public final LastMileDeliveryOverviewViewModel viewModel;

    public RefreshedHomeModule(LastMileDeliveryOverviewViewModel overviewViewModel) {
        this.viewModel = overviewViewModel;
    }

    public final Object invoke(Object value) {
        LastMileDeliveryOverviewViewModel lastMileDeliveryOverviewViewModel = this.viewModel;
        // An argument of another type fails this cast with ClassCastException; null passes the
        // cast and is rejected by the next check.
        r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w event = (r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w) value;
        Intrinsics.checkNotNullParameter(event, "");
        lastMileDeliveryOverviewViewModel.onExpand(event);
        return Unit.INSTANCE;
    }
}
