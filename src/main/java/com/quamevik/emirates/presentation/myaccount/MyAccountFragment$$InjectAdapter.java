/*
 * Wires dependencies into MyAccountFragment for the Dagger object graph. attach resolves one
 * binding for each of the five injected service fields, plus a members binding for
 * BaseNavigationFragment. getDependencies reports all six as members-injection dependencies.
 * injectMembers copies each binding's current value into the matching field, then hands the same
 * object to the parent-class binding. get builds a fresh fragment through the no-argument
 * constructor and then injects it, so attach must have run before get or injectMembers is called.
 */
package com.quamevik.emirates.presentation.myaccount;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyAccountFragment$$InjectAdapter extends Binding<MyAccountFragment> implements MembersInjector<MyAccountFragment>, Provider<MyAccountFragment> {
    private Binding<IRememberMeService> mRememberMeService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ISkywardsMemberService> mSkywardsMemberService;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseNavigationFragment> supertype;

    public MyAccountFragment$$InjectAdapter() {
        // The first key is used when the fragment itself is requested and the members/ key when
        // only field injection is requested; the false flag marks it as not a singleton, so each
        // get() returns a new fragment.
        super("com.quamevik.emirates.presentation.myaccount.MyAccountFragment", "members/com.quamevik.emirates.presentation.myaccount.MyAccountFragment", false, MyAccountFragment.class);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", MyAccountFragment.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", MyAccountFragment.class, getClass().getClassLoader());
        mSkywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", MyAccountFragment.class, getClass().getClassLoader());
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", MyAccountFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountFragment.class, getClass().getClassLoader());
        // Requested by its members key so that fields declared on BaseNavigationFragment are
        // filled by that class's own binding rather than here.
        supertype = (Binding<BaseNavigationFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseNavigationFragment", MyAccountFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled: get() builds the fragment with the no-argument
        // constructor, which needs no bindings, so getBindings stays empty.
        injectMembersBindings.add(mRememberMeService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mSkywardsMemberService);
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MyAccountFragment get() {
        MyAccountFragment result = new MyAccountFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyAccountFragment object) {
        object.mRememberMeService = mRememberMeService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mSkywardsMemberService = mSkywardsMemberService.get();
        object.mMyAccountService = mMyAccountService.get();
        object.mTridionManager = mTridionManager.get();
        // Runs after the subclass fields are set, so the parent-class fields are assigned last.
        supertype.injectMembers(object);
    }
}
