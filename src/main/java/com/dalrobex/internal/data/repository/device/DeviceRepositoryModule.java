/*
 * Dagger module that supplies a single DeviceRepository built from the injected DeviceServicesApi;
 * @Singleton makes the component reuse that one instance.
 */
package com.dalrobex.internal.data.repository.device;

import com.dalrobex.network.services.device.DeviceServicesApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import o.DeviceRepository;

@Module
public class DeviceRepositoryModule {

    @Provides
    @Singleton
    public DeviceRepository provideDeviceRepository(DeviceServicesApi deviceServicesApi) {
        return new DeviceRepository(deviceServicesApi);
    }
}
