/*
 * Dagger members-injection binding for LogDumperUtils: it fills the five @Inject service fields of
 * an existing instance and never constructs one. The linker calls attach first, which resolves
 * each field's binding by its fully qualified type key. getDependencies then reports those
 * bindings so the graph can link them, and injectMembers copies each binding's current value into
 * the matching field. Any new injected field in LogDumperUtils needs a matching binding field,
 * request, dependency entry and assignment here.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.configuration.WebServicesConfiguration;
import com.quamevik.emirates.domain.service.DeviceTokenService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.OpenService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * The LogDumperUtils$$InjectAdapter class.
 */
public final class LogDumperUtils$$InjectAdapter extends Binding<LogDumperUtils> implements MembersInjector<LogDumperUtils> {
    private Binding<OpenService> mOpenService;
    private Binding<DeviceTokenService> mDeviceTokenService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<WebServicesConfiguration> mWebServicesConfiguration;
    private Binding<IAuthenticationService> mAuthenticationService;

    /**
     * Instantiates a new Log dumper utils$$ inject adapter.
     */
    public LogDumperUtils$$InjectAdapter() {
        // The null provide key and the "members/" key make this a members-only binding, and false
        // marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.UIUtil.LogDumperUtils", false,
                LogDumperUtils.class);
    }

    @Override
    public void attach(Linker linker) {
        mOpenService = (Binding<OpenService>) linker.requestBinding("com.quamevik.emirates.domain.service.OpenService", LogDumperUtils.class,
                getClass().getClassLoader());
        mDeviceTokenService = (Binding<DeviceTokenService>) linker.requestBinding("com.quamevik.emirates.domain.service.DeviceTokenService",
                LogDumperUtils.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", LogDumperUtils.class,
                getClass().getClassLoader());
        mWebServicesConfiguration = (Binding<WebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.configuration.WebServicesConfiguration",
                LogDumperUtils.class, getClass().getClassLoader());
        mAuthenticationService = (Binding<IAuthenticationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService",
                LogDumperUtils.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings go into the members-injection set and none into the get set, because
        // this adapter only injects fields.
        injectMembersBindings.add(mOpenService);
        injectMembersBindings.add(mDeviceTokenService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mWebServicesConfiguration);
        injectMembersBindings.add(mAuthenticationService);
    }

    @Override
    public void injectMembers(LogDumperUtils object) {
        // This relies on attach having run first; until then every binding field here is null.
        object.mOpenService = mOpenService.get();
        object.mDeviceTokenService = mDeviceTokenService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mWebServicesConfiguration = mWebServicesConfiguration.get();
        object.mAuthenticationService = mAuthenticationService.get();
    }
}
