/*
 * Supplies Dagger with a members-only binding for MyAccountBasicsView. attach resolves the
 * ITridionManager binding through the linker, getDependencies reports it, and injectMembers copies
 * its current value into the view's field, so attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injector Class for MyAccountBasicsView.
 */
public final class MyAccountBasicsView$$InjectAdapter extends Binding<MyAccountBasicsView> implements MembersInjector<MyAccountBasicsView> {

    private Binding<ITridionManager> mTridionManager;

    public MyAccountBasicsView$$InjectAdapter() {

        // A null provide key and a false singleton flag mean this binding only fills fields of an
        // existing view and never constructs one.
        super(null, "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsView", false,
                MyAccountBasicsView.class);
    }

    /**
     * Attach.
     *
     * @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    public void attach(final Linker linker) {

        mTridionManager = (Binding<ITridionManager>) linker
                .requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountBasicsView.class,
                        (this.getClass().getClassLoader()));
    }

    /**
     * Get Dependencies.
     *
     * @see dagger.internal.Binding#getDependencies(java.util.Set,
     *      java.util.Set)
     */
    @Override
    public void getDependencies(final Set<Binding<?>> bindingsGetDependencies, final Set<Binding<?>> injectMembersBindingsGetDependencies) {

        // The manager is listed as a members-injection dependency, not a constructor one, because
        // it is assigned to a field.
        injectMembersBindingsGetDependencies.add(mTridionManager);
    }

    /**
     * Inject Members.
     *
     * @see dagger.MembersInjector#injectMembers(Object)
     */
    @Override
    public void injectMembers(final MyAccountBasicsView objectInjectMembers) {

        objectInjectMembers.mTridionManager = mTridionManager.get();
    }
}
