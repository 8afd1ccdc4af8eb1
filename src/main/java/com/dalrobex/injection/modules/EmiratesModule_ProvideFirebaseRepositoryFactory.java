/*
 * Builds a FirebaseRepository by delegating construction to the module and refusing a null result.
 * Its inputs are FirebaseAnalytics, GlobalAppConfig, an UpdatePublisher, the configurations
 * repository and a Scheduler.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.repository.FirebaseRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseRepository through EmiratesModule.provideFirebaseRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvideFirebaseRepositoryFactory {
    /**
     * The single Scheduler parameter is named ioScheduler, but the caller alone decides which
     * scheduler is bound to it. This method passes it on untouched as the last argument.
     */
    public static FirebaseRepository provideFirebaseRepository(EmiratesModule instance, FirebaseAnalytics firebaseAnalytics, GlobalAppConfig globalAppConfig, UpdatePublisher updatePublisher, ConfigurationsRepository configurationsRepository, Scheduler ioScheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRepository(firebaseAnalytics, globalAppConfig, updatePublisher, configurationsRepository, ioScheduler));
    }
}
