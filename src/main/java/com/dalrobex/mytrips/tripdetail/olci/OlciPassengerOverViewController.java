/*
 * Drives the online check-in passenger overview screen: it validates loaded check-in data,
 * preselects passengers and feeds an OlciPassengerListAdapter into the main view's RecyclerView.
 * Data arrives through onDataLoadingCompleted, which either shows a failure dialog or calls
 * loadView. loadView settles selection and continue-button state, then builds or reattaches the
 * adapter. Card taps and checkbox clicks come back through passengerCardViewClickListener and
 * update the shared OlciData; its selected passenger reference list decides whether continue is
 * enabled. Navigation and upgrade notices are handed to the
 * OlciPassengerOverViewControllerListener passed in by the caller.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.dalrobex.analytics.AnalyticsContext;
import com.dalrobex.analytics.AnalyticsMappingKt;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciUpgradeModel;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland.CheckingScreenWhereToLand;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.services.mytrips.servermodel.CardEvents;
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves as listener both for the main view's continue button and for the flight load button in
 * the list.
 */
public class OlciPassengerOverViewController extends OlciBaseDataController implements OlciPassengerOverviewMainView.OlciPassengerListener,
        OlciViewFlightLoadButtonHolder.ViewFlightLoadButtonClickListener {

    /**
     * When false, loadView auto-selects every passenger who is not yet checked in. When true, the
     * existing selection is left alone.
     */
    private final boolean mIsAlreadyLoaded;
    private final OlciPassengerOverviewMainView mOlciPassengerOverviewMainView;
    /**
     * Assigned in onDataLoadingCompleted. enableContinueBtn() checks it for null, but handlers
     * such as goToSuccessScreen and onFlightLoadButtonClicked use it directly and so expect data
     * to have loaded.
     */
    private OlciData mOlciData;
    /**
     * Created lazily on the first non-empty passenger list and reused afterwards. It is null until
     * then, which is why the upgrade and image handlers check it.
     */
    private OlciPassengerListAdapter mOlciPaxAdapter;
    private final OlciUpgradeFlightViewHolder.OlciUpgradeClickListener olciUpgradeClickListener;
    private final OlciChoiceUpgradeFlightViewHolder.OlciChoiceUpgradeClickListener olciChoiceUpgradeClickListener;
    private final OlciPassengerOverViewControllerListener mOlciPassengerOverViewControllerListener;
    private final BaggageAllowanceUtility baggageAllowanceUtility;
    private final AnalyticsContext analyticsContext;

    OlciPassengerOverViewController(FragmentActivity fragmentActivity, BaggageAllowanceUtility baggageAllowanceUtility,
                                    TranslationProvider translationProvider, OlciPassengerOverviewMainView olciPassengerOverviewMainView,
                                    OlciPassengerOverViewControllerListener olciPassengerOverViewControllerListener,
                                    ProgressDisplayer progressDisplayer, OlciData olciData, boolean isAlreadyLoaded,
                                    OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1,
                                    UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                                    RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                    GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                    Scheduler ioScheduler,
                                    Scheduler uiThreadScheduler,
                                    ConfigurationsRepository configurationsRepository,
                                    AnalyticFacade analyticFacade,
                                    OlciUpgradeFlightViewHolder.OlciUpgradeClickListener olciUpgradeClickListener, OlciChoiceUpgradeFlightViewHolder.OlciChoiceUpgradeClickListener olciChoiceUpgradeClickListener, AnalyticsHelper analyticsHelper,
                                    CheckInUseCaseV2 checkInUseCaseV2, AnalyticsContext analyticsContext) {
        super(fragmentActivity, translationProvider, progressDisplayer, onlineCheckInWithApdUseCaseV1,
                retrieveBoardingPassUseCase, getCheckInFlightListUseCase, ioScheduler, uiThreadScheduler,
                configurationsRepository, analyticFacade, analyticsHelper, checkInUseCaseV2);
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        mIsAlreadyLoaded = isAlreadyLoaded;
        mOlciPassengerOverviewMainView = olciPassengerOverviewMainView;
        this.olciUpgradeClickListener = olciUpgradeClickListener;
        this.olciChoiceUpgradeClickListener = olciChoiceUpgradeClickListener;
        // Relies on mOlciPassengerOverviewMainView being assigned on the line above. It registers
        // this controller so onContinueButtonClick receives the button press.
        mOlciPassengerOverviewMainView.setOnContinueButtonClickListener(this);
        mOlciPassengerOverViewControllerListener = olciPassengerOverViewControllerListener;
        this.analyticsContext = analyticsContext;
        // passengerCardViewClickListener is already set here, because field initializers run right
        // after super returns and before these statements.
        createDataSetForOlci(olciData, true);
        // Does nothing unless mOlciData is set by this point, since enableContinueBtn() returns
        // early on null data.
        enableContinueBtn();
    }


    /**
     * One listener shared by all passenger cards: a checkbox tap changes the selection, and a tap
     * on the card body may navigate.
     */
    private final OlciPassengerListViewHolder.PassengerCardViewClickListener passengerCardViewClickListener =
            new OlciPassengerListViewHolder.PassengerCardViewClickListener() {

                @Override
                public void onPassengerCheckBoxClick(final OlciPassengerCardView view) {
                    onPassengerSelectionCheckboxClicked(view);
                }

                @Override
                public void onPassengerViewClick(final OlciPassengerCardView view) {
                    doOnPassengerViewClicked(view);
                }

            };

    /**
     * Lets CheckingScreenWhereToLand pick the target from the current data. Only "SUCCESS_SCREEN"
     * and "STAND_BY" lead anywhere; any other result leaves the screen as it is.
     */
    private void doOnPassengerViewClicked(OlciPassengerCardView view) {
        CheckingScreenWhereToLand traffic = new CheckingScreenWhereToLand(mOlciData);
        String onWhichScreenToLand = traffic.analyze();
        switch (onWhichScreenToLand) {
            case "SUCCESS_SCREEN":
                goToSuccessScreen(view);
                break;
            case "STAND_BY":
                // The standby screen gets the raw pax array from the check-in response, which is
                // empty when the response chain is incomplete.
                initializeStandbyScreen(getCheckInPaxInfoPaxes());
                break;
        }

    }

    /**
     * Walks the response chain to the pax array. A null at any step before pax throws
     * NullPointerException, which is caught and turned into an empty array.
     */
    private PaxResponse.Rec.Pax[] getCheckInPaxInfoPaxes() {
        PaxResponse.Rec.Pax[] paxList;
        try {
            paxList = mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.rec.pax;
        } catch (NullPointerException e) {
            paxList = new PaxResponse.Rec.Pax[0];
        }
        return paxList;
    }

    /**
     * Sends only the tapped passenger, as a one-element reference array, to the success screen.
     */
    private void goToSuccessScreen(OlciPassengerCardView view) {
        String[] paxRefArray = new String[1];
        paxRefArray[0] = view.getPassengerData().getCheckinPaxRef();
        boolean isCheckedIn = view.getPassengerData().isCheckedIn();
        // Set on the shared OlciData before the listener call, so the confirmation mode is already
        // in place when navigation starts.
        mOlciData.setLaunchMode(AppConstant.TripOverviewOperation.CHECK_IN_CONFIRMATION);
        // Registration mobile is passed empty. The last flag is true only for a passenger not yet
        // checked in, so a checked-in passenger yields false.
        mOlciPassengerOverViewControllerListener.goToSuccessScreen(this.isStaffPassenger(), paxRefArray, "", !isCheckedIn);

    }

    /**
     * Ignores taps on missing data, already checked-in passengers or hidden checkboxes, so none of
     * those passengers can be added to the selection here.
     */
    private void onPassengerSelectionCheckboxClicked(OlciPassengerCardView view) {
        if (view.getPassengerData() != null && !view.getPassengerData().isCheckedIn() &&
                view.getCheckBoxView().getVisibility() == View.VISIBLE) {
            OlciTripPassenger olciTripPassenger = view.getPassengerData();
            CheckBox checkbox = view.getCheckBoxView();
            // The checkbox is toggled in code and its new state copied to the passenger, so card
            // and model agree.
            checkbox.toggle();
            olciTripPassenger.setPassengerSelected(checkbox.isChecked());
            // Unchecking removes one occurrence of the ref, and only if present; checking appends
            // the ref. Example: with refs [A], checking B gives [A, B], then unchecking A gives
            // [B], and the continue button follows the list.
            if (!checkbox.isChecked() && mOlciData != null &&
                    mOlciData.getSelectedPaxRefList().contains(olciTripPassenger.getCheckinPaxRef())) {
                mOlciData.getSelectedPaxRefList().remove(olciTripPassenger.getCheckinPaxRef());
            } else if (checkbox.isChecked()) {
                mOlciData.getSelectedPaxRefList().add(olciTripPassenger.getCheckinPaxRef());
            }

            enableContinueBtn();
        }
    }

    /**
     * A null or empty list changes nothing: no adapter is built and no upgrade notice is sent.
     */
    private void updatePassengerAdapter(final List<OlciFlightPassengerData> olciPassengerList, boolean upgradeAvailable) {
        if (olciPassengerList != null && olciPassengerList.size() > 0) {

            // The first call builds the adapter with the list, the staff waitlist flag and the
            // choice-upgrade switch from configuration. Later calls reattach the same adapter with
            // swapAdapter(…, true), which makes RecyclerView remove and recycle its current item
            // views and bind them again.
            if (mOlciPaxAdapter == null) {
                mOlciPaxAdapter = new OlciPassengerListAdapter(
                        baggageAllowanceUtility, translationProvider, olciPassengerList,
                        mOlciData.isStaffWaitList(),
                        passengerCardViewClickListener, this,olciUpgradeClickListener, olciChoiceUpgradeClickListener, configurationsRepository.isChoiceUpgradeEnabled());

                mOlciPassengerOverviewMainView.getRecyclerView().setAdapter(mOlciPaxAdapter);
            } else {
                mOlciPassengerOverviewMainView.getRecyclerView().swapAdapter(mOlciPaxAdapter, true);
            }
            if(upgradeAvailable) {
                // Reports the total passenger count from getAllPassengerList. The notice is sent
                // on every call where upgrades are flagged.
                mOlciPassengerOverViewControllerListener.onUpgradeAvailable(mOlciData.getPnr(), mOlciData.getLastName(), mOlciData.getAllPassengerList().size());
            }
        }

    }

    /**
     * Enables the button exactly when at least one passenger ref is selected; an empty selected
     * list disables it.
     */
    public void enableContinueBtn() {
        if (mOlciData != null && mOlciPassengerOverviewMainView != null) {
            boolean isPaxSelected = !mOlciData.getSelectedPaxRefList().isEmpty();
            mOlciPassengerOverviewMainView.enableContinueBtn(isPaxSelected);
        }
    }

    /**
     * Overload that sets the state directly, skipping the selection check.
     */
    public void enableContinueBtn(final boolean status) {
        if (mOlciPassengerOverviewMainView != null) {
            mOlciPassengerOverviewMainView.enableContinueBtn(status);
        }
    }

    @Override
    public void onContinueButtonClick() {
        mOlciPassengerOverViewControllerListener.onGoToPreDepartureQuestions();
    }

    /**
     * Stores the data and hides progress before choosing between the error dialog and the view.
     */
    @Override
    protected void onDataLoadingCompleted(final OlciData olciData) {
        mOlciData = olciData;
        dismissProgress();
        // Any null link in the response chain, or a non-blank error on paxResponse, shows the
        // generic error. StringUtils.isBlank treats a null, empty or whitespace-only error as no
        // error. This check also keeps the chain read in loadView from reaching a null.
        if(mOlciData.getRetrieveCheckInPaxInfoResponse() == null ||
                mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse() == null ||
                mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject() == null ||
                mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse == null ||
                !StringUtils.isBlank(mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.error)) {
            showServiceFailureDialog(translationProvider.getValueForTridionKey("redesign.common.error"));
        } else {
            loadView();
        }
    }

    private void loadView() {
        List<String> tempSelectedPaxRefList = new ArrayList<>();
        boolean selectPaxIfCheckInPending = (!mIsAlreadyLoaded);

        for (OlciTripPassenger paxData : mOlciData.getAllPassengerList()) {

            // On first load, select every passenger who is not checked in yet
            if (selectPaxIfCheckInPending && !paxData.isCheckedIn()) {
                paxData.setPassengerSelected(true);
                tempSelectedPaxRefList.add(paxData.getCheckinPaxRef());
            }
        }

        // Replaces the selection only when something was auto-selected; on a reload, or when
        // everyone is checked in, the previous list is kept. Example: three passengers, one
        // checked in, first load, and the refs of the other two become the selection.
        if (!tempSelectedPaxRefList.isEmpty()) {
            mOlciData.setSelectedPaxRefList(tempSelectedPaxRefList);
        }

        // Ends true only when no passenger is pending check-in, which includes an empty passenger
        // list. The loop stops at the first pending passenger.
        boolean enablePassengerCheckBox = true;
        for (OlciTripPassenger olciTripPassenger : mOlciData.getAllPassengerList()) {
            if (!olciTripPassenger.isCheckedIn()) {
                enablePassengerCheckBox = false;
                break;
            }
        }
        // Disable continue when every passenger is already checked in
        mOlciPassengerOverviewMainView.enableContinueBtn(!enablePassengerCheckBox);
        
        // This chain was checked for nulls in onDataLoadingCompleted before loadView was called.
        boolean isUpgradeAvailable = mOlciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.isUpgradeAvailable;

        updatePassengerAdapter(mOlciData.getOlciFlightPassengerDataList(), isUpgradeAvailable);

        // The activity's static flag makes the check-in-accessed event fire once. It is tracked
        // and cleared only when some passenger is still pending; if all are checked in, the flag
        // stays set for a later load.
        if (OlciPassengerOverViewActivity.isIsTripoverviewCheckinButtonAccessed()) {
            if (!enablePassengerCheckBox) {
                analyticFacade.trackPushRelatedEvent("my-trips-check-in-accessed");
                OlciPassengerOverViewActivity.setIsTripoverviewCheckinButtonAccessed(false);
            }

        }

    }

    /**
     * Full refresh of the list; before the adapter exists there is nothing to refresh.
     */
    @Override
    protected void updateImageOnList() {
        if (mOlciPaxAdapter != null) {
            mOlciPaxAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Passes lastName then pnr, the order the listener method declares.
     */
    @Override
    public void onFlightLoadButtonClicked() {
        mOlciPassengerOverViewControllerListener.onViewFlightLoadButtonClicked(
                mOlciData.getLastName(),mOlciData.getPnr());
    }

    /**
     * Hands the current data back to the base controller's reload.
     */
    public void reload() {
        super.reload(mOlciData);
    }

    /**
     * Upgrade data arriving before the first passenger list is dropped, since there is no adapter
     * to hold it.
     */
    public void onUpgradeDataReceived(OlciUpgradeModel olciUpgradesResponse) {
         if (mOlciPaxAdapter != null){
             mOlciPaxAdapter.onUpgradeDataReceived(olciUpgradesResponse);
         }
    }

    /**
     * Sends the card's view analytics event only when both the card events and their view event
     * exist. The event attributes are mapped together with the global properties from
     * analyticsContext, and the data is then passed to the adapter.
     */
    public void onChoiceUpgradeDataReceived(ChoiceUpgradeComponents choiceUpgradeComponents) {
        CardEvents cardEvents;
        if ((cardEvents = choiceUpgradeComponents.getChoiceUpgradeCard().getCardEvents()) != null
                && cardEvents.getViewEvent() != null) {
            analyticsHelper.eventWithAttributes(cardEvents.getViewEvent().getName(),
                    AnalyticsMappingKt.mapEcommerceToAnalytics(cardEvents.getViewEvent().getAttributes(),
                            analyticsContext.getGlobalProperties())).send();
        }
        mOlciPaxAdapter.onChoiceUpgradeDataReceived(choiceUpgradeComponents);
    }


    /**
     * Callbacks through which this controller hands off every navigation and the upgrade notice.
     */
    public interface OlciPassengerOverViewControllerListener {

        void onGoToPreDepartureQuestions();

        /**
         * staffWaitList receives isStaffPassenger() here, and showRegMobile is true for a
         * passenger not yet checked in.
         */
        void goToSuccessScreen(final boolean staffWaitList, final String[] selectedPaxRef, String registrationMobile, boolean showRegMobile);

        void onViewFlightLoadButtonClicked(String lastName, String pnr);

        /**
         * size is the total passenger count of the loaded trip data.
         */
        void onUpgradeAvailable(String pnr, String lastName, int size);
    }


}
