/*
 * Builds the push-notification utilities from a Context, preferences, the device-register use case
 * and two schedulers. Each argument goes straight to the module, and checkNotNullFromProvides
 * throws a NullPointerException on a null result.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.dalrobex.base.device.usecase.DeviceRegisterUseCase;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies IPushNotificationUtilities through EmiratesModule.providesPushNotificationUtilities(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesPushNotificationUtilitiesFactory {
    /**
     * Both schedulers share one type, so only their position tells them apart: the background one
     * comes first and the main-thread one second, and swapping them would still compile.
     */
    public static IPushNotificationUtilities providesPushNotificationUtilities(EmiratesModule instance, Context context, SharedPreferences sharedPreferences, DeviceRegisterUseCase deviceRegisterUseCase, Scheduler singleBackgroundThread, Scheduler mainThread) {
        return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationUtilities(context, sharedPreferences, deviceRegisterUseCase, singleBackgroundThread, mainThread));
    }
}
