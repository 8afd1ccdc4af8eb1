/*
 * Supplies a TranslationContentProvider that EmiratesModule builds from a TranslationProvider and
 * an ITripsMetaDataHelper. get() resolves both from their providers and hands them to the static
 * provideTridionContentProvider, which forwards to the module and throws if it returns null. The
 * ITripsMetaDataHelper type is what EmiratesModule_ProvideTripsMetaDataHelperFactory returns, and
 * that factory also needs a TranslationProvider.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideTridionContentProviderFactory implements Factory<TranslationContentProvider> {
    private final EmiratesModule module;
    /**
     * The field is named translationProvider but holds a Provider of TranslationProvider; calling
     * get() on it yields the TranslationProvider that is passed to the module.
     */
    private final javax.inject.Provider<TranslationProvider> translationProvider;
    private final javax.inject.Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

    public EmiratesModule_ProvideTridionContentProviderFactory(EmiratesModule module, javax.inject.Provider<TranslationProvider> translationProvider, javax.inject.Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        this.module = module;
        this.translationProvider = translationProvider;
        this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    }

    @Override
    public TranslationContentProvider get() {
        // The translation provider is asked before the trips metadata helper, because Java
        // evaluates arguments left to right.
        return provideTridionContentProvider(module, translationProvider.get(), tripsMetaDataHelperProvider.get());
    }

    public static EmiratesModule_ProvideTridionContentProviderFactory create(EmiratesModule module, javax.inject.Provider<TranslationProvider> translationProvider, javax.inject.Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        return new EmiratesModule_ProvideTridionContentProviderFactory(module, translationProvider, tripsMetaDataHelperProvider);
    }

    public static TranslationContentProvider provideTridionContentProvider(EmiratesModule instance, TranslationProvider translationProvider, ITripsMetaDataHelper tripsMetaDataHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideTridionContentProvider(translationProvider, tripsMetaDataHelper));
    }
}
