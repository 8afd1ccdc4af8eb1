/*
 * Runs online check-in for one booking: it loads checked-in passenger data, builds the rows of the
 * check-in screen, submits check-in and sends the user on to the success, standby, visa or failure
 * screen. Loading goes createDataSetForOlci or reload, then createDataSet,
 * getCheckinPaxInformation and populateData, which builds rows off the main thread and hands them
 * to the subclass through onDataLoadingCompleted. Check-in goes callCheckInV2, then
 * onCheckInResponseSuccess, then callRetrieveBP, and onRetrieveBPSuccess re-reads the booking so
 * WhereToLandHelper can pick the final screen. Every step reads and mutates the single shared
 * OlciData, shares the isProgress flag and registers its subscription in compositeDisposable.
 * getApdValues separately turns edited passenger details into the key=value string the check-in
 * request uses.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsEventBuilder;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragment;
import com.dalrobex.mytrips.tripdetail.overview.helper.wheretoland.WhereToLandHelper;
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1;
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2;
import com.dalrobex.network.ErrorResponseException;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.CheckInServiceResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.checkin.CheckInResponse;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.TripUtils;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Subclasses supply onDataLoadingCompleted, which receives the finished row list, and
 * updateImageOnList. One OlciData instance is held at a time, and most methods need it set before
 * they run, either by a load call or by setOlciData.
 */
public abstract class OlciBaseDataController {

    /**
     * Analytics event id, sent once per check-in that comes back Complete or StandBy.
     */
    private static final String OLCI_SUCCESSFUL_EVENT_ID = "online-checkin-successful";
    protected RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    /**
     * Every Rx subscription made here is added to this container, so dispose() can stop pending
     * callbacks from touching a finished screen.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Scheduler ioScheduler;
    protected Scheduler mainThread;
    protected Context mContext;
    protected AnalyticFacade analyticFacade;
    protected AnalyticsHelper analyticsHelper;
    protected ConfigurationsRepository configurationsRepository;
    protected TranslationProvider translationProvider;
    /**
     * Package-visible so another object can be injected. When it is still null at row-building
     * time, an OlciInformationManagerImpl is created on first use and kept.
     */
    OlciInformationManager olciInformationManager;
    private OnlineCheckInWithApdUseCaseV1 checkInUseCaseV1;
    private final CheckInUseCaseV2 checkInUseCaseV2;
    private GetCheckInFlightListUseCase getCheckInFlightListUseCase;
    /**
     * When true, closeProgressIfNeed leaves the progress bar visible after a load. Only the
     * two-argument createDataSetForOlci writes it, and the value sticks for every later load,
     * reload included.
     */
    private boolean isCallerHandleProgress;
    private ProgressDisplayer progressDisplayer;
    private CustomDialog mServiceFailureDialog;
    /**
     * Message code stored by isCheckInApdSuccess when the response has no passenger list but has a
     * code. It is forwarded in the checking-status broadcast only if non-empty.
     */
    private String mApdMessageCode = StringUtils.EMPTY;
    private List<String> mTridionMonthValues;
    private List<String> mTridionDayValues;
    private OlciData olciData;
    private Activity activity;
    /**
     * Set by showProgress and cleared by dismissProgress. callCheckInV2 reads it to drop a second
     * submission while any progress is on screen.
     */
    private final AtomicBoolean isProgress = new AtomicBoolean(false);

    /**
     * Full constructor and the only one that sets getCheckInFlightListUseCase. Every path that
     * fetches checked-in passengers needs that use case: createDataSet when it loads, and
     * onRetrieveBPSuccess.
     */
    protected OlciBaseDataController(Activity activity,
                                     TranslationProvider translationProvider,
                                     ProgressDisplayer progressDisplayer,
                                     OnlineCheckInWithApdUseCaseV1 checkInUseCaseV1,
                                     RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                     GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                     Scheduler ioScheduler,
                                     Scheduler mainThread, ConfigurationsRepository configurationsRepository,
                                     AnalyticFacade analyticFacade,
                                     AnalyticsHelper analyticsHelper,
                                     CheckInUseCaseV2 checkInUseCaseV2) {
        this.getCheckInFlightListUseCase = getCheckInFlightListUseCase;
        this.checkInUseCaseV2 = checkInUseCaseV2;
        init(activity, translationProvider, progressDisplayer, checkInUseCaseV1, retrieveBoardingPassUseCase,
                ioScheduler, mainThread, configurationsRepository, analyticFacade, analyticsHelper);
    }

    /**
     * Same as the full constructor except getCheckInFlightListUseCase stays null. Instances built
     * this way can work with preloaded OlciData, but they cannot fetch passenger data.
     */
    protected OlciBaseDataController(Activity activity,
                                     TranslationProvider translationProvider,
                                     ProgressDisplayer progressDisplayer,
                                     OnlineCheckInWithApdUseCaseV1 checkInUseCaseV1,
                                     RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                     Scheduler ioScheduler,
                                     Scheduler mainThread, ConfigurationsRepository configurationsRepository,
                                     AnalyticFacade analyticFacade,
                                     AnalyticsHelper analyticsHelper,
                                     CheckInUseCaseV2 checkInUseCaseV2) {
        this.checkInUseCaseV2 = checkInUseCaseV2;
        init(activity, translationProvider, progressDisplayer, checkInUseCaseV1, retrieveBoardingPassUseCase,
                ioScheduler, mainThread, configurationsRepository, analyticFacade, analyticsHelper);
    }

    /**
     * Light constructor: only translations and configuration are set. Activity, context,
     * schedulers, use cases, analytics and the failure dialog stay null, so only work that needs
     * none of them can run, such as the APD string builders and getEligibleCheckinFlights.
     */
    protected OlciBaseDataController(TranslationProvider translationProvider,
                                     ConfigurationsRepository configurationsRepository) {
        this.translationProvider = translationProvider;
        this.configurationsRepository = configurationsRepository;
        progressDisplayer = null;
        activity = null;
        ioScheduler = null;
        mainThread = null;
        checkInUseCaseV2 = null;
        checkInUseCaseV1 = null;
        getCheckInFlightListUseCase = null;
    }

