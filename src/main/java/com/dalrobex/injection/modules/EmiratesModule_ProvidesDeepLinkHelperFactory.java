/*
 * Builds a SkywardsDeepLinkManager from an ISessionHandler by calling the module's
 * providesDeepLinkHelper, whose name differs from the returned type. The result is null-checked
 * before it is returned.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import dagger.internal.Preconditions;

/**
 * Supplies SkywardsDeepLinkManager through EmiratesModule.providesDeepLinkHelper(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesDeepLinkHelperFactory {
    public static SkywardsDeepLinkManager providesDeepLinkHelper(EmiratesModule instance, ISessionHandler iSessionHandler) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkHelper(iSessionHandler));
    }
}
