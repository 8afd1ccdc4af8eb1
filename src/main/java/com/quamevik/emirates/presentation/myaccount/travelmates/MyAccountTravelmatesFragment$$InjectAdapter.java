/*
 * Dagger binding that both builds MyAccountTravelmatesFragment and fills its injected fields. The
 * linker calls attach first, which resolves one binding for each of the four injected services
 * plus a members-only binding for BaseFragment. getDependencies then reports all five, and get or
 * injectMembers reads each binding into the matching protected field. Last, the object is handed
 * to the supertype binding so the superclass fields are filled too. attach must run before get or
 * injectMembers, because every binding field is null until then.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final  class MyAccountTravelmatesFragment$$InjectAdapter extends Binding<MyAccountTravelmatesFragment> implements MembersInjector<MyAccountTravelmatesFragment>, Provider<MyAccountTravelmatesFragment> {

    private Binding<MyAccountService> mMyAccountService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ITridionManager> mTridionManager;
    private Binding<INetworkConnection> mNetworkConnection;
    private Binding<BaseFragment> supertype;

    public MyAccountTravelmatesFragment$$InjectAdapter() {
        // The first key is used when the fragment is provided, the "members/" key when only field
        // injection is asked for; false marks the binding as not a singleton, and the class is
        // recorded as the requiring source.
        super("com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment", "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment", false, MyAccountTravelmatesFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mMyAccountService = (Binding<MyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.MyAccountService", MyAccountTravelmatesFragment.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", MyAccountTravelmatesFragment.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountTravelmatesFragment.class, getClass().getClassLoader());
        mNetworkConnection = (Binding<INetworkConnection>) linker.requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection", MyAccountTravelmatesFragment.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection of BaseFragment, not for constructing
        // one; the trailing false and true relax the linker's checks, so a superclass without
        // injected fields does not fail the lookup.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountTravelmatesFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into getBindings, because the fragment
        // is built with its no-argument constructor and only its fields take dependencies.
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mNetworkConnection);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MyAccountTravelmatesFragment get() {
        MyAccountTravelmatesFragment result = new MyAccountTravelmatesFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyAccountTravelmatesFragment object) {
        object.mMyAccountService = mMyAccountService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mTridionManager = mTridionManager.get();
        object.mNetworkConnection = mNetworkConnection.get();
        // The superclass is injected after this class's four fields are set.
        supertype.injectMembers(object);
    }

}
