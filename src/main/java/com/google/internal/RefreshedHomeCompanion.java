/*
 * Assigns dependencies into a BaggageTrackerStatusActivity. deserialize sets its translation
 * provider and Aircraftserializer sets its CTA helper. Both methods are static and independent of
 * each other, and each overwrites its field on every call.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusActivity;

public final class RefreshedHomeCompanion implements onUpgradeAvailablelambda0<BaggageTrackerStatusActivity> {
   public static void deserialize(BaggageTrackerStatusActivity baggageTrackerStatusActivity, TranslationProvider provider) {
      baggageTrackerStatusActivity.translationProvider = provider;
   }

   public static void Aircraftserializer(BaggageTrackerStatusActivity baggageTrackerStatusActivity, CtaHelper ctaHelper) {
      baggageTrackerStatusActivity.ctaHelper = ctaHelper;
   }
}
