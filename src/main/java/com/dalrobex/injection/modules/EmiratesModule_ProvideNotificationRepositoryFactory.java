/*
 * Builds an INotificationSettingsRepository from a SupportServiceApi, a Scheduler and
 * SharedPreferences through the module.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies INotificationSettingsRepository through EmiratesModule.provideNotificationRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvideNotificationRepositoryFactory {
    /**
     * Arguments pass through in declared order. The three types differ, so reordering the module
     * signature fails to compile instead of silently swapping values.
     */
    public static INotificationSettingsRepository provideNotificationRepository(EmiratesModule instance, SupportServiceApi supportServiceApi, Scheduler networkScheduler, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(supportServiceApi, networkScheduler, sharedPreferences));
    }
}
