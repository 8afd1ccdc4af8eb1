/*
 * Produces a RichNotificationHelper from a Context through the module. The flight-status rich
 * notification factory takes the result as one of its inputs, and a null is rejected here first.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.richnotification.RichNotificationHelper;
import dagger.internal.Preconditions;

/**
 * Supplies RichNotificationHelper through EmiratesModule.provideRichNotificationHelper(); the component calls it directly.
 */
public final class EmiratesModule_ProvideRichNotificationHelperFactory {
    public static RichNotificationHelper provideRichNotificationHelper(EmiratesModule instance, Context emiratesApplication) {
        return Preconditions.checkNotNullFromProvides(instance.provideRichNotificationHelper(emiratesApplication));
    }
}
