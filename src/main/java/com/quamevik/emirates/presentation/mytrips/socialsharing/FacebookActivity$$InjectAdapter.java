/*
 * Dagger binding that builds FacebookActivity instances and fills their injected members. attach()
 * must run first, to resolve the ITridionManager binding and the BaseActivity members binding from
 * the Linker. injectMembers() then sets mTridionManager and hands the object to the supertype
 * binding. get() does both after a no-argument constructor call.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FacebookActivity$$InjectAdapter extends Binding<FacebookActivity> implements Provider<FacebookActivity>, MembersInjector<FacebookActivity> {
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseActivity> supertype;

    public FacebookActivity$$InjectAdapter() {
        // The "members/" prefix on the second key names the members-injection binding, and false
        // marks this binding as not a singleton.
        super("com.quamevik.emirates.presentation.mytrips.socialsharing.FacebookActivity", "members/com.quamevik.emirates.presentation.mytrips.socialsharing.FacebookActivity", false, FacebookActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FacebookActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", FacebookActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only members bindings are reported, because the constructor takes no arguments.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FacebookActivity get() {
        FacebookActivity result = new FacebookActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FacebookActivity object) {
        object.mTridionManager = mTridionManager.get();
        supertype.injectMembers(object);
    }

}
