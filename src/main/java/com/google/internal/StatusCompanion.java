/*
 * Static setters that write a CtaHelper and a TranslationProvider directly into the fields of a
 * DelayedBaggageTrackerActivity. Those fields must stay reachable from this package.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;

public final class StatusCompanion implements onUpgradeAvailablelambda0<DelayedBaggageTrackerActivity> {
    public static void Aircraft(DelayedBaggageTrackerActivity activity, CtaHelper abstractApplier) {activity.ctaHelper = abstractApplier; }

    public static void childSerializers(DelayedBaggageTrackerActivity activity, TranslationProvider focusTargetNodeFocusTargetElement) {
        activity.translationProvider = focusTargetNodeFocusTargetElement;
    }
}
