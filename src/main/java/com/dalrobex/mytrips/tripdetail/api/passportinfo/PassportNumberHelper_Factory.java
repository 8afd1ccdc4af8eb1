/*
 * Produces a PassportNumberHelper from a TranslationProvider. get() fetches the translation
 * provider at call time and passes it to the constructor through newInstance, so every call
 * returns a new helper.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PassportNumberHelper_Factory implements Factory<PassportNumberHelper> {
    private final Provider<TranslationProvider> translationProvider;

    public PassportNumberHelper_Factory(Provider<TranslationProvider> translationProvider) {
        this.translationProvider = translationProvider;
    }

    @Override
    public PassportNumberHelper get() {
        return newInstance(translationProvider.get());
    }

    public static PassportNumberHelper_Factory create(
            Provider<TranslationProvider> translationProvider) {
        return new PassportNumberHelper_Factory(translationProvider);
    }

    // Usable without providers; the TranslationProvider argument goes to the constructor
    // unchecked.
    public static PassportNumberHelper newInstance(TranslationProvider translationProvider) {
        return new PassportNumberHelper(translationProvider);
    }
}
