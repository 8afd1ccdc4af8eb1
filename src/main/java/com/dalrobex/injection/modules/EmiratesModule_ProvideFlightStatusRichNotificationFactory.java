/*
 * Creates a FlightStatusRichNotification from a Context, a FlightStatusUseCase, two Schedulers, a
 * TranslationProvider, a RichNotificationHelper and a NotificationBuilderProvider. All of them are
 * forwarded to the module in order, and the result is null-checked.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.flightstatus.usecase.FlightStatusUseCase;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.richnotification.NotificationBuilderProvider;
import com.dalrobex.richnotification.RichNotificationHelper;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies FlightStatusRichNotification through EmiratesModule.provideFlightStatusRichNotification(); the component calls it directly.
 */
public final class EmiratesModule_ProvideFlightStatusRichNotificationFactory {
    /**
     * ioScheduler and mainScheduler share the type Scheduler, so swapping them, here or in the
     * module signature, still compiles. Their positions, third and fourth after the module, must
     * stay aligned with the module method by hand.
     */
    public static FlightStatusRichNotification provideFlightStatusRichNotification(EmiratesModule instance, Context emiratesApplication, FlightStatusUseCase flightStatusUseCase, Scheduler ioScheduler, Scheduler mainScheduler, TranslationProvider translationProvider, RichNotificationHelper richNotificationHelper, NotificationBuilderProvider notificationBuilderProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusRichNotification(emiratesApplication, flightStatusUseCase, ioScheduler, mainScheduler, translationProvider, richNotificationHelper, notificationBuilderProvider));
    }
}
