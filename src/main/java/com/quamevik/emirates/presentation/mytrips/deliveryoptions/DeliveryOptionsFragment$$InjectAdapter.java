/*
 * Dagger binding that both creates DeliveryOptionsFragment instances and injects their fields.
 * attach asks the linker for the ITridionManager binding and for the members-only binding of
 * BaseFragment, and getDependencies reports both to the graph. get builds the fragment with its
 * no-argument constructor and then runs injectMembers on it. attach must have run before get or
 * injectMembers, because both binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing Dagger injection adapter for DeliveryOptionsFragment type.
 */
public final class DeliveryOptionsFragment$$InjectAdapter extends Binding<DeliveryOptionsFragment> implements MembersInjector<DeliveryOptionsFragment>, Provider<DeliveryOptionsFragment> {

    private Binding<ITridionManager> mTridionManager;

    private Binding<BaseFragment> supertype;

    public DeliveryOptionsFragment$$InjectAdapter() {
        // The first key is the provide key used by get, and the second is the members key used by
        // injectMembers; false marks the binding as not a singleton.
        super("com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsFragment", "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsFragment", false,
                DeliveryOptionsFragment.class);
    }

    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", DeliveryOptionsFragment.class, getClass().getClassLoader());
        // Asking for the "members/" key of BaseFragment lets the superclass fields be injected by
        // its own adapter rather than repeated here.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", DeliveryOptionsFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set and none into the get set, because the constructor takes no
        // injected arguments.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public DeliveryOptionsFragment get() {
        DeliveryOptionsFragment result = new DeliveryOptionsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DeliveryOptionsFragment object) {
        object.mTridionManager = mTridionManager.get();
        // The subclass field is set first, and then the superclass members are filled by the
        // BaseFragment binding on the same object.
        supertype.injectMembers(object);
    }

}
