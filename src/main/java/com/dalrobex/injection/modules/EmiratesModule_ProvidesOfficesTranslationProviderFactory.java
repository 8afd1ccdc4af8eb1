/*
 * Builds the offices translation provider by handing the module the already-built chauffeur
 * translation provider. The result passes through checkNotNullFromProvides, which throws a
 * NullPointerException on null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.translation.ChauffeurTranslationProvider;
import com.dalrobex.translation.OfficesTranslationProvider;
import dagger.internal.Preconditions;

/**
 * Supplies OfficesTranslationProvider through EmiratesModule.providesOfficesTranslationProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesOfficesTranslationProviderFactory {
    public static OfficesTranslationProvider providesOfficesTranslationProvider(EmiratesModule instance, ChauffeurTranslationProvider chauffeurTranslationProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providesOfficesTranslationProvider(chauffeurTranslationProvider));
    }
}
