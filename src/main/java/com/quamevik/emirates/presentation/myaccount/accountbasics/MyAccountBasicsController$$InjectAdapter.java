/*
 * Wires the four injected dependencies of MyAccountBasicsController through Dagger 1 bindings.
 * attach resolves one binding per field by its interface key through the Linker. getDependencies
 * reports those bindings so the graph can check them. injectMembers then copies each binding's
 * value into the controller. attach must run before injectMembers, or every binding field is still
 * null.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger based class generation to inject dependency in {@link MyAccountBasicsController } class.
 */
public final class MyAccountBasicsController$$InjectAdapter extends Binding<MyAccountBasicsController>
        implements MembersInjector<MyAccountBasicsController> {
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<INetworkConnection> mNetworkConnection;
    private Binding<IGTMUtilities> mGTMUtilities;

    public MyAccountBasicsController$$InjectAdapter() {
        // A null provide key means this adapter cannot construct controllers; it only fills the
        // fields of one that already exists. The key carries the "members/" prefix, false marks it
        // as not a singleton, and the class is recorded as the requester.
        super(null, "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsController",
                false, MyAccountBasicsController.class);
    }

    
    @Override
    public final void attach(final Linker linker) {
        // Each key string must name the exact interface type of the target field, or the cast and
        // the later get() will not match. The controller class is passed as the requester, and
        // this adapter's class loader is used to load the type.
        mSessionHandler = (Binding<ISessionHandler>) linker
                .requestBinding("com.quamevik.emirates.domain.service.ISessionHandler",
                        MyAccountBasicsController.class,
                        getClass()
                                .getClassLoader());
        mMyAccountService = (Binding<IMyAccountService>) linker
                .requestBinding("com.quamevik.emirates.domain.service.IMyAccountService",
                        MyAccountBasicsController.class,
                        getClass()
                                .getClassLoader());
        mNetworkConnection = (Binding<INetworkConnection>) linker
                .requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection",
                        MyAccountBasicsController.class,
                        getClass()
                                .getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker
                .requestBinding(
                        "com.quamevik.emirates.gtm.IGTMUtilities",
                        MyAccountBasicsController.class,
                        getClass()
                                .getClassLoader());
    }

    
    @Override
    public final void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>>
            injectMembersBindings) {
        // All four bindings go into the members set rather than the get set, because they are used
        // only for field injection.
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mNetworkConnection);
        injectMembersBindings.add(mGTMUtilities);
    }

    
    @Override
    public final void injectMembers(final MyAccountBasicsController object) {
        // The controller's target fields are protected and sit in the same package, which is what
        // lets this adapter assign them directly.
        object.mSessionHandler = mSessionHandler.get();
        object.mMyAccountService = mMyAccountService.get();
        object.mNetworkConnection = mNetworkConnection.get();
        object.mGTMUtilities = mGTMUtilities.get();
    }
}
