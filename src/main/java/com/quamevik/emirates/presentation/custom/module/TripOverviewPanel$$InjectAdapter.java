/*
 * Fills a TripOverviewPanel's two injected fields: attach resolves the network connection and
 * Tridion manager bindings, and injectMembers later copies their values into an existing panel.
 */
package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TripOverviewPanel$$InjectAdapter extends Binding<TripOverviewPanel> implements MembersInjector<TripOverviewPanel> {

    /**
     * Holds a reference to an {@linkplain INetworkConnection} associated with the class
     */
    private Binding<INetworkConnection> mNetworkConnection;

    /**
     * Holds a reference to an {@linkplain ITridionManager} associated with the class
     */
    private Binding<ITridionManager> mTridionManager;

    public TripOverviewPanel$$InjectAdapter() {
        // With no provide key, this binding only injects members into a panel that is already
        // built, and it is not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.custom.module.TripOverviewPanel", false, TripOverviewPanel.class);
    }

    @Override
    public final void attach(Linker linker) {
        // Each key string must match the fully qualified name that the dependency is bound under.
        mNetworkConnection = (Binding<INetworkConnection>) linker.requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection", TripOverviewPanel.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripOverviewPanel.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
        // Both are field dependencies, so they go into injectedBindings and getBindings stays
        // empty.
        injectedBindings.add(mNetworkConnection);
        injectedBindings.add(mTridionManager);
    }

    @Override
    public final void injectMembers(TripOverviewPanel object) {
        // Needs attach to have run first, or both bindings are still null.
        object.mNetworkConnection = mNetworkConnection.get();
        object.mTridionManager = mTridionManager.get();
    }
}
