/*
 * Gathers five inputs, the application Context, a notification builder provider, a rich
 * notification helper, a translation provider and a city name provider, and asks the module
 * instance for the CheckinRichNotification built from them.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.NotificationBuilderProvider;
import com.dalrobex.richnotification.RichNotificationHelper;
import dagger.internal.Preconditions;

/**
 * Supplies CheckinRichNotification through EmiratesModule.provideCheckinRichNotification(); the component calls it directly.
 */
public final class EmiratesModule_ProvideCheckinRichNotificationFactory {
    public static CheckinRichNotification provideCheckinRichNotification(EmiratesModule instance, Context emiratesApplication, NotificationBuilderProvider notificationBuilderProvider, RichNotificationHelper richNotificationHelper, TranslationProvider translationProvider, CityNameProvider cityNameProvider) {
        // The arguments are passed positionally in the module method's order, Context first; the
        // component resolves each by type before calling, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCheckinRichNotification(emiratesApplication, notificationBuilderProvider, richNotificationHelper, translationProvider, cityNameProvider));
    }
}
