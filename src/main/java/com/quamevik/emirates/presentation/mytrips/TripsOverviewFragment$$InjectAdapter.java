/*
 * Connects TripsOverviewFragment to a Dagger object graph. attach looks up bindings by key for the
 * three injected fields and for the injectable members of BaseNavigationFragment, and
 * getDependencies reports all four as members-injection dependencies. injectMembers copies each
 * binding's current value into the matching fragment field and then lets the superclass binding
 * fill its own fields. get creates a new fragment with the no-argument constructor and injects it,
 * so attach must run before get or injectMembers.
 */
package com.quamevik.emirates.presentation.mytrips;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TripsOverviewFragment$$InjectAdapter extends Binding<TripsOverviewFragment> implements MembersInjector<TripsOverviewFragment>, Provider<TripsOverviewFragment> {
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<ITridionManager> mTridionManager;
    private Binding<IMyTripsService> myTripsService;
    private Binding<BaseNavigationFragment> supertype;

    /**
     * The first key provides the fragment itself, the second is the "members/" key used when only
     * its fields are injected; false means the binding is not a singleton.
     */
    public TripsOverviewFragment$$InjectAdapter() {
        super("com.quamevik.emirates.presentation.mytrips.TripsOverviewFragment", "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewFragment", false, TripsOverviewFragment.class);
    }
    @Override
    public final void attach(Linker linker) {
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripsOverviewFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripsOverviewFragment.class, getClass().getClassLoader());
        myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", TripsOverviewFragment.class, getClass().getClassLoader());
        // Uses the "members/" key so only the fields BaseNavigationFragment declares are covered,
        // not construction of a new instance.
        supertype = (Binding<BaseNavigationFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseNavigationFragment", TripsOverviewFragment.class, getClass().getClassLoader(), false, true);
    }
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionTripsUtils);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(supertype);
    }
    @Override
    public final TripsOverviewFragment get() {
        TripsOverviewFragment result = new TripsOverviewFragment();
        injectMembers(result);
        return result;
    }
    @Override
    public final void injectMembers(TripsOverviewFragment object) {
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mTridionManager = mTridionManager.get();
        object.myTripsService = myTripsService.get();
        // Runs after this class's own fields are set.
        supertype.injectMembers(object);
    }
}
