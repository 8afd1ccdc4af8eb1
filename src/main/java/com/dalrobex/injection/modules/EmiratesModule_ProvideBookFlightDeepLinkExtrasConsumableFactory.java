/*
 * Hands the DeepLinkRepository to the module and returns the BookFlightDeepLinkExtrasConsumable it
 * builds, so that object works from the repository's deep link data.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.globalnavigation.DeepLinkRepository;
import com.dalrobex.book.BookFlightDeepLinkExtrasConsumable;
import dagger.internal.Preconditions;

/**
 * Supplies BookFlightDeepLinkExtrasConsumable through EmiratesModule.provideBookFlightDeepLinkExtrasConsumable(); the component calls it directly.
 */
public final class EmiratesModule_ProvideBookFlightDeepLinkExtrasConsumableFactory {
    public static BookFlightDeepLinkExtrasConsumable provideBookFlightDeepLinkExtrasConsumable(EmiratesModule instance, DeepLinkRepository deepLinkRepository) {
        // checkNotNullFromProvides throws on a null result and otherwise returns it.
        return Preconditions.checkNotNullFromProvides(instance.provideBookFlightDeepLinkExtrasConsumable(deepLinkRepository));
    }
}
