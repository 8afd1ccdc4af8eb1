/*
 * Dagger binding that builds MyTripsService. attach asks the Linker for one binding per
 * constructor dependency, keyed by fully qualified type name. getDependencies reports those same
 * nine bindings so the graph can link them. get pulls an instance from each and passes them to the
 * constructor. attach must run before get, because these fields stay null until it does.
 */
package com.quamevik.emirates.domain.service;

import android.content.SharedPreferences;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper;
import com.quamevik.emirates.webservices.IMyTripServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding responsible for instantiating new MyTripsService objects
 */
public final class MyTripsService$$InjectAdapter extends Binding<MyTripsService> implements Provider<MyTripsService> {
    /**
     * One binding per constructor argument; the field order matches the argument order used in
     * get.
     */
    private Binding<IMyTripServices> myTripServices;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<ISkywardsServices> skywardsServices;
    private Binding<IOpenServices> openServices;
    private Binding<IEncryptionService> encryptionService;
    private Binding<ICacheDAO> cacheDAO;
    private Binding<DeviceTokenService> deviceTokenService;
    private Binding<MyTripsTravelmatesRequestHelper> myTripsTravelmatesRequestHelper;
    private Binding<SharedPreferences> sharedPreferences;

    /**
     * Constructs a binding responsible for building MyTripService objects.
     */
    public MyTripsService$$InjectAdapter() {
        // The first key is the provides key and the second the members-injection key. false marks
        // the binding as not a singleton, so every get builds a new MyTripsService.
        super("com.quamevik.emirates.domain.service.MyTripsService",
                "members/com.quamevik.emirates.domain.service.MyTripsService",
                false, MyTripsService.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key string must equal the fully qualified name of a type bound elsewhere in the
        // graph; moving or renaming a dependency type without updating its key breaks linking.
        myTripServices = (Binding<IMyTripServices>) linker.requestBinding(
                "com.quamevik.emirates.webservices.IMyTripServices", MyTripsService.class,
                getClass().getClassLoader());
        sessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler", MyTripsService.class,
                getClass().getClassLoader());
        skywardsServices = (Binding<ISkywardsServices>) linker.requestBinding(
                "com.quamevik.emirates.webservices.ISkywardsServices", MyTripsService.class,
                getClass().getClassLoader());
        openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices",
                MyTripsService.class, getClass().getClassLoader());
        encryptionService = (Binding<IEncryptionService>) linker
                .requestBinding("com.quamevik.emirates.domain.service.IEncryptionService",
                        MyTripsService.class, getClass().getClassLoader());
        cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO",
                MyTripsService.class, getClass().getClassLoader());
        deviceTokenService = (Binding<DeviceTokenService>) linker.requestBinding("com.quamevik.emirates.domain.service.DeviceTokenService",
                MyTripsService.class, getClass().getClassLoader());
        myTripsTravelmatesRequestHelper = (Binding<MyTripsTravelmatesRequestHelper>) linker.requestBinding("com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper",
                MyTripsService.class, getClass().getClassLoader());
        // Requested by the platform class name with no qualifier, so the graph must supply a plain
        // SharedPreferences binding.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences",
                MyTripsService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the constructor dependencies are reported; injectMembersBindings is left untouched
        // since everything reaches MyTripsService through its constructor.
        getBindings.add(myTripServices);
        getBindings.add(sessionHandler);
        getBindings.add(skywardsServices);
        getBindings.add(openServices);
        getBindings.add(encryptionService);
        getBindings.add(cacheDAO);
        getBindings.add(deviceTokenService);
        getBindings.add(myTripsTravelmatesRequestHelper);
        getBindings.add(sharedPreferences);
    }

    @Override
    public MyTripsService get() {
        // Any change to the MyTripsService constructor's parameter list or order must be mirrored
        // here, in attach and in getDependencies.
        return new MyTripsService(
                myTripServices.get(),
                sessionHandler.get(),
                skywardsServices.get(),
                openServices.get(),
                encryptionService.get(),
                cacheDAO.get(),
                deviceTokenService.get(),
                myTripsTravelmatesRequestHelper.get(),
                sharedPreferences.get()
        );
    }
}
