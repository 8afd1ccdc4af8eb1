/*
 * Wraps a DeepLinkRepository into a DeepLinkErrorExtraConsumable through the module method.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable;
import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import dagger.internal.Preconditions;

/**
 * Supplies DeepLinkErrorExtraConsumable through EmiratesModule.provideDeepLinkErrorExtraConsumable(); the component calls it directly.
 */
public final class EmiratesModule_ProvideDeepLinkErrorExtraConsumableFactory {
    /**
     * The module instance arrives as a parameter instead of being stored, so this one static
     * method serves whichever module object the caller holds. The result is checked for null
     * before it is returned.
     */
    public static DeepLinkErrorExtraConsumable provideDeepLinkErrorExtraConsumable(EmiratesModule instance, DeepLinkRepository deepLinkRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkErrorExtraConsumable(deepLinkRepository));
    }
}
