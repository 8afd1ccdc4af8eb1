/*
 * Asks the module, with no inputs, for an IceNotificationInfoFactory and returns it only once it
 * is confirmed non-null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import dagger.internal.Preconditions;

/**
 * Supplies IceNotificationInfoFactory through EmiratesModule.provideIceNotificationInfoFactory(); the component calls it directly.
 */
public final class EmiratesModule_ProvideIceNotificationInfoFactoryFactory {
    public static IceNotificationInfoFactory provideIceNotificationInfoFactory(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideIceNotificationInfoFactory());
    }
}
