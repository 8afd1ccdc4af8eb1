/*
 * Dagger injector and provider for WhyEmiratesActivity. attach resolves bindings for the tridion
 * manager, the session handler and the members binding of BaseActivity, and getDependencies
 * reports all three for validation. injectMembers fills this class's two fields and then delegates
 * to the BaseActivity binding, so inherited @Inject fields are filled as well. get builds a fresh
 * instance with the no-argument constructor and injects it.
 */
package com.quamevik.emirates.presentation.whyjoinemirates;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * dagger binding/inject adaptor class.
 *
 */

public final class WhyEmiratesActivity$$InjectAdapter extends Binding<WhyEmiratesActivity> implements Provider<WhyEmiratesActivity>, MembersInjector<WhyEmiratesActivity> {
    private Binding<ITridionManager> mTridionManager;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<BaseActivity> supertype;

    public WhyEmiratesActivity$$InjectAdapter() {
        // Unlike the controller's adapter, a provide key is given here, which is what lets the
        // graph call get; false again means no singleton.
        super("com.quamevik.emirates.presentation.whyjoinemirates.WhyEmiratesActivity", "members/com.quamevik.emirates.presentation.whyjoinemirates.WhyEmiratesActivity", false, WhyEmiratesActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", WhyEmiratesActivity.class, getClass().getClassLoader());
        sessionHandler = (Binding<ISessionHandler>)linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", WhyEmiratesActivity.class, getClass().getClassLoader());
        // The trailing false means BaseActivity need not declare injections of its own for this
        // request to succeed.
        supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", WhyEmiratesActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(sessionHandler);
        injectMembersBindings.add(supertype);
    }

    @Override
    public WhyEmiratesActivity get() {
        WhyEmiratesActivity result = new WhyEmiratesActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WhyEmiratesActivity object) {
        object.mTridionManager = mTridionManager.get();
        object.sessionHandler = sessionHandler.get();
        supertype.injectMembers(object);
    }

}
