/*
 * Dagger binding for the flight status search fragment. attach looks up three bindings by key from
 * the Linker, and getDependencies reports all three as member-injection dependencies.
 * injectMembers fills the fragment's two fields and then hands the object to the base fragment's
 * members binding, while get builds a new fragment and injects it the same way. attach must run
 * before get or injectMembers, since the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that injects the fragment's {@literal @}Inject-annotated fields.
 */
public final class FlightStatusSearchFragment$$InjectAdapter extends Binding<FlightStatusSearchFragment>
        implements MembersInjector<FlightStatusSearchFragment>, Provider<FlightStatusSearchFragment> {
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseNavigationFragment> supertype;

    public FlightStatusSearchFragment$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix; false
        // means the binding is not a singleton.
        super("com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchFragment", "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchFragment", false, FlightStatusSearchFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FlightStatusSearchFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusSearchFragment.class, getClass().getClassLoader());
        // The supertype is requested with mustHaveInjections false, so a base class with no
        // injected fields still links.
        supertype = (Binding<BaseNavigationFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseNavigationFragment", FlightStatusSearchFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into injectMembersBindings and none into getBindings, because get
        // uses the no-argument constructor.
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public final FlightStatusSearchFragment get() {
        FlightStatusSearchFragment result = new FlightStatusSearchFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public final void injectMembers(FlightStatusSearchFragment object) {
        object.mGTMUtilities = mGTMUtilities.get();
        object.mTridionManager = mTridionManager.get();
        // The base class is injected last, after this class's own fields are set.
        supertype.injectMembers(object);
    }

}
