/*
 * Turns four collaborators into a ConsentUseCase by forwarding them unchanged to the module and
 * null-checking the result: shared preferences, a notification manager wrapper, the configurations
 * repository and the notification settings repository.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.repository.INotificationSettingsRepository;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import dagger.internal.Preconditions;

/**
 * Supplies ConsentUseCase through EmiratesModule.provideConsentUseCase(); the component calls it directly.
 */
public final class EmiratesModule_ProvideConsentUseCaseFactory {
    /**
     * Holds no fields and caches nothing, so every call asks the module again. If only one
     * instance should be shared, whoever calls this has to arrange it.
     */
    public static ConsentUseCase provideConsentUseCase(EmiratesModule instance, SharedPreferences sharedPreferences, NotificationManagerWrapper notificationManagerWrapper, ConfigurationsRepository configurationsRepository, INotificationSettingsRepository notificationSettingsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideConsentUseCase(sharedPreferences, notificationManagerWrapper, configurationsRepository, notificationSettingsRepository));
    }
}
