/*
 * Builds and fills SendViaSMSFragment for Dagger's runtime binding graph. attach looks up three
 * bindings by key through the Linker: two for the fragment's injected fields and one for the
 * BaseFragment members. getDependencies reports all three to the graph. get creates the fragment
 * with its no-arg constructor, and injectMembers sets the fields and then hands the object to the
 * superclass binding. attach must run before get or injectMembers, because the three binding
 * fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder that applies injections to {@link SendViaSMSFragment} instances.
 */
public final class SendViaSMSFragment$$InjectAdapter extends Binding<SendViaSMSFragment>
        implements MembersInjector<SendViaSMSFragment>, Provider<SendViaSMSFragment> {
    
    private Binding<TridionManager> mTridionManager;
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<BaseFragment> supertype;
    
    /**
     * Constructor to the inject adapter
     */
    public SendViaSMSFragment$$InjectAdapter() {
        // The first key is used to provide instances and the "members/" key to inject an existing
        // instance; false marks the binding as not a singleton, so every get call creates a new
        // fragment.
        super("com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSFragment", "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSFragment", false, SendViaSMSFragment.class);
    }
    
    @Override
    public final void attach(Linker linker) {
        mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", SendViaSMSFragment.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", SendViaSMSFragment.class, getClass().getClassLoader());
        // The superclass is requested by its "members/" key so only its field injection is linked,
        // not a way to construct a BaseFragment; the two extra flags are passed through to the
        // Linker unchanged.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", SendViaSMSFragment.class, getClass().getClassLoader(), false, true);
    }
    
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go to the member-injection set and none to getBindings, since construction
        // uses the no-arg constructor and needs no dependencies.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mTridionTripsUtils);
        injectMembersBindings.add(supertype);
    }
    
    @Override
    public final SendViaSMSFragment get() {
        SendViaSMSFragment result = new SendViaSMSFragment();
        injectMembers(result);
        return result;
    }
    
    @Override
    public final void injectMembers(SendViaSMSFragment object) {
        object.mTridionManager = mTridionManager.get();
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        // The superclass fields are injected after this class's own two fields.
        supertype.injectMembers(object);
    }
    
}
