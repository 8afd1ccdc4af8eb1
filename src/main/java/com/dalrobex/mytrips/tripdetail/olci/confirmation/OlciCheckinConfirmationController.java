/*
 * Drives the check-in confirmation screen. loadData stores an APD message code and asks the base
 * controller to build the check-in data set. When that finishes, boarding passes are fetched on
 * the io scheduler and handled on the main thread. On success it updates seat-allocation flags,
 * records any NOK detail, decides the error state, and sends titles, messages and flags to the
 * view listener. On failure it reports a FAILURE status with a not-available message. The result
 * message key reads the stored APD code and NOK detail, so both must be set before refreshUI runs.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciBaseDataController;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.newmytrips.boardingpass.BoardingPassHelper;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;

import io.reactivex.Scheduler;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

class OlciCheckinConfirmationController extends OlciBaseDataController
        implements OlciCheckInConfirmationContract.OlciCheckInConfirmationControllerContract {

    /**
     * Compared case-insensitively with a passenger's NOK detail to pick the result message key.
     */
    private static final String NOK_CVV_ESTA = "ESTA NOK";
    static final String NOK_CVV_NEEDED_STATUS = "CCV Needed";
    private OlciData olciData;
    /**
     * Stays null until setNokDetails finds a passenger whose error message is NOK.
     */
    private String nokStatusMessage;

    private final boolean isStaffPassenger;
    private final OlciCheckInConfirmationContract.OlciCheckInConfirmationViewContract mListener;
    /**
     * Holds a translation key, not text; getKeyResultMessage returns it and getResultMessage
     * translates it.
     */
    private String mApdSpecialMessage;

    OlciCheckinConfirmationController(FragmentActivity activity, TranslationProvider translationProvider,
                                      ProgressDisplayer progressDisplayer,
                                      OlciCheckInConfirmationContract.OlciCheckInConfirmationViewContract listener,
                                      OlciData olciData, boolean isStaffPassenger,
                                      OnlineCheckInWithApdUseCaseV1 checkInWithApdOlciUseCase,
                                      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                                      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                      GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                      Scheduler ioScheduler,
                                      Scheduler mainThread, ConfigurationsRepository configurationsRepository,
                                      AnalyticFacade analyticFacade, AnalyticsHelper analyticsHelper,CheckInUseCaseV2 checkInUsecasev2) {
        super(activity, translationProvider, progressDisplayer, checkInWithApdOlciUseCase,
                retrieveBoardingPassUseCase, getCheckInFlightListUseCase, ioScheduler, mainThread,
                configurationsRepository, analyticFacade, analyticsHelper,checkInUsecasev2);
        mListener = listener;
        this.olciData = olciData;
        this.isStaffPassenger = isStaffPassenger;
    }

    private boolean isFlightDepartureWithin90Minutes() {
        return olciData.isOperationWithin90MinsOfDeparture();
    }

    private String getResultMessage(boolean isError) {
        return translationProvider.getValueForTridionKey(getKeyResultMessage(isError));
    }

    /**
     * Staff takes priority over error, so a staff passenger always gets the standby title, even
     * when isError is true.
     */
    private String getResultTitle(boolean isError) {
        String key;
        if (isStaffPassenger) {
            key = "olciRewrite.staff.checkin_standby_confirmation_message";
        } else if (isError) {
            key = "olciRewrite.staff.checkin_incomplete_status";
        } else {
            key = "olciRewrite.checkin_complete_desc_text";
        }

        return translationProvider.getValueForTridionKey(key);
    }

    /**
     * Returns a key, not text, in this priority order: error, CCV needed, ESTA, APD message,
     * default. For example, with isError false and nokStatusMessage "ccv needed", the
     * case-insensitive match selects the CCV key.
     */
    String getKeyResultMessage(boolean isError) {
        String key;
        if (isError) {
            key = "olciRewrite.staff.checkin_incomplete_status_desc";
        } else if (NOK_CVV_NEEDED_STATUS.equalsIgnoreCase(nokStatusMessage)) {
            key = "olciRewrite.checkin.complete_ccv_error_message";
        } else if (NOK_CVV_ESTA.equalsIgnoreCase(nokStatusMessage)) {
            key = "BC10";
        } else {
            if (StringUtils.isNotEmpty(mApdSpecialMessage)) {
                key = mApdSpecialMessage;
            } else {
                key = "olciRewrite.checkin_complete_enjoy_text";
            }
        }
        return key;
    }

    @Override
    protected void onDataLoadingCompleted(OlciData olciData) {
        // Replaces the held data with the freshly loaded set, because refreshUI later reads its
        // launch mode and departure window from it.
        this.olciData = olciData;
        callRetrieveBoardingPass(olciData.getPnr(), olciData.getLastName());
    }

    private void callRetrieveBoardingPass(String pnr, String lastName) {
        // The subscription is kept in the inherited composite disposable. The callbacks run on
        // mainThread because they touch the view.
        compositeDisposable.add(
                retrieveBoardingPassUseCase.execute(pnr, lastName)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThread)
                        .subscribe(this::onBoardingPassRequestSuccess, e -> {
                            dismissProgress();
                            // On a service failure, both boarding-pass options are off and isError
                            // is false, so the screen still shows the completion title and message
                            // with a FAILURE status.
                            refreshUI(false, false, OlciCheckinConfirmationFragment.BOARDING.FAILURE,
                                    translationProvider.getValueForTridionKey("OLCI_EBP_NOT_Available_Message"), false);
                            Timber.e("call to Boarding pass service failed from OlciConfirmationController::callRetrieveBoardingPass()");
                        }));
    }

    private void onBoardingPassRequestSuccess(BoardingPassModel boardingPassModel) {
        dismissProgress();
        final List<String> paxReferences = BoardingPassHelper.getCheckedInPaxReference(boardingPassModel);
        // Marks seat allocation for every passenger the boarding-pass response reports as checked
        // in.
        olciData.updateCheckedInPassengerSeatAllocationFlag(paxReferences.toArray(new String[paxReferences.size()]));
        // Must run before refreshUI, because getKeyResultMessage reads the NOK detail set here.
        setNokDetails(boardingPassModel);
        boolean isError = false;
        // Only an unsuccessful response that has a PAX_NOT_CHECKED_IN flight counts as an error;
        // other failures still show as complete.
        if (!boardingPassModel.isSuccess()) {
            for (BoardingPassModel.BoardingPassFlight boardingPassFlight : boardingPassModel.getFlights()) {
                if ("PAX_NOT_CHECKED_IN".equals(boardingPassFlight.getErrorCode())) {
                    isError = true;
                    break;
                }
            }
        }
        refreshUI(true, boardingPassModel.getShouldPrintBoardingPassOptionEnable(),
                OlciCheckinConfirmationFragment.BOARDING.OK,
                getPrintBoardingPassDisabledMessage(boardingPassModel), isError);
        mListener.showBoardingPassResponseStatusMessage(boardingPassModel.isSuccess(),
                getStatusMessage(boardingPassModel));
    }

    /**
     * Returns the first BP_TIME_RESTRICTION description only when EBP is enabled in all sectors.
     * Otherwise, or when no flight has that code, it falls back to the generic not-available text.
     */
    public String getPrintBoardingPassDisabledMessage(BoardingPassModel boardingPassModel) {
        if (boardingPassModel.isEBPEnabledInAllSectors()) {
            for (BoardingPassModel.BoardingPassFlight boardingPassFlight : boardingPassModel.getFlights()) {
                if ("BP_TIME_RESTRICTION".equalsIgnoreCase(boardingPassFlight.getErrorCode())) {
                    return boardingPassFlight.getErrorDescription();
                }
            }
        }
        return translationProvider.getValueForTridionKey("OLCI_EBP_NOT_Available_Message");
    }

    public String getStatusMessage(BoardingPassModel boardingPassModel) {
        // An empty or null flight list yields the single-pass message, which also keeps get(0)
        // below from running on an empty list.
        if (CollectionUtils.isEmpty(boardingPassModel.getFlights())) {

            return translationProvider.getValueForTridionKey("myTrips.OLCI.Error.SingleBoardingPass");
        }

        for (BoardingPassModel.BoardingPassFlight boardingPassFlight : boardingPassModel.getFlights()) {
            if ("BP_TIME_RESTRICTION".equalsIgnoreCase(boardingPassFlight.getErrorCode())) {
                return boardingPassFlight.getErrorDescription();
            }
        }
        // The single message is used only for one flight with at most one passenger. For example,
        // one flight with two passengers, or two flights with one each, both count as multiple.
        boolean isMultipleFlightPassenger = !(boardingPassModel.getFlights().size() <= 1 &&
                boardingPassModel.getFlights().get(0).getBoardingPassPassengers().size() <= 1);
        String message = isMultipleFlightPassenger ?
                translationProvider.getValueForTridionKey("myTrips.OLCI.Error.MultipleBoardingPass") :
                translationProvider.getValueForTridionKey("myTrips.OLCI.Error.SingleBoardingPass");
        return message;
    }

    /**
     * Scans only unsuccessful responses and keeps the first NOK passenger's details. The inner
     * break leaves the passenger loop, and the outer break stops once a non-empty value is found,
     * so an empty detail lets the search go on.
     */
    private void setNokDetails(BoardingPassModel boardingPassModel) {
        if (!boardingPassModel.isSuccess()) {
            for (BoardingPassModel.BoardingPassFlight boardingPassFlight : boardingPassModel.getFlights()) {
                for (BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger : boardingPassFlight.getBoardingPassPassengers()) {
                    if ("NOK".equalsIgnoreCase(passenger.getErrorMessage())) {
                        nokStatusMessage = passenger.getNokDetails();
                        break;
                    }
                }
                if (StringUtils.isNotEmpty(nokStatusMessage)) {
                    break;
                }
            }
        }
    }

    private void refreshUI(boolean isMbpEnabled, boolean isEBPAllowed,
                           OlciCheckinConfirmationFragment.BOARDING boardingStatus,
                           String printBoardingPassDisabledMessage, final boolean isError) {
        mListener.onDataLoadFinished(isError);
        // The seat card stays accessible unless the passenger is staff and departure is within 90
        // minutes. For example, staff true and within true gives !true || !true, which is false.
        mListener.updateSeatCardAccessibility(!isStaffPassenger || !isFlightDepartureWithin90Minutes());
        mListener.boardingPassStatusResponse(getResultMessage(isError), getResultTitle(isError), isMbpEnabled,
                isEBPAllowed, boardingStatus, printBoardingPassDisabledMessage);
        // The tick mark appears only when the screen was launched for a check-in operation.
        if (AppConstant.TripOverviewOperation.CHECK_IN == olciData.getLaunchMode())
            mListener.showTickMark();

    }

    @Override
    public void loadData(String messageCodeForPnrStatusAPD) {
        // Stored before loading starts so it is ready when the result message key is chosen after
        // the boarding-pass response.
        mApdSpecialMessage = messageCodeForPnrStatusAPD;
        createDataSetForOlci(olciData, true);
    }

    @Override
    protected void updateImageOnList() {
        // no need to update in this controller.
    }
}
