/*
 * Creates a PushNotificationValidator from a kotlinx Json instance and a
 * SkywardsServicesRepository through the module, and checks the result for null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import kotlinx.serialization.json.Json;
import dagger.internal.Preconditions;

/**
 * Supplies PushNotificationValidator through EmiratesModule.providePushNotificationsValidator(); the component calls it directly.
 */
public final class EmiratesModule_ProvidePushNotificationsValidatorFactory {
    /**
     * The network layer factory takes the same Json type, so both receive whatever Json binding
     * their caller supplies.
     */
    public static PushNotificationValidator providePushNotificationsValidator(EmiratesModule instance, Json json, SkywardsServicesRepository skywardsServicesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsValidator(json, skywardsServicesRepository));
    }
}
