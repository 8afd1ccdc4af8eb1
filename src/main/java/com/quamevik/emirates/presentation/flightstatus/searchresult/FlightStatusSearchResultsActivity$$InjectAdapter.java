/*
 * Dagger binding that builds FlightStatusSearchResultsActivity and fills its injected fields. The
 * linker first calls attach to resolve three bindings by key, and getDependencies then reports
 * them. After that, get or injectMembers can use them. The fields stay null until attach runs, so
 * injecting any earlier fails. Injection sets the activity's two fields from their bindings and
 * then hands the object to the BaseActivity members binding, so the superclass fields are filled
 * as well.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides Dagger a means to inject {@code FlightStatusSearchResultsActivity}s.
 */
public final class FlightStatusSearchResultsActivity$$InjectAdapter extends Binding<FlightStatusSearchResultsActivity>
        implements MembersInjector<FlightStatusSearchResultsActivity>, Provider<FlightStatusSearchResultsActivity> {
    /**
     * Resolved in attach. They provide the values copied into the activity's fields of the same
     * names.
     */
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseActivity> supertype;

    public FlightStatusSearchResultsActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key with its "members/" prefix, false so
        // the binding is not a singleton, and the class that requires it.
        super("com.quamevik.emirates.presentation.flightstatus.searchresult.FlightStatusSearchResultsActivity", "members/com.quamevik.emirates.presentation.flightstatus.searchresult.FlightStatusSearchResultsActivity", false, FlightStatusSearchResultsActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FlightStatusSearchResultsActivity.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusSearchResultsActivity.class, getClass().getClassLoader());
        // The "members/" key asks for BaseActivity's member injector rather than a provider of new
        // instances.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", FlightStatusSearchResultsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into the get set, because get builds the
        // activity with its no-argument constructor.
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FlightStatusSearchResultsActivity get() {
        FlightStatusSearchResultsActivity result = new FlightStatusSearchResultsActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FlightStatusSearchResultsActivity object) {
        // Each call pulls a fresh value from its binding and assigns this class's fields before
        // the superclass fields.
        object.mGTMUtilities = mGTMUtilities.get();
        object.mTridionManager = mTridionManager.get();
        supertype.injectMembers(object);
    }

}
