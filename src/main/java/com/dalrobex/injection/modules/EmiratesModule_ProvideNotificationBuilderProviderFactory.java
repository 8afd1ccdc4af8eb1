/*
 * Obtains a NotificationBuilderProvider from the module with no inputs and rejects a null result.
 * The flight-status rich notification factory in this package takes this type as an argument.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.richnotification.NotificationBuilderProvider;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationBuilderProvider through EmiratesModule.provideNotificationBuilderProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideNotificationBuilderProviderFactory {
    public static NotificationBuilderProvider provideNotificationBuilderProvider(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationBuilderProvider());
    }
}
