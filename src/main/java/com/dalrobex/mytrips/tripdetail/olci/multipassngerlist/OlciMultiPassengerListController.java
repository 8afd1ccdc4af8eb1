/*
 * Drives the multi-passenger check-in list screen on top of the shared check-in data controller.
 * The constructor wires the view to this controller, passes the stored check-in data to the
 * inherited onDataAvailable, refreshes completion flags and sets the continue button. Once loading
 * completes, the selected passengers are put in order and shown through a fresh adapter. Tapping a
 * row reports that passenger's reference to the host listener. The continue button is enabled only
 * when every selected passenger's information is complete.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import io.reactivex.Scheduler;

import java.util.List;

public class OlciMultiPassengerListController extends OlciBaseDataController implements OlciMultiPassengerListMainView.OlciPassengerListener {

    private OlciData mOlciData;
    private OlciMultiPassengerListAdapter mOlciPaxAdapter;
    private OlciMultiPassengerListMainView mOlciPassengerOverviewMainView;
    private OlciMultiPassengerControllerListener mOlciMultiPassengerControllerListener;
    /**
     * Stays null until onDataLoadingCompleted fills it. Both the adapter and the row click handler
     * index into this same list, so their positions match.
     */
    private List<OlciTripPassenger> mSelectedPassengerCheckinList;
    private final BaggageAllowanceUtility baggageAllowanceUtility;


    OlciMultiPassengerListController(FragmentActivity context, TranslationProvider translationProvider,
                                     BaggageAllowanceUtility baggageAllowanceUtility,
                                     OlciMultiPassengerListMainView olciPassengerListMainView,
                                     OlciMultiPassengerControllerListener listener,
                                     ProgressDisplayer progressDisplayer,
                                     OlciData olciData,
                                     OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCaseV1,
                                     UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                                     RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                     GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                     Scheduler mIoScheduler,
                                     Scheduler mMainThreadScheduler,
                                     ConfigurationsRepository configurationsRepository,
                                     AnalyticFacade analyticFacade,
                                     AnalyticsHelper analyticsHelper,
                                     CheckInUseCaseV2 checkInUseCaseV2) {
        super(context,
                translationProvider,
                progressDisplayer,
                onlineCheckInWithApdUseCaseV1,
                retrieveBoardingPassUseCase, getCheckInFlightListUseCase, mIoScheduler, mMainThreadScheduler,
                configurationsRepository,
                analyticFacade,
                analyticsHelper,
                checkInUseCaseV2);
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        mOlciPassengerOverviewMainView = olciPassengerListMainView;
        mContext = context;
        // Registers this controller as the view's listener, which is the route by which
        // onCheckInButtonClick is reached.
        mOlciPassengerOverviewMainView.setOnContinueButtonClickListener(this);
        mOlciMultiPassengerControllerListener = listener;
        mOlciData = olciData;
        onDataAvailable(mOlciData);
        // Recomputes the completion state in the shared data under the current US address
        // compliance setting, before the button state is read from it.
        refreshPassengersInfoComplete();
        // Reads mSelectedPassengerCheckinList. If onDataLoadingCompleted has not run yet, the list
        // is null and the button starts disabled.
        enableContinueBtn();
    }

    /**
     * A null or empty list leaves the current adapter and rows untouched. The first non-empty list
     * sets a new adapter, and later lists replace it as the comment below describes.
     */
    private void updatePassengerAdapter(final List<OlciTripPassenger> olciPassengerList) {
        if (olciPassengerList != null && olciPassengerList.size() > 0) {
            if (mOlciPaxAdapter == null) {
                mOlciPaxAdapter = new OlciMultiPassengerListAdapter(baggageAllowanceUtility, translationProvider, olciPassengerList,
                        passengerClickListener);
                mOlciPassengerOverviewMainView.getRecyclerView().setAdapter(mOlciPaxAdapter);
            } else {
                // Swaps in an adapter for the new list and recycles the current views so they rebind.
                mOlciPaxAdapter = new OlciMultiPassengerListAdapter(baggageAllowanceUtility, translationProvider, olciPassengerList,
                        passengerClickListener);
                mOlciPassengerOverviewMainView.getRecyclerView().swapAdapter(mOlciPaxAdapter, true);
            }
        }
    }

    /**
     * Returns true only for a non-empty list in which every passenger's information is complete; a
     * null or empty list gives false. The loop stops at the first incomplete passenger, so for
     * [complete, incomplete, complete] it sets true, then false, and breaks with false.
     */
    public boolean isAllPassengerInfoComplete(final List<OlciTripPassenger> olciPassengerList) {
        boolean isCompleteAll = false;
        if (olciPassengerList != null && !olciPassengerList.isEmpty()) {
            for (final OlciTripPassenger olciTripPassenger : olciPassengerList) {
                if (!olciTripPassenger.getPassengerinformationCompleted()) {
                    isCompleteAll = false;
                    break;
                } else {
                    isCompleteAll = true;
                }
            }
        }
        return isCompleteAll;
    }

    /**
     * Despite the name, this can also disable the button, because it passes on whatever the
     * completeness check returns.
     */
    public void enableContinueBtn() {
        mOlciPassengerOverviewMainView.enableContinueBtn(isAllPassengerInfoComplete(mSelectedPassengerCheckinList));
    }

    /**
     * Tolerates a missing view. The button is turned off regardless of passenger state.
     */
    public void disableContinueBtn() {
        if (mOlciPassengerOverviewMainView != null) {
            mOlciPassengerOverviewMainView.enableContinueBtn(false);
        }
    }

    @Override
    public void onCheckInButtonClick() {
        // Starts the inherited check-in flow with a fixed argument string.
        callCheckIn("AP2");
    }

    @Override
    protected void onDataLoadingCompleted(OlciData olciDataResponse) {
        // Builds the list from the data stored at construction rather than from the parameter,
        // combining all passengers with the selected passenger references.
        mSelectedPassengerCheckinList = Utility.getOlciPassengerArrayInOrder(mOlciData.getAllPassengerList(), mOlciData.getSelectedPaxRefList());
        updatePassengerAdapter(mSelectedPassengerCheckinList);
    }

    @Override
    protected void updateImageOnList() {
        // Rebinds every visible row. Nothing happens before the first adapter exists.
        if (mOlciPaxAdapter != null) {
            mOlciPaxAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the tapped passenger by adapter position in the selected list, skips null entries,
     * and always reports isSinglePax as false.
     */
    private OlciMultiPassengerListViewHolder.PassengerClickListener passengerClickListener = new OlciMultiPassengerListViewHolder.PassengerClickListener() {
        @Override
        public void onPassengerClick(int position) {
            OlciTripPassenger tripPassenger = mSelectedPassengerCheckinList.get(position);
            if (tripPassenger != null) {
                mOlciMultiPassengerControllerListener.onGoToPassengerInfoScreen(tripPassenger.getCheckinPaxRef(), tripPassenger.isInfant(), false);
            }
        }
    };

    public void refreshPassengersInfoComplete(){
        mOlciData.refreshAllPassengersInfoCompleted(configurationsRepository.isOlciUSAddressComplianceEnabled());
    }

    /**
     * Implemented by the host to open the information screen for one passenger reference.
     */
    public interface OlciMultiPassengerControllerListener {
        void onGoToPassengerInfoScreen(String paxRefNumber, boolean isInfant, boolean isSinglePax);
    }
}
