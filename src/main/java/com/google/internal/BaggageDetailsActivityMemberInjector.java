/*
 * Assigns each dependency straight into a BaggageDetailsActivity field through static setters, so
 * those fields must be public; each setter stands alone, and the two may run in any order.
 */
package com.google.internal;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;

public final class BaggageDetailsActivityMemberInjector implements MemberInjector<com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity> {
    public static void injectDevFeatureToggleManager(com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity baggageDetailsActivity, DevFeatureToggleManager devFeatureToggleManager) {
        baggageDetailsActivity.devFeatureToggleManager = devFeatureToggleManager;
    }

    public static void injectBoxeverUtils(com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity baggageDetailsActivity, BoxeverUtils boxeverUtils) {
        baggageDetailsActivity.boxeverUtils = boxeverUtils;
    }
}
