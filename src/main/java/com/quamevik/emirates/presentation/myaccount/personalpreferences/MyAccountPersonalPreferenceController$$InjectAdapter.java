/*
 * Fills the three injected fields of MyAccountPersonalPreferenceController from the Dagger 1
 * object graph. attach must run first: it asks the Linker for one binding per interface key.
 * injectMembers then copies each binding's get() result into the matching controller field.
 * getDependencies reports the same three bindings as members-injection dependencies so that the
 * graph can check them.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger 1.X members injector for the MyAccountPersonalPreferenceController class.
 */
public final class MyAccountPersonalPreferenceController$$InjectAdapter extends Binding<MyAccountPersonalPreferenceController> implements MembersInjector<MyAccountPersonalPreferenceController> {

    private Binding<ITridionManager> mTridionManager;
    private Binding<INetworkConnection> mNetworkConnection;

    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * There is no provide key, and the members key has the form "members/<class name>", so this
     * binding can only fill an existing instance and cannot construct one; false marks it as not a
     * singleton.
     */
    public MyAccountPersonalPreferenceController$$InjectAdapter() {
        super(null, "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceController", false,
                MyAccountPersonalPreferenceController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        // Each key is the fully qualified interface name. The controller class is passed as the
        // requester, and this adapter's class loader resolves the key.
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountPersonalPreferenceController.class, getClass().getClassLoader());
        mNetworkConnection = (Binding<INetworkConnection>) linker.requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection", MyAccountPersonalPreferenceController.class, getClass().getClassLoader());

        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountPersonalPreferenceController.class, getClass().getClassLoader());
    }

    @Override
    public final void injectMembers(MyAccountPersonalPreferenceController t) {
        // The binding fields stay null until attach has run, so calling this first throws a
        // NullPointerException.
        t.mTridionManager = mTridionManager.get();
        t.mNetworkConnection = mNetworkConnection.get();

        t.mGTMUtilities = mGTMUtilities.get();
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mNetworkConnection);
        injectMembersBindings.add(mGTMUtilities);
    }
}
