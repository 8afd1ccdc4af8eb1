/*
 * Builds a NotificationConfig from a Context by delegating to the module. It raises a
 * NullPointerException if the module returns null.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.richnotification.NotificationConfig;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationConfig through EmiratesModule.provideNotificationConfig(); the component calls it directly.
 */
public final class EmiratesModule_ProvideNotificationConfigFactory {
    public static NotificationConfig provideNotificationConfig(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationConfig(context));
    }
}
