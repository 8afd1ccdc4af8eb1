/*
 * Dagger adapter that supplies and field-injects FrequentFlyerProgrammeActivity. attach() must run
 * first, because it resolves the ITridionManager binding and the BaseActivity members binding that
 * every later call reads. getDependencies reports both bindings as member-injection dependencies.
 * get() constructs the activity and then injects it.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FrequentFlyerProgrammeActivity$$InjectAdapter extends Binding<FrequentFlyerProgrammeActivity> implements MembersInjector<FrequentFlyerProgrammeActivity>, Provider<FrequentFlyerProgrammeActivity> {
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseActivity> supertype;

    public FrequentFlyerProgrammeActivity$$InjectAdapter() {
        // The first key serves provision, the second serves members injection, and false marks the
        // binding as not a singleton.
        super("com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity", "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity", false, FrequentFlyerProgrammeActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FrequentFlyerProgrammeActivity.class, getClass().getClassLoader());
        // The superclass is requested by its "members/" key, so only BaseActivity's field
        // injection is linked here.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", FrequentFlyerProgrammeActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FrequentFlyerProgrammeActivity get() {
        FrequentFlyerProgrammeActivity result = new FrequentFlyerProgrammeActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FrequentFlyerProgrammeActivity object) {
        object.mTridionManager = mTridionManager.get();
        // The subclass field is set first, and then BaseActivity's own injected fields are filled.
        supertype.injectMembers(object);
    }

}
