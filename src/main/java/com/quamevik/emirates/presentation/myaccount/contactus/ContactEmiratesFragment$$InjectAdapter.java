/*
 * Dagger binding that creates ContactEmiratesFragment instances and injects their ITridionManager
 * and ILocationService fields. attach resolves the two service bindings and the BaseFragment
 * members binding, and getDependencies reports all three as members-injection dependencies.
 * injectMembers fills the fragment's own fields, then delegates to the supertype binding for
 * inherited ones. attach must run before get or injectMembers, which read the bindings it stores.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.location.ILocationService;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection binder for the ContactEmiratesFragment.
 */

public final class ContactEmiratesFragment$$InjectAdapter extends Binding<ContactEmiratesFragment> implements Provider<ContactEmiratesFragment>, MembersInjector<ContactEmiratesFragment> {
    private Binding<ITridionManager> mTridionManager;
    private Binding<ILocationService> mLocationService;
    private Binding<BaseFragment> supertype;

    public ContactEmiratesFragment$$InjectAdapter() {
        // Provide key and members key for the fragment; false means not a singleton, so each get
        // returns a new fragment.
        super("com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesFragment", "members/com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesFragment", false, ContactEmiratesFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ContactEmiratesFragment.class, getClass().getClassLoader());
        mLocationService = (Binding<ILocationService>) linker.requestBinding("com.quamevik.emirates.presentation.location.ILocationService", ContactEmiratesFragment.class, getClass().getClassLoader());
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", ContactEmiratesFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing is added to getBindings because the fragment is built with its no-argument
        // constructor.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mLocationService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ContactEmiratesFragment get() {
        ContactEmiratesFragment result = new ContactEmiratesFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ContactEmiratesFragment object) {
        // get on each binding supplies the instance for that key, and the supertype binding then
        // fills BaseFragment's fields.
        object.mTridionManager = mTridionManager.get();
        object.mLocationService = mLocationService.get();
        supertype.injectMembers(object);
    }
}
