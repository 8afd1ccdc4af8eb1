/*
 * Dagger binding that builds a ContactEmiratesActivity and fills its injected members. attach runs
 * first and resolves the ITridionManager binding and the members binding of BaseActivity. get and
 * injectMembers then read those stored bindings, so calling either before attach would dereference
 * null fields. Injection sets the activity's own field and then delegates to the BaseActivity
 * binding so the inherited members are filled too.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection binder for the ContactEmiratesActivity.
 */

public final class ContactEmiratesActivity$$InjectAdapter extends Binding<ContactEmiratesActivity> implements Provider<ContactEmiratesActivity>, MembersInjector<ContactEmiratesActivity> {
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseActivity> supertype;

    public ContactEmiratesActivity$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key. false marks
        // the binding as not a singleton, so each get builds a new activity.
        super("com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity", "members/com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity", false, ContactEmiratesActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ContactEmiratesActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", ContactEmiratesActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are listed only as members-injection dependencies because the adapter just sets
        // fields and has no constructor arguments to report in getBindings.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ContactEmiratesActivity get() {
        ContactEmiratesActivity result = new ContactEmiratesActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ContactEmiratesActivity object) {
        object.mTridionManager = mTridionManager.get();
        supertype.injectMembers(object);
    }
}
