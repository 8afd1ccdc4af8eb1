/*
 * Static helpers that each assign one dependency directly to a field of a TripDetailsActivity.
 * Each call only sets a field: nothing is checked for null, and calling a helper twice overwrites
 * the earlier value.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

public final class TripDetailsInjector implements onUpgradeAvailablelambda0<TripDetailsActivity> {
    /**
     * The parameter's type is TranslationProvider, and it is stored as is in the activity's
     * translationProvider field.
     */
    public static void injectTranslationProvider(TripDetailsActivity tripDetailsActivity, TranslationProvider focusTargetNodeFocusTargetElement) {
        tripDetailsActivity.translationProvider = focusTargetNodeFocusTargetElement;
    }

    /**
     * The showUpgrade instance is stored in the activity's typefaceHelper field.
     */
    public static void injectTypefaceHelper(TripDetailsActivity tripDetailsActivity, showUpgrade showupgrade) {
        tripDetailsActivity.typefaceHelper = showupgrade;
    }

    /**
     * The CtaHelper is stored in the activity's ctaHelper field.
     */
    public static void injectCtaHelper(TripDetailsActivity tripDetailsActivity, CtaHelper abstractApplier) {
        tripDetailsActivity.ctaHelper = abstractApplier;
    }

    public static void injectDevFeatureToggleManager(TripDetailsActivity tripDetailsActivity, DevFeatureToggleManager devFeatureToggleManager) {
        tripDetailsActivity.devFeatureToggleManager = devFeatureToggleManager;
    }
}
