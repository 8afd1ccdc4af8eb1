/*
 * Builds a UiUtils through a dependency-injection Factory by passing a TypefaceHelper to
 * UiCommonModule.provideUiUtils. get() takes the helper from the stored provider and the module
 * from its field. The static method takes both as arguments and performs the same call.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.userinterface.common.UiCommonModule;

public final class OlciUpgradeFlightViewHolderExternalSyntheticLambda0 implements Factory {
    private UiCommonModule module;
    private Provider<com.dalrobex.userinterface.common.TypefaceHelper> provider;

    @Override // dagger.internal.Factory
    public final Object get() {
        com.dalrobex.userinterface.common.UiUtils deeplink = this.module.provideUiUtils(this.provider.get());
        // If the module returns null, this throws a NullPointerException, so get() never hands
        // null to its caller.
        if (deeplink == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return deeplink;
    }

    public static com.dalrobex.userinterface.common.UiUtils Aircraftserializer(UiCommonModule module, com.dalrobex.userinterface.common.TypefaceHelper moreInfo) {
        com.dalrobex.userinterface.common.UiUtils deeplink = module.provideUiUtils(moreInfo);
        if (deeplink == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return deeplink;
    }
}
