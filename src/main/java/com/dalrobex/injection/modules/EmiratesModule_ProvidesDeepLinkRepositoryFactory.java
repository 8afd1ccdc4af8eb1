/*
 * Hands the component the module's deep-link repository; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so a null binding fails right where it is made.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import dagger.internal.Preconditions;

/**
 * Supplies DeepLinkRepository through EmiratesModule.providesDeepLinkRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesDeepLinkRepositoryFactory {
    public static DeepLinkRepository providesDeepLinkRepository(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkRepository());
    }
}
