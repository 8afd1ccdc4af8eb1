/*
 * Two-argument function object tied to one PartnerDetailsActivity. invoke casts its first argument
 * to PartnerDetailsViewModel.childSerializers. It returns what PartnerDetailsActivity.Aircraft
 * yields for the stored activity and that value.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsViewModel;

public final class TravelDetailsMybViewModel_HiltModulesKeyModule implements Function2 {
    public final PartnerDetailsActivity activity;

    public TravelDetailsMybViewModel_HiltModulesKeyModule(PartnerDetailsActivity partnerDetailsActivity) {
        this.activity = partnerDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PartnerDetailsActivity partnerDetailsActivity = this.activity;
        // An argument of any other type throws ClassCastException.
        PartnerDetailsViewModel.childSerializers childserializers = (PartnerDetailsViewModel.childSerializers) obj;
        // The second argument must be a Continuation, or the cast throws.
        Continuation sectionType = (Continuation) obj2;
        return PartnerDetailsActivity.Aircraft(partnerDetailsActivity, childserializers);
    }
}
