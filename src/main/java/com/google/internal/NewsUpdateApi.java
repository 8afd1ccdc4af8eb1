/*
 * Binds one row through a binding. Aircraft reads a field from the item and builds a new getFooter
 * adapter from that field and the CtaHelper. It then sets this adapter on the binding's
 * LocationSettingsStates list. The binding and helper are fixed at construction.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewsUpdateApi extends getStart {
    private final CtaHelper remainingNanos;
    private final updateLayoutState initNanoTime;

    @Override
    public final void Aircraft(isBoardingPassAvailable.Aircraft aircraft) {
        Intrinsics.checkNotNullParameter((Object) aircraft, "");
        // The item must be the isBoardingPassAvailable.getDescriptor subtype, or the cast throws
        // ClassCastException. A new adapter is made on every bind.
        getFooter adapter = new getFooter(((isBoardingPassAvailable.getDescriptor) aircraft).FuturesGetCheckedGetCheckedTypeValidatorHolder, this.remainingNanos);
        this.initNanoTime.LocationSettingsStates.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter<?>) adapter);
    }

    public NewsUpdateApi(updateLayoutState binding, CtaHelper baggageDescriptionAdapterInteractions) {
        Intrinsics.checkNotNullParameter((Object) binding, "");
        Intrinsics.checkNotNullParameter((Object) baggageDescriptionAdapterInteractions, "");
        // The binding is passed to the superclass as ViewDataBinding, so it must also be of that
        // type.
        super((ViewDataBinding) binding);
        this.initNanoTime = binding;
        this.remainingNanos = baggageDescriptionAdapterInteractions;
    }
}
