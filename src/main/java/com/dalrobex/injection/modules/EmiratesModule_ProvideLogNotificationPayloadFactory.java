/*
 * Produces a LogNotificationPayload from a Context through the module, turning a null result into
 * an immediate NullPointerException. No state is kept between calls.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.common.LogNotificationPayload;
import dagger.internal.Preconditions;

/**
 * Supplies LogNotificationPayload through EmiratesModule.provideLogNotificationPayload(); the component calls it directly.
 */
public final class EmiratesModule_ProvideLogNotificationPayloadFactory {
    public static LogNotificationPayload provideLogNotificationPayload(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLogNotificationPayload(context));
    }
}