    /**
     * Shared setup for the two full constructors. The activity doubles as mContext, which both the
     * failure dialog and the local broadcasts use.
     */
    private void init(Activity activity, TranslationProvider translationProvider,
                      ProgressDisplayer progressDisplayer, OnlineCheckInWithApdUseCaseV1 checkInUseCaseV1,
                      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                      Scheduler ioScheduler, Scheduler mainThread, ConfigurationsRepository configurationsRepository,
                      AnalyticFacade analyticFacade, AnalyticsHelper analyticsHelper) {
        this.activity = activity;
        this.translationProvider = translationProvider;
        this.checkInUseCaseV1 = checkInUseCaseV1;
        this.ioScheduler = ioScheduler;
        this.mainThread = mainThread;
        mContext = activity;
        // Translated month and day lists, fetched once here and passed to
        // Utility.buildTripItineraryList each time rows are built.
        mTridionMonthValues = MyTripsTranslationProvider.getMonthTridionList();
        mTridionDayValues = MyTripsTranslationProvider.getDayTridionList();
        this.progressDisplayer = progressDisplayer;
        this.retrieveBoardingPassUseCase = retrieveBoardingPassUseCase;
        this.mServiceFailureDialog = new CustomDialog(mContext);
        this.configurationsRepository = configurationsRepository;
        this.analyticFacade = analyticFacade;
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Runs after a completed check-in. If fetching the boarding pass fails, progress is dismissed
     * and the checking-status broadcast is still sent, so the user continues as checked in; only a
     * success goes on to re-check where to land.
     */
    private void callRetrieveBP() {
        Disposable bpSubscription = retrieveBoardingPassUseCase.execute(olciData.getPnr(), olciData.getLastName())
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(model -> onRetrieveBPSuccess(), e -> {
                    dismissProgress();
                    startCheckingStatusScreen(olciData.getPnr(), mApdMessageCode, isStaffPassenger());
                    Timber.e(e, "Retrieve boarding pass failed:: OlciBaseDataController");
                });
        compositeDisposable.add(bpSubscription);
    }

    /**
     * Re-reads the booking after a successful check-in and lets WhereToLandHelper pick a scenario
     * string from the fresh pax info. Any scenario other than the two named ones, or a failed
     * fetch, dismisses progress and broadcasts the failure screen.
     */
    private void onRetrieveBPSuccess() {
        Disposable infoSub = getCheckInFlightListUseCase.getCheckedInPassengers(olciData.getPnr(), olciData.getLastName()).
                subscribeOn(ioScheduler).
                observeOn(mainThread).subscribe(info -> {
                    String whereToLandScenario = new WhereToLandHelper(info.getRetrieveCheckInPaxInfoResponse()).analyze();
                    switch (whereToLandScenario) {
                        case "SUCCESS_SCREEN":
                            gotoSuccessScreen();
                            break;
                        case "STAND_BY":
                            // Note that extractPaxes reads passengers from the response stored
                            // earlier in olciData, not from the info just received. This branch
                            // does not dismiss progress itself.
                            initializeStandbyScreen(extractPaxes());
                            break;
                        default:
                            dismissProgress();
                            showFailureScreen();
                            break;
                    }
                }, e -> {
                    dismissProgress();
                    showFailureScreen();
                });
        compositeDisposable.add(infoSub);
    }

    private void gotoSuccessScreen() {
        dismissProgress();
        startCheckingStatusScreen(olciData.getPnr(), mApdMessageCode, isStaffPassenger());
    }

    /**
     * False when no OlciData is set yet, so staff handling is off until data exists.
     */
    protected boolean isStaffPassenger() {
        return olciData != null && olciData.isStaffPassenger();
    }

    /**
     * Fetches only when the row list is empty; otherwise the rows already held are handed straight
     * to the subclass.
     */
    protected void createDataSetForOlci(final OlciData olciData) {
        createDataSet(olciData, false);
    }

    /**
     * Progress is shown before any branch, and every branch must end by closing it or leaving it
     * to the caller. Example: reloadAll true with rows present still fetches, but a missing PNR or
     * last name skips the network and reuses the existing data as is.
     */
    private void createDataSet(OlciData olciData, boolean reloadAll) {
        showProgress();
        this.olciData = olciData;
        if (olciData.getOlciFlightPassengerDataList().isEmpty() || reloadAll) {
            if (olciData.getLastName() != null && olciData.getPnr() != null) {
                Disposable disposable = getCheckInFlightListUseCase.getCheckedInPassengers(olciData.getPnr(), olciData.getLastName())
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThread)
                        .subscribe(checkedInPassengers -> {
                            // These flags are copied onto olciData before the pax info is parsed,
                            // so the rows built later by populateData already see them.
                            olciData.setCheckinFlights(checkedInPassengers.getCheckinFlightsArray());
                            olciData.setStaffSubloadTicket(checkedInPassengers.isStaffSubloadTicket());
                            olciData.setStaffWaitList(checkedInPassengers.isStaffWaitList());
                            olciData.setToHongKong(checkedInPassengers.getToHongKong());
                            // When the response fails OlciData validation, nothing further runs
                            // here: no rows are built and onDataLoadingCompleted is not called.
                            getCheckinPaxInformation(checkedInPassengers.getRetrieveCheckInPaxInfoResponse());
                        }, error -> {
                            // The server's own error message is shown when the error carries one;
                            // any other error gets the generic translated text. Either way the
                            // dialog's OK button closes the activity.
                            if (error instanceof ErrorResponseException) {
                                ErrorResponseException errorResponseException = (ErrorResponseException) error;
                                showServiceFailureDialog(errorResponseException.getErrorResponse().getErrorMessage());
                            } else {
                                showServiceFailureDialog(translationProvider.getValueForTridionKey("redesign.common.error"));
                            }
                            dismissProgress();
                        });
                compositeDisposable.add(disposable);
            } else {
                onDataAvailable(olciData);
            }
        } else {
            onDataAvailable(olciData);
        }
    }

