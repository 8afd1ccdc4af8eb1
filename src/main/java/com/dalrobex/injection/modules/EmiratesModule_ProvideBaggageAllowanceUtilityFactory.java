/*
 * Returns the BaggageAllowanceUtility that the module makes from a TranslationProvider, the same
 * input type the app version text factory takes.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import dagger.internal.Preconditions;

/**
 * Supplies BaggageAllowanceUtility through EmiratesModule.provideBaggageAllowanceUtility(); the component calls it directly.
 */
public final class EmiratesModule_ProvideBaggageAllowanceUtilityFactory {
    public static BaggageAllowanceUtility provideBaggageAllowanceUtility(EmiratesModule instance, TranslationProvider translationProvider) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBaggageAllowanceUtility(translationProvider));
    }
}
