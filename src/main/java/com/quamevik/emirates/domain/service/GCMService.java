/*
 * Sends device registration, unregistration and notification-preference updates through
 * IDeviceServices, each as its own pipeline run. Every public method has the same shape: a
 * Callable handed to g.a builds a pipeline from a fresh RequestValidator, a request object
 * carrying the method's arguments and the shared deviceServices, a parser and an empty
 * ResultStore, then calls execute. A continuation chained with g.b then calls either onFailure or
 * onSuccess on the caller's callback. The only state is the injected deviceServices, which is
 * final and shared by all three operations.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import com.quamevik.emirates.datapipeline.RegisterDevicePipeline;
import com.quamevik.emirates.datapipeline.UnregisterDevicePipeline;
import com.quamevik.emirates.datapipeline.UpdatePreferencesPipeline;
import com.quamevik.emirates.datapipeline.parse.DeviceRegistrationParser;
import com.quamevik.emirates.datapipeline.parse.PreferencesResponseParser;
import com.quamevik.emirates.datapipeline.request.RegisterDeviceRequest;
import com.quamevik.emirates.datapipeline.request.UnregisterDeviceRequest;
import com.quamevik.emirates.datapipeline.request.UpdateNotificationPreferencesRequest;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.datapipeline.validation.RequestValidator;
import com.quamevik.emirates.webservices.IDeviceServices;

import java.util.HashMap;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * 
 * Service class responsible for registering, unregistering and update
 * notification preferences operations
 * 
 */
public class GCMService implements IGCMService {

    private final IDeviceServices deviceServices;

    /**
     * Constructor
     * 
     * @param deviceServices
     */
    @Inject
    public GCMService(IDeviceServices deviceServices) {
        this.deviceServices = deviceServices;
    }

    @Override
    public void registerDevice(final String deviceId, final String deviceType, final String userType,
            final String appType, final String locale, final String oldDeviceType, final GCMServiceCallback callback) {
        // The arguments are final so the anonymous Callable can capture them, and they are read
        // only when the pipeline is built inside call.
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return new RegisterDevicePipeline(new RequestValidator(),
                        new RegisterDeviceRequest(deviceServices, deviceId, deviceType, userType, appType, locale, oldDeviceType),
                        new DeviceRegistrationParser(),
                        new ResultStore<>()).execute();
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                // On the success path the pipeline result is dropped and onSuccess always gets
                // null, so callers cannot read the registration response from this callback.
                if (task.b()) {
                    callback.onFailure(task.d());
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);

    }

    @Override
    public void unregisterDevice(final String deviceToken, final String deviceId, final String deviceType,
            final String userType, final String appType, final String locale, final String oldDeviceType,
            final GCMServiceCallback callback) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Unregistering parses its response with DeviceRegistrationParser, the same parser
                // that registration uses.
                return new UnregisterDevicePipeline(new RequestValidator(),
                        new UnregisterDeviceRequest(deviceServices, deviceId, deviceType, userType, appType, locale, oldDeviceType),
                        new DeviceRegistrationParser(),
                        new ResultStore<>()).execute();
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    callback.onFailure(task.d());
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);
    }

    @Override
    public void updateNotificationPreferences(final String globalNotify, final HashMap<String, String> notificationPreferences,
            final GCMServiceCallback callback) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Preference updates parse their response with PreferencesResponseParser, and they
                // take globalNotify plus the name-value map instead of device fields.
                return new UpdatePreferencesPipeline(new RequestValidator(),
                        new UpdateNotificationPreferencesRequest(deviceServices, globalNotify, notificationPreferences),
                        new PreferencesResponseParser(),
                        new ResultStore<>()).execute();
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if (task.b()) {
                    // Failures of any kind reach the callback only through onFailure with
                    // task.d(), in this method as in the other two.
                    callback.onFailure(task.d());
                } else {
                    callback.onSuccess(null);
                }
                return null;
            }
        }, g.b);
    }
}
