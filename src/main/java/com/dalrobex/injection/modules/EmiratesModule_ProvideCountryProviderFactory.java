/*
 * Derives a CountryProvider from a CountryLanguageProvider through the module. A null from the
 * module shows up here as a NullPointerException rather than later, where the value is used.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.language.CountryProvider;
import com.dalrobex.translation.CountryLanguageProvider;
import dagger.internal.Preconditions;

/**
 * Supplies CountryProvider through EmiratesModule.provideCountryProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideCountryProviderFactory {
    public static CountryProvider provideCountryProvider(EmiratesModule instance, CountryLanguageProvider countryLanguageProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryProvider(countryLanguageProvider));
    }
}
