/*
 * Dagger members-injection binding that fills the eight injected fields of
 * PassengersOverviewController. The linker calls attach first, which looks up one binding per
 * dependency by its fully qualified type name. getDependencies then reports those bindings so the
 * graph can be checked, and injectMembers copies each binding's value into the matching controller
 * field. injectMembers depends on attach having run, because every field binding is null until
 * then.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation for members injection.
 */
public final class PassengersOverviewController$$InjectAdapter extends Binding<PassengersOverviewController>
        implements MembersInjector<PassengersOverviewController> {
    /**
     * One binding per injected controller field, set by attach; each feeds the controller field of
     * the same name in injectMembers.
     */
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<TripUtils> mTripUtils;
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IMyTripsService> mMyTripsService;
    private Binding<IApisFullService> mApisFullService;
    private Binding<ITridionManager> mTridionManager;

    /**
     * Creates a new binding to inject members into {@link PassengersOverviewController}.
     */
    public PassengersOverviewController$$InjectAdapter() {
        // The provide key is null, so this binding can only inject members into a controller that
        // already exists and cannot create one. The members key names the controller class, false
        // marks the binding as not a singleton, and the controller class is recorded as the type
        // that requires these dependencies.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController", false, PassengersOverviewController.class);
    }

    /**
     * Links this binding with its dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        // Each request names the dependency by its fully qualified type name, gives the controller
        // as the requiring type and uses this adapter's class loader to find it. The cast is
        // unchecked because requestBinding returns an untyped binding.
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", PassengersOverviewController.class, getClass().getClassLoader());
        mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", PassengersOverviewController.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PassengersOverviewController.class, getClass().getClassLoader());
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", PassengersOverviewController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PassengersOverviewController.class, getClass().getClassLoader());
        mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", PassengersOverviewController.class, getClass().getClassLoader());
        mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", PassengersOverviewController.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PassengersOverviewController.class, getClass().getClassLoader());
    }

    /**
     * Adds this binding's dependencies to the members-injection-only set.
     * 
     * @param injectMembersBindings
     *            The set of dependencies on members injection bindings.
     * @param injectMembersOnlyBindings
     *            The set of dependencies on members injection only bindings.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersOnlyBindings) {
        // All eight go into the second set and none into the first, which marks them as needed
        // only when members are injected into the controller.
        injectMembersOnlyBindings.add(mSessionHandler);
        injectMembersOnlyBindings.add(mTripUtils);
        injectMembersOnlyBindings.add(mTridionTripsUtils);
        injectMembersOnlyBindings.add(mMyAccountService);
        injectMembersOnlyBindings.add(mGTMUtilities);
        injectMembersOnlyBindings.add(mMyTripsService);
        injectMembersOnlyBindings.add(mApisFullService);
        injectMembersOnlyBindings.add(mTridionManager);
    }

    /**
     * Injects the {@code @Inject} annotated fields of the given instance.
     */
    @Override
    public final void injectMembers(PassengersOverviewController object) {
        // Each get() returns the value that dependency's binding supplies at injection time. If
        // attach has not run, the binding is still null and this line throws a
        // NullPointerException.
        object.mSessionHandler = mSessionHandler.get();
        object.mTripUtils = mTripUtils.get();
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mMyAccountService = mMyAccountService.get();
        object.mGTMUtilities = mGTMUtilities.get();
        object.mMyTripsService = mMyTripsService.get();
        object.mApisFullService = mApisFullService.get();
        object.mTridionManager = mTridionManager.get();
    }
}