    /**
     * The US travel type is set only when a status block is present. Enum valueOf needs the exact
     * constant name and throws otherwise.
     */
    private void getCheckinPaxInformation(final RetrieveCheckInPaxInfoResponse responseData) {
        if (OlciData.isRetrieveCheckInPaxInfoResponseValid(responseData)) {
            olciData.setRetrieveCheckInPaxInfoResponse(responseData);
            if (null != responseData.getResponse().getMyTripsDomainObject().paxResponse.status) {
                olciData.setUSSectorTravelType(AppConstant.UsSectorValues.valueOf(responseData.getResponse().getMyTripsDomainObject().paxResponse.status.usTravelType));
            }
            populateData();
        }
    }

    /**
     * Path taken when no fetch is needed: olciData is stored, the subclass is notified, and
     * progress closes unless the caller owns it.
     */
    protected void onDataAvailable(OlciData olciData) {
        this.olciData = olciData;
        this.onDataLoadingCompleted(olciData);
        this.closeProgressIfNeed();
    }

    /**
     * clear, unlike dispose, cancels current subscriptions but keeps the container usable, so this
     * controller can start new loads or check-ins afterwards.
     */
    public void dispose() {
        compositeDisposable.clear();
    }

    /**
     * The code passed in is ignored; check-in always goes through the V2 use case with the current
     * olciData.
     */
    protected void callCheckIn(String apCode) {
        callCheckInV2();
    }

    /**
     * Returns silently while progress is shown. That includes a data load still in flight, because
     * showProgress sets the same flag.
     */
    protected void callCheckInV2() {
        if (isProgress.get()) {
            return;
        }
        showProgress();
        Disposable disposable = checkInUseCaseV2.checkInRx(olciData)
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(this::onCheckInResponseSuccess, this::onCheckInFailure);
        compositeDisposable.add(disposable);
    }

    /**
     * Old visa flags are cleared first so that only the passengers listed in this response end up
     * flagged. References may carry a "~INF" suffix that points at an infant; see
     * getPassengerFromPaxRef.
     */
    void updatePassengersRequiringVisa(CheckInServiceResponse.Response.MyTripsDomainObject.CheckinResponse apdResponse) {
        olciData.clearVisaStatusFromPax();
        List<String> passengersRequiringVisa = apdResponse.getVisaRequiredPassengerReferences();
        if (!passengersRequiringVisa.isEmpty()) {
            passengersRequiringVisa.forEach(this::setFlagForVisaPageStatus);
        }
    }

    protected abstract void onDataLoadingCompleted(OlciData olciData);

    /**
     * The displayer is null when the light constructor was used; the flag is still tracked in that
     * case.
     */
    protected void showProgress() {
        isProgress.set(true);
        if (progressDisplayer != null) {
            progressDisplayer.showProgressBar();
        }
    }

    /**
     * The bar is hidden before the flag is cleared, so a new check-in is accepted only once the
     * bar is gone.
     */
    protected void dismissProgress() {
        if (progressDisplayer != null) {
            progressDisplayer.hideProgressBar();
        }
        isProgress.set(false);
    }

    /**
     * Used for load failures. Pressing OK dismisses the dialog and finishes the activity unless it
     * is already finishing, so the user leaves the screen.
     */
    protected void showServiceFailureDialog(final String errorMsg) {
        mServiceFailureDialog.showDialogWithDismissButton(MyTripsTranslationProvider.getTridionErrorMessage(errorMsg),
                translationProvider.getValueForTridionKey("Ok_Button"), (dialog, which) -> {
                    mServiceFailureDialog.dismiss();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                });
    }

    /**
     * Unlike the service failure dialog, OK only dismisses this one, so the user stays on the
     * screen and can submit again.
     */
    protected void showCheckInFailureDialog() {
        mServiceFailureDialog.showDialogWithTitleAndDisMissButton(
                translationProvider.getValueForTridionKey("olciRewrite.checkin.failure.dialog.title"),
                translationProvider.getValueForTridionKey("olciRewrite.checkin.failure.dialog.message"),
                translationProvider.getValueForTridionKey("Ok_Button"),
                (dialog, which) -> mServiceFailureDialog.dismiss());
    }

    /**
     * Replaces the data without loading or touching progress. Methods that read olciData later
     * will use this instance.
     */
    public void setOlciData(final OlciData olciData) {
        this.olciData = olciData;
    }

    protected abstract void updateImageOnList();

    /**
     * The override flag is stored before loading and remains in effect for later loads until this
     * method is called again.
     */
    protected void createDataSetForOlci(final OlciData olciData, final boolean overrideProgress) {
        isCallerHandleProgress = overrideProgress;
        createDataSetForOlci(olciData);
    }

