/*
 * Produces a CountryLanguageProvider from SharedPreferences and a TridionResponseStore. The method
 * and the module call are both spelled providesCountryLangaugeProvider, so any rename must change
 * both.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.translation.CountryLanguageProvider;
import com.dalrobex.translation.store.TridionResponseStore;
import dagger.internal.Preconditions;

/**
 * Supplies CountryLanguageProvider through EmiratesModule.providesCountryLangaugeProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesCountryLangaugeProviderFactory {
    /**
     * The result is the type that the CountryProvider factory in this package takes as input.
     */
    public static CountryLanguageProvider providesCountryLangaugeProvider(EmiratesModule instance, SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        return Preconditions.checkNotNullFromProvides(instance.providesCountryLangaugeProvider(sharedPreferences, tridionResponseStore));
    }
}
