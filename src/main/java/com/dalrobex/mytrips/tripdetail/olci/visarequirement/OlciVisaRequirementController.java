/*
 * Drives the visa-requirement step of online check-in. The step gathers every selected passenger,
 * and any infant attached to one, who needs a visa, then hands that list and the last eligible
 * flight's arrival date to the view. Picker results are passed from the hosting screen through to
 * the view. Check-in and back clicks from the view are routed to the base controller's check-in
 * flow or to the owning listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import io.reactivex.Scheduler;

import java.util.ArrayList;

public class OlciVisaRequirementController extends OlciBaseDataController implements OlciVisaRequirementView.VisaRequirementViewListener {

    /**
     * The view this controller fills and listens to; it is given by the host and not created here.
     */
    private final OlciVisaRequirementView mOlciVisaRequirementView;
    private final VisaRequirementControllerListener mListener;

    /**
     * Only the view and listener are kept here; everything else is handed to the base controller.
     */
    OlciVisaRequirementController(FragmentActivity context,
                                  TranslationProvider translationProvider,
                                  OlciVisaRequirementView olciVisaRequirementView,
                                  OlciData olciData,
                                  VisaRequirementControllerListener listener,
                                  ProgressDisplayer progressDisplayer,
                                  OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1,
                                  UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                                  RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                  GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                  Scheduler ioScheduler,
                                  Scheduler mainThread,
                                  ConfigurationsRepository configurationsRepository, AnalyticFacade analyticFacade, AnalyticsHelper analyticsHelper, CheckInUseCaseV2 checkInUseCaseV2) {
        super(context, translationProvider, progressDisplayer, onlineCheckInWithApdUseCaseV1, retrieveBoardingPassUseCase, getCheckInFlightListUseCase, ioScheduler, mainThread, configurationsRepository, analyticFacade, analyticsHelper, checkInUseCaseV2);
        mOlciVisaRequirementView = olciVisaRequirementView;
        mListener = listener;
        // Runs after both fields are assigned, so any callback from the base class into this
        // controller already finds the view and listener set.
        createDataSetForOlci(olciData);
    }

    /**
     * Walks the selected passenger references in order and keeps those flagged as needing a visa.
     * An infant is checked on its own, so it can be listed even when its adult is not, and it
     * always follows its adult. For refs [A, B], where A and A's infant need a visa and B does
     * not, the result is [A, A-infant]. With no selected references the result is an empty list.
     */
    private ArrayList<OlciTripPassenger> getVisaRequiredPaxList(OlciData olciData) {
        ArrayList<OlciTripPassenger> visaPaxList = new ArrayList<>();
        for (String selectedPaxRef : olciData.getSelectedPaxRefList()) {
            OlciTripPassenger olciTripPassenger = olciData.getPassengerInfo(selectedPaxRef);
            if (olciTripPassenger.isVisaRequired())
                visaPaxList.add(olciTripPassenger);
            if (null != olciTripPassenger.getInfantPax() && olciTripPassenger.getInfantPax().isVisaRequired()) {
                visaPaxList.add(olciTripPassenger.getInfantPax());
            }
        }
        return visaPaxList;
    }

    @Override
    public void onBackClick() {
        mListener.onBackClick();
    }

    @Override
    public void onCheckinClick() {
        // Hands off to the base class's check-in call with the "APD" argument; no visa data is
        // passed from here.
        callCheckIn("APD");
    }

    /**
     * Forwards a visa type chosen in the picker straight to the view, which owns the field state.
     */
    public void setSelectedVisaType(PickerData selectedVisaType) {
        mOlciVisaRequirementView.setSelectedVisaType(selectedVisaType);
    }

    public void setSelectedCountry(PickerData selectedCountry) {
        mOlciVisaRequirementView.setSelectedCountry(selectedCountry);
    }

    @Override
    protected void updateImageOnList() {

    }

    @Override
    protected void onDataLoadingCompleted(OlciData olciData) {
        ArrayList<OlciTripPassenger> olciTripPaxList = getVisaRequiredPaxList(olciData);

        // The listener is registered before the pager is filled, so pages built from the list can
        // already report back and check-in clicks.
        mOlciVisaRequirementView.setVisaRequirementViewListener(this);
        mOlciVisaRequirementView.updateViewPager(olciTripPaxList);
        // Expiry-date checks in the view are based on the arrival date of the last eligible
        // flight.
        mOlciVisaRequirementView.initializeExpiryDateHelper(olciData.getEligibleCheckInLastFlightArrivalDate());
    }

    /**
     * Implemented by the hosting fragment so the view's back action can leave the screen.
     */
    public interface VisaRequirementControllerListener {
        void onBackClick();
    }
}
