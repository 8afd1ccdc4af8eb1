/*
 * Loads trip data and reduces it to passengers who are already checked in. loadData starts the
 * base controller's loading with a seed OlciData holding only last name and PNR. The overridden
 * completion callback replaces the seed, filters passengers against the checked-in reference set,
 * and pushes the list to the view contract. It then requests passenger images; updateImageOnList
 * asks the view to redraw. The same list object goes to the adapter and to the image request, so
 * image results change rows already shown.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import java.util.List;
import java.util.Set;

import o.FeatureFlags;
import o.GetSkywardMemberUseCase;
import o.GetTravelMateListUseCase;
import o.HostActivity2;
import o.OnlineCheckInWithApdUseCase;
import o.RetrieveResourceUseCase;
import o.Scheduler;
import o.SessionHandler;
import o.TridionManager;
import o.TripOverviewService;
import o.UmrahFlightCheckInUseCase;
import o.VisaMandatoryUseCase;

public class OlciBoardingPassIntermediatePresenter extends OlciBaseDataController {
    private final GetSkywardMemberUseCase getSkywardMemberUseCase;
    private final SessionHandler mSessionHandler;
    private OlciBoardingPassIntermediateContract mContract;
    private OlciData olciData;
    private Set<String> mPaxRefList;
    private List<OlciTripPassenger> mCheckedInPassengersList;


    /**
     * The activity's support LoaderManager is read here and passed to the base controller, so the
     * activity must be attached when the presenter is built.
     */
    OlciBoardingPassIntermediatePresenter(HostActivity2 activity, TridionManager tridionManager, GetSkywardMemberUseCase getSkywardMemberUseCase
            , SessionHandler sessionHandler, TripOverviewService tripOverviewService, String lastName, String pnrReference
            , OlciBoardingPassIntermediateContract contract, ProgressDisplayer progressDisplayer
            , final MyTripsRepository myTripsRepository, final OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase
            , final VisaMandatoryUseCase visaMandatoryUseCase, final GetTravelMateListUseCase getTravelMateListUseCase
            ,final UmrahFlightCheckInUseCase umrahFlightCheckInUseCase, final RetrieveResourceUseCase retrieveResourceUseCase,
            final Scheduler ioScheduler, final Scheduler mainThread ) {
        super(activity, activity.getSupportLoaderManager(), tridionManager, progressDisplayer, tripOverviewService, myTripsRepository,
                umrahFlightCheckInUseCase, onlineCheckInWithApdUseCase, visaMandatoryUseCase,getTravelMateListUseCase, retrieveResourceUseCase, ioScheduler, mainThread);

        this.getSkywardMemberUseCase = getSkywardMemberUseCase;
        mSessionHandler = sessionHandler;

        // This seed carries only the last name and PNR. The completion callback replaces it when a
        // non-null result arrives.
        olciData = new OlciData();
        olciData.mLastName = lastName;
        olciData.mPnrReference = pnrReference;
        mContract = contract;
    }


    /**
     * Hands the seed to the base controller; results arrive through onDataLoadingCompleted rather
     * than as a return value.
     */
    protected void loadData() {
        createDataSetForOlci(olciData);
    }

    @Override
    public void onDataLoadingCompleted(OlciData mOlciData) {
        // A null result keeps the seed, so the passenger lists below are then read from an object
        // holding only last name and PNR.
        if (mOlciData != null)
            olciData = mOlciData;
        // The filtered list holds passengers from getAllPassengerList whose references appear in
        // this set, as selected by FeatureFlags.filterPassengers.
        mPaxRefList = olciData.loadCheckedInPassengersReferenceList();
        mCheckedInPassengersList = FeatureFlags.filterPassengers(olciData.getAllPassengerList(),
                mPaxRefList);
        // The view gets the list before images are requested, so rows can appear with placeholders
        // first.
        mContract.updatePassengerAdapter(mCheckedInPassengersList);
        // Images are requested for the same list object the adapter holds.
        requestForPassengerImage(getSkywardMemberUseCase, mSessionHandler, mCheckedInPassengersList);
    }

    @Override
    public void updateImageOnList() {
        // Guarded against a null contract; a redraw request with no adapter yet is ignored on the
        // fragment side.
        if (mContract != null)
            mContract.notifyAdapterOnDataChange();
    }
}
