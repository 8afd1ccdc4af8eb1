/*
 * Obtains a DeepLinkHandler from the module with no inputs. It throws a NullPointerException if
 * the module returns null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.globalnavigation.DeepLinkHandler;
import dagger.internal.Preconditions;

/**
 * Supplies DeepLinkHandler through EmiratesModule.providesDeepLinkHandler(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesDeepLinkHandlerFactory {
    public static DeepLinkHandler providesDeepLinkHandler(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkHandler());
    }
}
