package com.quamevik.emirates.presentation.mytrips.flightDetails;

import com.quamevik.emirates.application.service.IRememberMeService;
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
 * A Dagger {@link Binding} for {@link FlightDetailsController}.
 * @generated
 */
public final class FlightDetailsController$$InjectAdapter extends Binding<FlightDetailsController> implements MembersInjector<FlightDetailsController> {

    private Binding<IRememberMeService> mRememberMeService;
    private Binding<IMyTripsService> myTripsService;
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<TripUtils> mTripUtils;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ITridionManager> mTridionManager;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IApisFullService> mApisFullService;
    private Binding<IMyTripsService> mMyTripsService;

    public FlightDetailsController$$InjectAdapter() {
        super(null, "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsController", false, FlightDetailsController.class);
    }

    @Override
    public void attach(final Linker linker) {
        this.mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", FlightDetailsController.class, getClass().getClassLoader());
        this.myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", FlightDetailsController.class, getClass().getClassLoader());
        this.mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", FlightDetailsController.class, getClass().getClassLoader());
        this.mTripUtils = (Binding<TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", FlightDetailsController.class, getClass().getClassLoader());
        this.mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", FlightDetailsController.class, getClass().getClassLoader());
        this.mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightDetailsController.class, getClass().getClassLoader());
        this.mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", FlightDetailsController.class, getClass().getClassLoader());
        this.mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FlightDetailsController.class, getClass().getClassLoader());
        this.mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", FlightDetailsController.class, getClass().getClassLoader());
        this.mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", FlightDetailsController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mRememberMeService);
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(mTridionTripsUtils);
        injectMembersBindings.add(mTripUtils);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mMyTripsService);
        injectMembersBindings.add(mApisFullService);
    }

    @Override
    public void injectMembers(FlightDetailsController object) {
        object.mRememberMeService = mRememberMeService.get();
        object.myTripsService = myTripsService.get();
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mTripUtils = mTripUtils.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mTridionManager = mTridionManager.get();
        object.mMyAccountService = mMyAccountService.get();
        object.mGTMUtilities = mGTMUtilities.get();
        object.mMyTripsService = mMyTripsService.get();
        object.mApisFullService = mApisFullService.get();
    }

}
