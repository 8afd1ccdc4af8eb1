/*
 * Wires MyAccountPersonalPreferencesFragment into a Dagger 1 object graph. attach asks the linker
 * for bindings of the three injected services and of the BaseFragment members, getDependencies
 * reports those four bindings, and get or injectMembers then read them. The linker must call
 * attach before get or injectMembers runs, because every binding field is null until then.
 */
package com.quamevik.emirates.presentation.myaccount.personalpreferences;

import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A <code>dagger</code> generated class that injects dependencies into the corresponding
 * {@code MyAccountPersonalPreferencesFragment} class.
 */
public final class MyAccountPersonalPreferencesFragment$$InjectAdapter extends Binding<MyAccountPersonalPreferencesFragment> implements
                                                                                                            MembersInjector<MyAccountPersonalPreferencesFragment>, Provider<MyAccountPersonalPreferencesFragment>{

    private Binding<MyAccountService> mMyAccountService;
    private Binding<ITridionManager> mTridionManager;
    private Binding<IGTMUtilities> mGTMUtilities;
    /**
     * Handles the fields declared on BaseFragment; the "members/" key prefix requests a
     * members-injection binding rather than a provider of a new instance.
     */
    private Binding<BaseFragment> supertype;

    public MyAccountPersonalPreferencesFragment$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each call to get builds a fresh
        // fragment.
        super("com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferencesFragment", "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferencesFragment", false, MyAccountPersonalPreferencesFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        mMyAccountService = (Binding<MyAccountService>)linker.requestBinding("com.quamevik.emirates.domain.service.MyAccountService", MyAccountPersonalPreferencesFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountPersonalPreferencesFragment.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountPersonalPreferencesFragment.class, getClass().getClassLoader());
        // The trailing false, true arguments let the superclass binding resolve even if
        // BaseFragment has no injectable members of its own.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountPersonalPreferencesFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into getBindings, because the
        // fragment is built with its no-argument constructor and needs nothing at construction
        // time.
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MyAccountPersonalPreferencesFragment get() {
        MyAccountPersonalPreferencesFragment result = new MyAccountPersonalPreferencesFragment();
        // Injection happens right after construction, so the returned fragment already has its
        // services set.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyAccountPersonalPreferencesFragment object) {
        // Fields are assigned directly, which is why the fragment declares them protected rather
        // than private.
        object.mMyAccountService = mMyAccountService.get();
        object.mTridionManager = mTridionManager.get();
        object.mGTMUtilities = mGTMUtilities.get();
        // Superclass members are filled last, after this class's own three fields.
        supertype.injectMembers(object);
    }

}
