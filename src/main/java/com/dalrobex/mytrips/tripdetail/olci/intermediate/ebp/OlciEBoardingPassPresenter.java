/*
 * Feeds the e-boarding-pass passenger list and decides whether its continue button is enabled. The
 * constructor reads the stored checked-in reference list once. prepareDataForView starts the base
 * controller's data build, and the onDataLoadingCompleted hook then filters passengers against
 * that list, marks each one selected, and sends them to the view with their references. The view
 * keeps that reference set and calls maybeEnableContinueBtn after each change, and the method
 * reads the set back through getCheckedInPassengerReferences.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import common.FeatureFlags;
import common.GetSkywardMemberUseCase;
import common.GetTravelMateListUseCase;
import common.OnlineCheckInWithApdUseCase;
import common.RetrieveResourceUseCase;
import common.SessionHandler;
import common.TridionManager;
import common.TripOverviewService;
import common.UmrahFlightCheckInUseCase;
import common.VisaMandatoryUseCase;
import o.aQp;
import o.u3031;

class OlciEBoardingPassPresenter extends OlciBaseDataController {

    private final GetSkywardMemberUseCase getSkywardMemberUseCase;
    private final SessionHandler mSessionHandler;
    private OlciEBoardingPassContract.OlciEBoardingPassViewContract view;
    private OlciData mOlciData;
    /**
     * This list is loaded once in the constructor and decides which passengers are listed.
     */
    private Set<String> mPaxRefList;

    OlciEBoardingPassPresenter(u3031 activity, TridionManager tridionManager,
                               GetSkywardMemberUseCase getSkywardMemberUseCase, SessionHandler sessionHandler, OlciEBoardingPassContract.OlciEBoardingPassViewContract view,
                               ProgressDisplayer progressDisplayer, TripOverviewService tripOverviewService,
                               OlciData mOlciData,
                               MyTripsRepository myTripsRepository, OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase,
                               VisaMandatoryUseCase visaMandatoryUseCase,
                               GetTravelMateListUseCase getTravelMateListUseCase,
                               UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                               RetrieveResourceUseCase retrieveResourceUseCase,
                               aQp ioScheduler,
                               aQp mainThread
    ) {
        super(activity,
                activity.getSupportLoaderManager(),
                tridionManager,
                progressDisplayer,
                tripOverviewService,
                myTripsRepository,
                umrahFlightCheckInUseCase,
                onlineCheckInWithApdUseCase,
                visaMandatoryUseCase,
                getTravelMateListUseCase,
                retrieveResourceUseCase,
                ioScheduler,
                mainThread);

        this.getSkywardMemberUseCase = getSkywardMemberUseCase;
        this.mSessionHandler = sessionHandler;
        this.view = view;
        this.mOlciData = mOlciData;
        // This calls into mOlciData, so the constructor needs a non-null OlciData.
        this.mPaxRefList = mOlciData.loadCheckedInPassengersReferenceList();
    }

    public void maybeEnableContinueBtn(boolean isNetworkAvailable) {
        // The button is enabled only when all the conditions hold. For example, network true with
        // references {"A1"} enables it, while network false, or an empty or null set, disables it.
        boolean shouldEnabledButton = (isNetworkAvailable && mOlciData != null && view.getCheckedInPassengerReferences() != null &&
                view.getCheckedInPassengerReferences().size() > 0);
        if (shouldEnabledButton)
            view.enableContinueBtn(true);
        else
            view.enableContinueBtn(false);
    }

    public void prepareDataForView() {
        // The work is delegated to the base controller; within this class the list reaches the
        // view only through onDataLoadingCompleted.
        createDataSetForOlci(mOlciData);
    }

    @Override
    public void onDataLoadingCompleted(OlciData olciData) {
        // The filter runs on mOlciData, the object given at construction, not on the olciData
        // argument.
        final List<OlciTripPassenger> filteredPax = FeatureFlags.filterPassengers(mOlciData.getAllPassengerList(), mPaxRefList);
        // The list is filled only when at least one passenger passes the filter. With zero,
        // the adapter keeps only the header and footer.
        if (filteredPax.size() > 0) {
            String paxReference;
            // References follow the same "_INF" suffix rule as the fragment's extractPaxReference,
            // so the fragment's add and remove calls hit these entries. For example, an adult and
            // an infant on reference A1 give {A1, A1_INF}.
            final HashSet<String> allPaxRefs = new HashSet<>();
            List<OlciFlightPassengerData> flightPassengerDatas = new ArrayList<>();
            for (OlciTripPassenger olciTripPassenger : filteredPax) {
                paxReference = olciTripPassenger.getCheckinPaxRef();
                if (olciTripPassenger.isInfant())
                    paxReference = paxReference.concat("_INF");
                allPaxRefs.add(paxReference);
                // Every listed passenger starts selected, which matches allPaxRefs starting with
                // all of their references.
                olciTripPassenger.setPassengerSelected(true);
                OlciFlightPassengerData flightPassengerData = new OlciFlightPassengerData(1);
                flightPassengerData.setPassenger(olciTripPassenger);
                flightPassengerDatas.add(flightPassengerData);
            }
            // The view keeps this HashSet itself and edits it on each check change.
            view.updatePassengerAdapter(flightPassengerDatas, allPaxRefs);
            // Image requests start only after the view has received the list.
            requestForPassengerImage(getSkywardMemberUseCase, mSessionHandler, filteredPax);
        }
    }

    @Override
    public void closeAllTask() {
        super.closeAllTask();
    }

    @Override
    public void updateImageOnList() {
        // This overrides the base hook and redraws every row through the view's
        // notifyAdapterDataChange.
        if (view != null)
            view.notifyAdapterDataChange();
    }
}
