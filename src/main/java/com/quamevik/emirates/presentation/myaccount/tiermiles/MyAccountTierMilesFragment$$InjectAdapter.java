/*
 * Dagger adapter that builds MyAccountTierMilesFragment and fills its four @Inject fields from the
 * object graph. The linker must call attach first, because it resolves each field's Binding and
 * the one for BaseFragment's members; until then the binding fields are null and get() or
 * injectMembers() would fail. getDependencies reports those bindings to the graph. injectMembers
 * then copies one value from each binding into the fragment and hands the same object to the
 * supertype binding.
 */
package com.quamevik.emirates.presentation.myaccount.tiermiles;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing the Binding of {@link com.quamevik.emirates.presentation.myaccount.tiermiles
 * .MyAccountTierMilesFragment} to the {@link dagger.ObjectGraph}.
 */
@SuppressWarnings("all")
public final class MyAccountTierMilesFragment$$InjectAdapter extends Binding<MyAccountTierMilesFragment>
        implements Provider<MyAccountTierMilesFragment>, MembersInjector<MyAccountTierMilesFragment> {
    /**
     * Each of these fields holds a resolved binding, set in attach, for the fragment field of the
     * same name.
     */
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<ISkywardsMemberService> mSkywardsMemberService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ITridionManager> mTridionManager;
    /**
     * Keyed with the "members/" prefix, so it only injects BaseFragment's fields into an existing
     * object and never constructs one.
     */
    private Binding<BaseFragment> supertype;

    /**
     * Creates an adapter for {@link com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment}
     * members.
     */
    public MyAccountTierMilesFragment$$InjectAdapter() {
        // The arguments are the provide key, the members-injection key, a false singleton flag (so
        // each get() makes a new fragment), and the class that requires the binding.
        super("com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment",
                "members/com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment", false,
                MyAccountTierMilesFragment.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void attach(Linker linker) {
        // Each request names the dependency by its fully qualified key and records
        // MyAccountTierMilesFragment as the requester, so a missing binding is reported against
        // this fragment.
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyAccountService", MyAccountTierMilesFragment.class,
                getClass().getClassLoader());

        mSkywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISkywardsMemberService", MyAccountTierMilesFragment.class,
                getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler", MyAccountTierMilesFragment.class,
                getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager", MyAccountTierMilesFragment.class,
                getClass().getClassLoader());

        // The two trailing flags relax checks for this supertype request, so BaseFragment need not
        // declare injectable members of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountTierMilesFragment.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings count as members-injection dependencies and none as get()
        // dependencies, because get() calls the no-argument constructor.
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mSkywardsMemberService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MyAccountTierMilesFragment get() {
        // Constructs the fragment, then reuses injectMembers so both paths set the fields the same
        // way.
        MyAccountTierMilesFragment result = new MyAccountTierMilesFragment();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void injectMembers(MyAccountTierMilesFragment object) {
        object.mMyAccountService = mMyAccountService.get();
        object.mSkywardsMemberService = mSkywardsMemberService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mTridionManager = mTridionManager.get();
        // Superclass fields are filled after the four subclass fields.
        supertype.injectMembers(object);
    }
}
