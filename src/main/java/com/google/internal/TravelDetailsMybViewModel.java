/*
 * Binds a Group and Component pair to views held by a repositionShadowingViews. Its
 * TripDetailsViewModel_HiltModulesBindsModule object goes to the superclass and is the same object
 * whose padding deserialize sets. deserialize sets the tier, refreshes through
 * setDrawDisappearingViewsLast, then applies optional padding.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

public final class TravelDetailsMybViewModel extends getPassengerType {
    private final repositionShadowingViews viewHolder;

    public TravelDetailsMybViewModel(repositionShadowingViews repositionshadowingviews) {
        super(repositionshadowingviews.TripDetailsViewModel_HiltModulesBindsModule);
        this.viewHolder = repositionshadowingviews;
    }

    @Override
    final void deserialize(Group group, Component component, onSavelambda11 onsavelambda11) {
        // A null tier keeps whatever tier the view already had.
        if (component.getTier() != null) {
            this.viewHolder.setForceApplySystemWindowInsetTop.setTier(component.getTier());
        }
        this.viewHolder.setDrawDisappearingViewsLast();
        // Without an onsavelambda11 the padding is left unchanged; otherwise its four fields go to
        // setPadding in this order.
        if (onsavelambda11 != null) {
            this.viewHolder.TripDetailsViewModel_HiltModulesBindsModule.setPadding(onsavelambda11.setCustomKey, onsavelambda11.setCrashlyticsCollectionEnabled, onsavelambda11.sendUnsentReports, onsavelambda11.recordException);
        }
    }
}