    private void closeProgressIfNeed() {
        if (!isCallerHandleProgress) {
            dismissProgress();
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so it reaches only receivers registered in
     * this app process. The message code extra is omitted when empty, and receivers must handle
     * its absence.
     */
    private void startCheckingStatusScreen(final String pnr, final String messageCode, boolean isStaffCheckin) {
        Bundle checkInBundle = new Bundle();
        checkInBundle.putString("OLCI_BUNDLE_PNR", pnr);
        checkInBundle.putBoolean("OLCI_STAFF_CHECKIN", isStaffCheckin);
        if (!StringUtils.isEmpty(messageCode)) {
            checkInBundle.putString("CHECK_IN_APD_MESSAGE_CODE", messageCode);
        }
        Intent checkingStatusIntent = new Intent("com.dalrobex.android.olci.checkin.broadcast");
        checkingStatusIntent.putExtras(checkInBundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(checkingStatusIntent);
    }

    /**
     * Result format: each selected passenger gives a comma-separated key=value segment that ends
     * with paxRef=<ref>, and segments are joined by "~". An infant follows its adult as ",inf=,"
     * plus its own segment with the same paxRef. Example: refs 1 and 2, where 1 has an infant,
     * gives "...paxRef=1,inf=,...paxRef=1~...paxRef=2". The result is empty when nothing is
     * selected.
     */
    public String getApdValues() {
        StringBuilder apdBuilderString = new StringBuilder();
        if (isPaxReferenceAvailable()) {
            int index = 0;
            for (String paxReference : olciData.getSelectedPaxRefList()) {
                OlciTripPassenger olciPassenger = olciData.getPassengerInfo(paxReference);
                apdBuilderString.append(getFormattedApd(olciPassenger, paxReference));
                if (olciPassenger.getInfantPax() != null) {
                    apdBuilderString.append(",inf=,");
                    apdBuilderString.append(getFormattedApd(olciPassenger.getInfantPax(), paxReference));
                }
                // index counts the passengers already written, so "~" goes between segments but
                // never after the last. With three refs it is added after the first and the second
                // only.
                if (++index != olciData.getSelectedPaxRefList().size()) {
                    apdBuilderString.append("~");
                }
            }

        }
        return apdBuilderString.toString();
    }

    /**
     * Names, issuing country and gender are written every time they are non-blank. Document fields
     * are written only when they differ from the originally retrieved APD, then come visa, US,
     * Canada and next-of-kin fields, and paxRef closes the segment.
     */
    private String getFormattedApd(final OlciTripPassenger olciTripPassenger, final String paxRef) {
        StringBuilder formattedApdBuilder = new StringBuilder();
        apdFieldFormatBuilder(formattedApdBuilder, "firstName", olciTripPassenger.getApdFirstName());
        apdFieldFormatBuilder(formattedApdBuilder, "lastName", olciTripPassenger.getApdLastName());
        apdFieldFormatBuilder(formattedApdBuilder, "issueCountry", olciTripPassenger.getPassportNationality());
        // A gender value containing "*" is left out of the string.
        if (StringUtils.isNotBlank(olciTripPassenger.getGender()) && !olciTripPassenger.getGender().contains("*")) {
            formattedApdBuilder.append(Utility.getGenderKeyValueForMissingTitle(olciTripPassenger.getGender())).append(",");
        }
        PaxResponse.Rec.Pax originalTripPassenger = olciData.getOriginalPassengerInfo(paxRef);
        PaxResponse.Rec.Pax.Apd originalTripPassengerApd = null;

        // For an infant the comparison baseline is the original adult record's inf.apd; when the
        // adult record or its inf part is missing, there is no baseline and no document fields are
        // written.
        if (olciTripPassenger.isInfant()) {
            if (originalTripPassenger != null && originalTripPassenger.inf != null) {
                originalTripPassengerApd = originalTripPassenger.inf.apd;
            }
        } else {
            if (originalTripPassenger != null) {
                originalTripPassengerApd = originalTripPassenger.apd;
            }
        }

        if (originalTripPassenger != null && originalTripPassengerApd != null) {
            // The outer check lets a whitespace-only sob through, and that value becomes sob=OFF.
            // A value containing "*" writes nothing, because apdFieldFormatBuilder drops blank
            // values. Any other value is echoed back unchanged.
            if (StringUtils.isNotEmpty(originalTripPassengerApd.sob)) {
                if (originalTripPassengerApd.sob.contains("*")) {
                    apdFieldFormatBuilder(formattedApdBuilder, "sob", "");
                } else if (StringUtils.isBlank(originalTripPassengerApd.sob)) {
                    formattedApdBuilder.append(String.format("%s=%s", "sob", "OFF")).append(",");
                } else if (originalTripPassengerApd.sob.length() > 0) {
                    apdFieldFormatBuilder(formattedApdBuilder, "sob", originalTripPassengerApd.sob);
                }
            }
            // Date of birth is compared case-insensitively with the original. A field the original
            // lacks (null) is never sent, even if the user filled it in.
            if (originalTripPassengerApd.dob != null) {
                if (!originalTripPassengerApd.dob.equalsIgnoreCase(olciTripPassenger.getApdDob())) {
                    // Converted from ddMMMyyyy into the API date format before it is sent.
                    apdFieldFormatBuilder(formattedApdBuilder, "dob", convertFormatting(olciTripPassenger.getApdDob()));
                }
            }
            if (originalTripPassengerApd.ppt != null) {
                if (!originalTripPassengerApd.ppt.equalsIgnoreCase(olciTripPassenger.getPassportNumber())) {
                    apdFieldFormatBuilder(formattedApdBuilder, "passportNo", olciTripPassenger.getPassportNumber());
                }
            }
            if (originalTripPassengerApd.nat != null) {
                if (!originalTripPassengerApd.nat.equalsIgnoreCase(olciTripPassenger.getPassportNationality())) {
                    apdFieldFormatBuilder(formattedApdBuilder, "country", olciTripPassenger.getPassportNationality());
                }
            }
            if (originalTripPassengerApd.exp != null) {
                if (!originalTripPassengerApd.exp.equalsIgnoreCase(olciTripPassenger.getPassportExpiry())) {
                    // The passport expiry is sent under the key creditExp, also converted from
                    // ddMMMyyyy.
                    apdFieldFormatBuilder(formattedApdBuilder, "creditExp", convertFormatting(olciTripPassenger.getPassportExpiry()));
                }
            }
        }

        // Visa number and country are sent only as a pair. When that pair is incomplete but a visa
        // is required, a non-blank PRC number is sent as resCardNum instead.
        if (olciTripPassenger.isVisaRequired() && StringUtils.isNotBlank(olciTripPassenger.getVisaCountry())
                && StringUtils.isNotBlank(olciTripPassenger.getVisaNumber())) {
            apdFieldFormatBuilder(formattedApdBuilder, "visaNo", olciTripPassenger.getVisaNumber());
            apdFieldFormatBuilder(formattedApdBuilder, "vissueCountry", olciTripPassenger.getVisaCountry());
        } else if (olciTripPassenger.isVisaRequired() && StringUtils.isNotBlank(olciTripPassenger.getPrcNumber())) {
            apdFieldFormatBuilder(formattedApdBuilder, "resCardNum", olciTripPassenger.getPrcNumber());
        }
        // A passenger flagged for both the US and Canada gets both sets of fields.
        if (olciTripPassenger.isUSSector()) {
            addUsEntryDetails(formattedApdBuilder, olciTripPassenger, originalTripPassengerApd);
        }
        if (olciTripPassenger.isCanadaSector()) {
            addCanadaEntryDetails(formattedApdBuilder, olciTripPassenger, originalTripPassengerApd);
        }
        addNextOfKin(formattedApdBuilder, olciTripPassenger);
        // paxRef is written without a trailing comma, and every earlier pair ends in one, so each
        // segment ends cleanly.
        formattedApdBuilder.append(String.format("%s=%s", "paxRef", paxRef));
        return formattedApdBuilder.toString();
    }

    /**
     * Parses the input with the pattern ddMMMyyyy and returns the API date string in upper case.
     */
    private String convertFormatting(String strInput) {
        return DateUtils.getDateStringFromDateObjectForApi(DateUtils.getDateFromString(strInput, "ddMMMyyyy")).toUpperCase();
    }

    /**
     * For Canada the PRC value defaults to "NO" when empty, and it is sent when there is no
     * original APD or it differs from it; this comparison is case-sensitive. Issuance country and
     * CTN are sent only when non-empty and changed.
     */
    private void addCanadaEntryDetails(final StringBuilder apdStrBuilder, final OlciTripPassenger tripPassenger,
                                       final PaxResponse.Rec.Pax.Apd apdObj) {
        OlciUSMetaData usMetaData = tripPassenger.getUsaMetadata();
        String prcStatusForCanada;

        //PRC
        if (StringUtils.isNotEmpty(usMetaData.getPRC())) {
            prcStatusForCanada = usMetaData.getPRC();
        } else {
            prcStatusForCanada = "NO";
        }

        if (apdObj == null || !prcStatusForCanada.equals(apdObj.prc)) {
            apdFieldFormatBuilder(apdStrBuilder, "resCardNum", prcStatusForCanada);
        }

        //PRC issuance country
        String prcIssuanceCountry = usMetaData.getPrcIssuanceCountry();
        if (StringUtils.isNotEmpty(prcIssuanceCountry) && (apdObj == null || !prcIssuanceCountry.equals(apdObj.prcIssuanceCountry))) {
            apdFieldFormatBuilder(apdStrBuilder, "prcIssuanceCountry", prcIssuanceCountry);
        }

        //CTN
        String ctn = tripPassenger.getUsaMetadata().getCtn();
        if (StringUtils.isNotEmpty(ctn) && (apdObj == null || !ctn.equals(apdObj.ctn))) {
            apdFieldFormatBuilder(apdStrBuilder, "ctnNumber", ctn);
        }
    }

    /**
     * US fields are written only when an original APD exists; without one, this adds nothing.
     */
    private void addUsEntryDetails(final StringBuilder apdStrBuilder, final OlciTripPassenger tripPassenger,
                                   final PaxResponse.Rec.Pax.Apd apdObj) {
        OlciUSMetaData usMetaData = tripPassenger.getUsaMetadata();
        String prcStatusForUs;
        if (usMetaData.isUSPermanentResident()) {
            prcStatusForUs = usMetaData.getPRC();
        } else {
            prcStatusForUs = "NO";
        }

        if (apdObj != null) {
            // "NO" is always sent. Any other PRC value is sent only when it differs from the
            // original, ignoring case.
            if ((StringUtils.isNotEmpty(prcStatusForUs) && !prcStatusForUs.equalsIgnoreCase(apdObj.prc)) || prcStatusForUs.equals("NO")) {
                apdFieldFormatBuilder(apdStrBuilder, "resCardNum", prcStatusForUs);
            }
            // This reduces to: the passenger is a US national, or holds a PRC value other than
            // "NO". In either case resCountry=US is added.
            if ((StringUtils.isNotEmpty(prcStatusForUs) && !prcStatusForUs.equals("NO") && !usMetaData.isUsNational()) ||
                    usMetaData.isUsNational()) {
                apdFieldFormatBuilder(apdStrBuilder, "resCountry", "US");
            }
            if (StringUtils.isNotEmpty(usMetaData.getRedress()) && !usMetaData.getRedress().equalsIgnoreCase(apdObj.rdr)) {
                apdFieldFormatBuilder(apdStrBuilder, "red", usMetaData.getRedress());
            }
            if (StringUtils.isNotEmpty(usMetaData.getKTN()) && !usMetaData.getKTN().equalsIgnoreCase(apdObj.ktn)) {
                apdFieldFormatBuilder(apdStrBuilder, "ktn", usMetaData.getKTN());
            }
            if (StringUtils.isNotEmpty(usMetaData.getUsaCountryOfResidence()) && !usMetaData.getUsaCountryOfResidence().equalsIgnoreCase(apdObj.cor)) {
                apdFieldFormatBuilder(apdStrBuilder, "resCountry", usMetaData.getUsaCountryOfResidence());
            }
            // The address line is the mandatory part plus a space and the optional part, when
            // there is one. Sending it also adds residentCountry=US.
            if (StringUtils.isNotEmpty(usMetaData.getMandatoryAddress()) && !usMetaData.getMandatoryAddress().equalsIgnoreCase(apdObj.dad)) {
                if (StringUtils.isNotEmpty(usMetaData.getOptionalAddress())) {
                    apdFieldFormatBuilder(apdStrBuilder, "address", usMetaData.getMandatoryAddress() + " " + usMetaData.getOptionalAddress());
                } else {
                    apdFieldFormatBuilder(apdStrBuilder, "address", usMetaData.getMandatoryAddress());
                }
                apdFieldFormatBuilder(apdStrBuilder, "residentCountry", "US");
            }
            if (StringUtils.isNotEmpty(usMetaData.getCity()) && !usMetaData.getCity().equalsIgnoreCase(apdObj.dct)) {
                apdFieldFormatBuilder(apdStrBuilder, "city", usMetaData.getCity());
            }
            if (StringUtils.isNotEmpty(usMetaData.getState()) && !usMetaData.getState().equalsIgnoreCase(apdObj.dst)) {
                apdFieldFormatBuilder(apdStrBuilder, "dstate", usMetaData.getState());
            }
            if (StringUtils.isNotEmpty(usMetaData.getZip()) && !usMetaData.getZip().equalsIgnoreCase(apdObj.dzp)) {
                apdFieldFormatBuilder(apdStrBuilder, "zipCode", usMetaData.getZip());
            }
        }
    }

    /**
     * A passenger who refused gives contactName=REFUSED. Otherwise name, phone and country code
     * must all be non-blank. Example: name " A B C ", code "44", phone "123", relation "SP"
     * becomes "A.B C" after trimming and the first space swap, then "A.BC", and finally
     * "A.BC/44123.SP".
     */
    private void addNextOfKin(final StringBuilder apdStrBuilder, final OlciTripPassenger tripPassenger) {
        if (tripPassenger.shouldIgnoreKinInformation()) {
            apdFieldFormatBuilder(apdStrBuilder, "contactName", "REFUSED");
        } else if (!StringUtils.isBlank(tripPassenger.getNextOfKinFullName()) && !StringUtils.isBlank(tripPassenger.getNextOfKinPhoneNumber()) && !StringUtils.isBlank(tripPassenger.getNextOfKinCountryCode())) {
            String contactInfoValue = tripPassenger.getNextOfKinFullName().trim()
                    .replaceFirst(" ", ".")
                    .replaceAll(" ", "")
                    + "/"
                    + tripPassenger.getNextOfKinCountryCode()
                    + tripPassenger.getNextOfKinPhoneNumber()
                    + "."
                    + tripPassenger.getNextOfKinRelation();
            apdFieldFormatBuilder(apdStrBuilder, "contactName", contactInfoValue);
        }
    }

    /**
     * Blank values are skipped, so an empty field never produces a bare "key=". Each pair that is
     * written ends with a comma.
     */
    private void apdFieldFormatBuilder(final StringBuilder apdStrBuilder, final String ApdKey,
                                       final String apdValue) {
        if (!StringUtils.isBlank(apdValue)) {
            apdStrBuilder.append(String.format("%s=%s", ApdKey, apdValue)).append(",");
        }
    }

    private boolean isPaxReferenceAvailable() {
        return olciData != null && CollectionUtils.isNotEmpty(olciData.getSelectedPaxRefList());
    }

    /**
     * Names are joined with commas in selection order. In first-name mode the title is appended
     * directly with no separator, so first name X and title Y give "XY". The result is empty when
     * nothing is selected.
     */
    public String getPaxFirstAndLastNames(final boolean needFirstNamesList) {
        StringBuilder paxNameStringBuilder = new StringBuilder();
        if (isPaxReferenceAvailable()) {
            int index = 0;
            for (String paxReference : olciData.getSelectedPaxRefList()) {
                OlciTripPassenger olciPassenger = olciData.getPassengerInfo(paxReference);
                if (needFirstNamesList) {
                    paxNameStringBuilder.append(olciPassenger.getApdFirstName()).
                            append(olciPassenger.getTitle());
                } else {
                    paxNameStringBuilder.append(olciPassenger.getApdLastName());
                }
                if (++index != olciData.getSelectedPaxRefList().size()) {
                    paxNameStringBuilder.append(",");
                }
            }
        }
        return paxNameStringBuilder.toString();
    }

    /**
     * Appends the record's own flight and then every outbound flight to the eligible list. Nothing
     * here clears that list first.
     */
    private void createCheckInFlightNumbersArray(final PaxResponse.Rec checkInPaxInfo) {
        olciData.getEligibleCheckInFlights().add(checkInPaxInfo.flt);
        if (checkInPaxInfo.out != null) {
            if (checkInPaxInfo.out.flt != null) {
                Collections.addAll(olciData.getEligibleCheckInFlights(), checkInPaxInfo.out.flt);
            }
        }
    }

    /**
     * The row list is cleared and rebuilt on the io scheduler, and the result is delivered on the
     * main thread. On failure the error is logged, progress is dismissed, and a dialog that closes
     * the activity is shown.
     */
    protected void populateData() {
        Disposable createDatasetSubscription = Completable.fromAction(() -> {
            olciData.getOlciFlightPassengerDataList().clear();
            newCreateOlciEligibleFlightPassengerData();
        }).subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(() -> {
                    onDataLoadingCompleted(olciData);
                    closeProgressIfNeed();
                }, e -> {
                    Timber.e(e, "Building check-in rows failed:: OlciBaseDataController");
                    dismissProgress();
                    showServiceFailureDialog(translationProvider.getValueForTridionKey("redesign.common.error"));
                });
        compositeDisposable.add(createDatasetSubscription);
    }

    /**
     * Rows are added in display order: flight header, flights, upgrade row if the booking allows
     * an upgrade, load button if the manager returns one, passenger header, then passengers.
     */
    private void newCreateOlciEligibleFlightPassengerData() {
        PaxResponse.Rec checkInPaxInfo = olciData.getRetrieveCheckInPaxInfoResponse().getResponse()
                .getMyTripsDomainObject().paxResponse.rec;
        createCheckInFlightNumbersArray(checkInPaxInfo);
        // The itinerary covers only the trip flights whose numbers match the eligible list built
        // just above.
        olciData.setFlightItinerary(Utility.buildTripItineraryList(translationProvider,
                getEligibleCheckinFlights(olciData.getTripFlightList(), olciData.getEligibleCheckInFlights()),
                mTridionMonthValues,
                mTridionDayValues,
                olciData.getPnr(),
                configurationsRepository));

        if (null == olciInformationManager) {
            olciInformationManager = new OlciInformationManagerImpl();
        }
        OlciFlightPassengerData olciFlightPass = olciInformationManager.addFlightHeader(olciData.getFlightItinerary(), translationProvider);
        List<OlciFlightPassengerData> olciFlights = olciInformationManager.addFlights(olciData.getFlightItinerary(), olciData.getTripFlightList(), translationProvider);
        OlciFlightPassengerData flightsLoadButton = olciInformationManager.addFlightLoadButton(olciData.getFlightItinerary(), translationProvider, olciData);
        OlciFlightPassengerData olciPassengerHeader = olciInformationManager.addPassengerHeader(translationProvider);
        List<OlciFlightPassengerData> olciPass = olciInformationManager.addPassengers(checkInPaxInfo, olciData, configurationsRepository.isOlciUSAddressComplianceEnabled());
        olciData.getOlciFlightPassengerDataList().add(olciFlightPass);
        olciData.getOlciFlightPassengerDataList().addAll(olciFlights);
        if (olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.isUpgradeAvailable) {
            olciData.getOlciFlightPassengerDataList().add(buildOlciUpgradeData());
        }
        if (flightsLoadButton != null) {
            olciData.getOlciFlightPassengerDataList().add(flightsLoadButton);
        }
        olciData.getOlciFlightPassengerDataList().add(olciPassengerHeader);
        olciData.getOlciFlightPassengerDataList().addAll(olciPass);
    }

    private OlciFlightPassengerData buildOlciUpgradeData() {
        return olciInformationManager.addUpgradeInformation();
    }

    /**
     * Keeps the order of flightList and adds each flight at most once, thanks to the break.
     * Numbers are normalised by TripUtils and compared ignoring case. A null flightList gives an
     * empty result, and flights with no number are skipped.
     */
    public List<FlightDetail> getEligibleCheckinFlights(FlightDetail[] flightList, List<PaxResponse.Rec.Flt> eligibleCheckinFlightNumbers) {
        List<FlightDetail> eligibleFlights = new ArrayList<>();
        if (flightList != null) {
            for (FlightDetail eachFlight : flightList) {
                for (int index = 0; index < eligibleCheckinFlightNumbers.size(); index++) {
                    if (eachFlight.flightNo != null &&
                            TripUtils.getFormattedFlightNo(eachFlight.flightNo)
                                    .equalsIgnoreCase(TripUtils.getFormattedFlightNo(eligibleCheckinFlightNumbers.get(index).fnr))) {
                        eligibleFlights.add(eachFlight);
                        break;
                    }
                }
            }
        }
        return eligibleFlights;
    }

    /**
     * Success means no error and a non-empty passenger list; each returned reference, and that
     * passenger's infant, is then marked check-in available "Y". A response without that but with
     * a message code also counts as success and stores the code. Anything else returns false.
     */
    public boolean isCheckInApdSuccess(final CheckInServiceResponse checkInApdResponse) {
        CheckInServiceResponse.Response.MyTripsDomainObject.CheckinResponse checkinApd =
                checkInApdResponse.getResponse().getMyTripsDomainObject().getCheckinApdResponse();
        if (StringUtils.isEmpty(checkinApd.getError()) &&
                !ArrayUtils.isEmpty(checkinApd.getPax())) {
            for (CheckInServiceResponse.Response.MyTripsDomainObject.CheckinResponse.Pax pax : checkinApd.getPax()) {
                if (pax.getRef() != null) {
                    OlciTripPassenger olciPax = olciData.getPassengerInfo(pax.getRef());
                    olciPax.setCheckInAvail("Y");
                    if (olciPax.getInfantPax() != null) {
                        olciPax.getInfantPax().setCheckInAvail("Y");

                    }
                }
            }
            return true;
        } else if (!StringUtils.isEmpty(checkinApd.getMessageCode())) {
            mApdMessageCode = checkinApd.getMessageCode();
            return true;
        }
        return false;
    }

    /**
     * Sets the visa flag and the form id taken from the response status, so the visa pages know
     * which form to show.
     */
    private void setFlagForVisaPageStatus(final CheckInResponse.Content.Passenger paxRef, CheckInResponse.Status visaFormType) {
            OlciTripPassenger olciTripPassenger = getPassengerFromPaxRef(paxRef);
        if (null != olciTripPassenger) {
            olciTripPassenger.setVisaRequired(true);
            olciTripPassenger.setVisaFormId(visaFormType.getId());
        }
    }

    private void setFlagForVisaPageStatus(final String paxRef) {
        OlciTripPassenger olciTripPassenger = getPassengerFromPaxRef(paxRef);
        if (null != olciTripPassenger) {
            olciTripPassenger.setVisaRequired(true);
        }
    }

    /**
     * A reference containing "INF" means the infant. "~INF" is stripped and the rest trimmed, so
     * "3~INF" looks up passenger 3 and returns its infant. The result is null when the passenger
     * is unknown.
     */
    private OlciTripPassenger getPassengerFromPaxRef(String paxRef) {
        boolean isInfant = paxRef.contains("INF");
        String paxRefId = paxRef;
        if (isInfant) {
            paxRefId = paxRef.replaceAll("~INF", "");
        }
        OlciTripPassenger olciTripPassenger = olciData.getPassengerInfo(paxRefId.trim());
        if (null == olciTripPassenger) {
            return null;
        } else {
            return isInfant ? olciTripPassenger.getInfantPax() : olciTripPassenger;
        }
    }

    /**
     * Looks the passenger up by its numeric reference as a string and uses the response's own
     * infant flag rather than a suffix.
     */
    private OlciTripPassenger getPassengerFromPaxRef(CheckInResponse.Content.Passenger paxRef) {
        boolean isInfant = paxRef.isInfant();
        String paxRefId = String.valueOf(paxRef.getPaxRef());
        OlciTripPassenger olciTripPassenger = olciData.getPassengerInfo(paxRefId);
        if (null == olciTripPassenger) {
            return null;
        } else {
            return isInfant ? olciTripPassenger.getInfantPax() : olciTripPassenger;
        }
    }

    /**
     * Receivers of this broadcast open the visa pages. It carries no extras, so they work from
     * state they already hold.
     */
    private void showVisaPages() {
        Intent checkInFailureBroadcast = new Intent("com.dalrobex.android.olci.visarequirement.broadcast");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(checkInFailureBroadcast);
    }

    /**
     * Failure broadcast without extras; onRetrieveBPSuccess sends it when the post-check-in state
     * cannot be classified or fetched.
     */
    private void showFailureScreen() {
        Intent checkInFailureBroadcast = new Intent("com.dalrobex.android.olci.checkin.request.failure.broadcast");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(checkInFailureBroadcast);
    }

    /**
     * The error itself is not inspected; every check-in error leads to the same retryable dialog.
     */
    private void onCheckInFailure(final Throwable throwable) {
        onCheckInResponseFailure();
    }

    /**
     * Complete and StandBy take the same path; whether the standby screen appears is decided later
     * by WhereToLandHelper. All three visa statuses flag passengers, and any other status throws
     * IllegalStateException.
     */
    private void onCheckInResponseSuccess(CheckInResponse response) {
        switch (response.getStatus()) {
            case Complete:
                onCheckInResponseComplete();
                break;
            case StandBy:
                onCheckInResponseComplete();
                break;
            case VisaNumber:
            case VisaNumberAndType:
            case VisaType:
                onCheckInResponseVisaRequired(response.getPassengers(), response.getStatus());
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + response.getStatus());
        }
    }

    /**
     * Flags must be set before the broadcast so the visa pages see them. Progress is dismissed so
     * the user can submit again after entering visa data.
     */
    private void onCheckInResponseVisaRequired(List<CheckInResponse.Content.Passenger> paxRefs, CheckInResponse.Status visaFormType) {
        paxRefs.forEach(paxRef -> setFlagForVisaPageStatus(paxRef, visaFormType));
        dismissProgress();
        showVisaPages();
    }

    private void onCheckInResponseFailure() {
        dismissProgress();
        showCheckInFailureDialog();
    }

    /**
     * Invalidates the V1 use case so later reads do not reuse its earlier result. The success
     * event is sent only when the helper returns a builder, then the boarding pass is fetched.
     */
    private void onCheckInResponseComplete() {
        checkInUseCaseV1.invalidate();
        AnalyticsEventBuilder analyticsEventBuilder = analyticsHelper.event(OLCI_SUCCESSFUL_EVENT_ID);
        if (null != analyticsEventBuilder) {
            analyticsEventBuilder.send();
        }
        callRetrieveBP();
    }

    /**
     * Null-safe walk down the stored response. A missing link gives an empty array, so the standby
     * screen then receives no passengers.
     */
    private PaxResponse.Rec.Pax[] extractPaxes() {
        if (null == olciData ||
                null == olciData.getRetrieveCheckInPaxInfoResponse() ||
                null == olciData.getRetrieveCheckInPaxInfoResponse().getResponse() ||
                null == olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject() ||
                null == olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse ||
                null == olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.rec ||
                null == olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.rec.pax) {
            return new PaxResponse.Rec.Pax[0];
        } else {
            return olciData.getRetrieveCheckInPaxInfoResponse().getResponse().getMyTripsDomainObject().paxResponse.rec.pax;
        }
    }

    /**
     * Only passengers already checked in are passed on; see prepareCheckedInPassengers.
     */
    protected void initializeStandbyScreen(final PaxResponse.Rec.Pax[] paxArray) {
        StandbyPassenger[] standbyPassengers = prepareCheckedInPassengers(paxArray);
        goToStandbyScreen(standbyPassengers);
    }

    private void goToStandbyScreen(final StandbyPassenger[] checkedinPassengers) {
        addStandByFragment(checkedinPassengers, olciData.getPnr(), olciData.getLastName(), olciData.isOlciSpecialMode());
    }

    /**
     * The fragment is added only when the host is OlciPassengerOverViewActivity; with any other
     * host nothing is shown. The olciSpecialMode flag of the data is passed as refreshRequired.
     */
    private void addStandByFragment(StandbyPassenger[] checkedInPax, String pnr, String lastName, boolean refreshRequired) {
        if (activity instanceof OlciPassengerOverViewActivity) {
            ((OlciPassengerOverViewActivity) activity).
                    addOrReplaceFragment(StandbyFragment.newInstance(checkedInPax, new Passenger[0], pnr, lastName, refreshRequired,
                            "CHECK_IN_SUCCESS"), AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT, true, true);
        }
    }

    /**
     * Keeps passengers whose cki is "Y", ignoring case, in server order.
     */
    private StandbyPassenger[] prepareCheckedInPassengers(PaxResponse.Rec.Pax[] passengers) {
        List<StandbyPassenger> checkedInPassengers = new ArrayList<>();
        for (PaxResponse.Rec.Pax pax : passengers) {
            if ("Y".equalsIgnoreCase(pax.cki)) {
                checkedInPassengers.add(new StandbyPassenger(pax));
            }
        }
        return checkedInPassengers.toArray(new StandbyPassenger[checkedInPassengers.size()]);
    }

    /**
     * Always fetches fresh data, even when rows already exist, and shows progress while doing so.
     */
    protected void reload(OlciData olciData) {
        createDataSet(olciData, true);
    }
}
