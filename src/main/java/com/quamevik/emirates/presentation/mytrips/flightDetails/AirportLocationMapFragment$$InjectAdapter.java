/*
 * Supplies AirportLocationMapFragment to the Dagger object graph, both as a Provider that builds
 * new instances and as a MembersInjector for instances that already exist. attach must run first,
 * because it looks up the bindings for TridionTripsUtils, ITridionManager and the MapFragment
 * members, and the injection methods read those fields. injectMembers fills the fragment's two
 * injected fields, then hands the object to the supertype binding so MapFragment's own members are
 * injected too.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import com.google.android.gms.maps.MapFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The Class AirportLocationMapFragment$$InjectAdapter
 */
public final class AirportLocationMapFragment$$InjectAdapter extends Binding<AirportLocationMapFragment> implements Provider<AirportLocationMapFragment>, MembersInjector<AirportLocationMapFragment> {
    /**
     * Linked bindings; each is null until attach runs, and supertype covers the members declared
     * on MapFragment.
     */
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<ITridionManager> mTridionManager;
    private Binding<MapFragment> supertype;

    /**
     * Instantiates a new airport location map fragment$$ inject adapter.
     */
    public AirportLocationMapFragment$$InjectAdapter() {
        // Registers the provide key, which is the class name, and the members key, which is the
        // same name prefixed with "members/", with false as the singleton flag, so each get call
        // builds a new fragment.
        super("com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapFragment", "members/com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapFragment", false, AirportLocationMapFragment.class);
    }

    /* (non-Javadoc)
     * @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", AirportLocationMapFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", AirportLocationMapFragment.class, getClass().getClassLoader());
        supertype = (Binding<MapFragment>) linker.requestBinding("members/com.google.android.gms.maps.MapFragment", AirportLocationMapFragment.class, getClass().getClassLoader(), false, true);
    }

    /* (non-Javadoc)
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three bindings go into the members-injection set and none into getBindings, because
        // the constructor that get uses takes no arguments.
        injectMembersBindings.add(mTridionTripsUtils);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    /* (non-Javadoc)
     * @see javax.inject.Provider#get()
     */
    @Override
    public AirportLocationMapFragment get() {
        AirportLocationMapFragment result = new AirportLocationMapFragment();
        injectMembers(result);
        return result;
    }

    /* (non-Javadoc)
     * @see dagger.MembersInjector#injectMembers(java.lang.Object)
     */
    @Override
    public void injectMembers(AirportLocationMapFragment object) {
        // The protected fields are written directly, which the adapter can do because it shares
        // the fragment's package; the supertype step runs after them.
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mTridionManager = mTridionManager.get();
        supertype.injectMembers(object);
    }

}
