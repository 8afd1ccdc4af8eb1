/*
 * Supplies a SecurityEncryptionService to the dependency graph by asking EmiratesModule to build
 * one from a DeviceTokenService. get() pulls a DeviceTokenService from its provider on each call
 * and hands it to the static provideSecurityEncryptionService, which forwards to the module and
 * rejects a null result.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.network.services.common.SecurityEncryptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSecurityEncryptionServiceFactory implements Factory<SecurityEncryptionService> {
    private final EmiratesModule module;
    private final javax.inject.Provider<DeviceTokenService> deviceTokenServiceProvider;

    public EmiratesModule_ProvideSecurityEncryptionServiceFactory(EmiratesModule module, javax.inject.Provider<DeviceTokenService> deviceTokenServiceProvider) {
        this.module = module;
        this.deviceTokenServiceProvider = deviceTokenServiceProvider;
    }

    @Override
    public SecurityEncryptionService get() {
        // Nothing is cached here, so each call asks the provider and the module again.
        return provideSecurityEncryptionService(module, deviceTokenServiceProvider.get());
    }

    public static EmiratesModule_ProvideSecurityEncryptionServiceFactory create(EmiratesModule module, javax.inject.Provider<DeviceTokenService> deviceTokenServiceProvider) {
        return new EmiratesModule_ProvideSecurityEncryptionServiceFactory(module, deviceTokenServiceProvider);
    }

    public static SecurityEncryptionService provideSecurityEncryptionService(EmiratesModule instance, DeviceTokenService deviceTokenService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSecurityEncryptionService(deviceTokenService));
    }
}
