/*
 * Supplies Dagger's members injection for FlightStatusSearchView, whose only injected field is
 * mTridionManager. The linker must call attach before injectMembers, because attach is what fills
 * the binding that injectMembers reads.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FlightStatusSearchView$$InjectAdapter extends Binding<com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView> implements dagger.MembersInjector<com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView> {
    private Binding<ITridionManager> mTridionManager;

    /**
     * The provide key is null and the members key is the only key, so this binding injects fields
     * into an existing view and never constructs one; the false flag marks it as not a singleton.
     */
    public FlightStatusSearchView$$InjectAdapter() {
        super(null, "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView", false, com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView.class);
    }

    @Override
    public final void attach(Linker linker) {
        // Asks the linker for the ITridionManager binding by its key string, giving the view class
        // as the requester and this adapter's class loader for resolving it.
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Reported as a members-injection dependency, so the linker resolves it before this
        // adapter is used.
        injectMembersBindings.add(mTridionManager);
    }

    @Override
    public final void injectMembers(com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView object) {
        // Calls get() on the linked binding each time a view is injected. If attach has not run,
        // the field is null and this throws.
        object.mTridionManager = mTridionManager.get();
    }

}
