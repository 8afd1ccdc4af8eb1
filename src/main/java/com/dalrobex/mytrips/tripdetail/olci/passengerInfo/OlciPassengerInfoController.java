/*
 * Drives the online check-in details screen for one passenger, or that passenger's infant, picked
 * by a check-in reference. When the base controller reports the data as loaded, it gathers the
 * selected passengers from the shared OlciData and finds the one that matches. It then works out
 * whether the personal, passport, next-of-kin and US details are complete, stores that flag on the
 * passenger and shows it. It also fills a row list for the recycler view, one row per details
 * section, each with a translated status, and a tapped row is passed to the listener with its tag.
 * The continue button reads the stored flag, and a saved-passport lookup reports its result
 * through the same listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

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
import com.dalrobex.network.services.skywards.servermodel.RetrieveSkywardsProfileResponse;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Implements the view's single-passenger listener, so the view's check-in button reaches
 * onCheckInButtonClick. The base class supplies the check-in call, the schedulers, translations,
 * configuration and the disposable container used here.
 */
public class OlciPassengerInfoController extends OlciBaseDataController implements OlciPassengerInfoView.OlciSinglePassengerListener {
    /**
     * Passengers named by the selected pax refs, in that order. The list is rebuilt on each
     * data-loaded callback, and isMultiPaxAvailable reads its size and first entry.
     */
    protected ArrayList<OlciTripPassenger> mOlciPassengerList;

    private final RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase;
    private final OlciPassengerInfoView mOlciPassengerInfoView;
    private final OlciSinglePassengerControllerListener mListener;
    private final OlciData mOlciData;
    /**
     * Check-in pax ref of the passenger this screen is for; it is compared ignoring case.
     */
    private final String mPaxRefIdentifier;
    /**
     * When true, the screen shows the matched passenger's attached infant rather than the
     * passenger.
     */
    private final boolean mInfantStatus;
    private OlciPassengerInformationAdapter mPassengerInfoAdapter;
    /**
     * Rows handed to the adapter. The same list instance is cleared and refilled, so the adapter
     * and its click handler always index the current rows.
     */
    private final List<OlciPassengerInformation> mInformationList = new ArrayList<>();
    /**
     * Passenger or infant being shown. It stays null until a matching passenger is found, and the
     * steps that follow either check for null or rely on it being set.
     */
    private OlciTripPassenger mPaxObject;

    OlciPassengerInfoController(
            FragmentActivity context,
            TranslationProvider translationProvider,
            OlciPassengerInfoView olciPassengerInfoView,
            OlciSinglePassengerControllerListener listener,
            ProgressDisplayer progressDisplayer,
            OlciData olciData,
            String paxRefIdentifier,
            boolean isInfant,
            OnlineCheckInWithApdUseCaseV1 onlineCheckInWithApdUseCase,
            UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
            RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
            GetCheckInFlightListUseCase getCheckInFlightListUseCase,
            RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase,
            Scheduler ioScheduler,
            Scheduler mainThread,
            ConfigurationsRepository configurationsRepository,
            AnalyticFacade analyticFacade,
            AnalyticsHelper analyticsHelper,
            CheckInUseCaseV2 checkInUseCase) {
        super(context,
                translationProvider,
                progressDisplayer,
                onlineCheckInWithApdUseCase,
                retrieveBoardingPassUseCase,
                getCheckInFlightListUseCase,
                ioScheduler,
                mainThread, configurationsRepository, analyticFacade, analyticsHelper, checkInUseCase);
        mOlciPassengerInfoView = olciPassengerInfoView;
        mListener = listener;
        // Registered before any data is handled, so taps on the check-in button reach
        // onCheckInButtonClick.
        olciPassengerInfoView.setOnCheckInButtonClickListener(this);
        mOlciData = olciData;
        mPaxRefIdentifier = paxRefIdentifier;
        mInfantStatus = isInfant;
        this.retrieveSkywardProfileUseCase = retrieveSkywardProfileUseCase;
        // This call comes after every field above is assigned, because the data-loaded path reads
        // the view, listener, data and ref.
        onDataAvailable(mOlciData);
    }

    /**
     * Ignores its argument and reads the mOlciData kept from the constructor. The order matters:
     * the passenger list must exist before matching, and the completeness flag stored during
     * matching is what enableContinueButton reads.
     */
    @Override
    protected void onDataLoadingCompleted(OlciData OLciData) {
        buildPassengerList();
        processPassengers();
        enableContinueButton();
    }

    /**
     * Starts a fresh list each time, so repeated loads don't accumulate entries. Entries are added
     * as getPassengerInfo returns them, in selected-ref order.
     */
    private void buildPassengerList() {
        mOlciPassengerList = new ArrayList<>();
        for (String paxRef : mOlciData.getSelectedPaxRefList()) {
            OlciTripPassenger passenger = mOlciData.getPassengerInfo(paxRef);
            mOlciPassengerList.add(passenger);
        }
    }

    private void processPassengers() {
        for (OlciTripPassenger passenger : mOlciPassengerList) {
            // Only the passenger whose check-in ref matches, ignoring case, is handled. If none
            // matches, mPaxObject stays null, the check-in button is hidden and the continue
            // button is left as it was. If several match, the last one is kept in mPaxObject, and
            // the adapter rows come from it as well.
            if (!isMatchingPassenger(passenger)) continue;

            setPaxObject(passenger);
            boolean isInfoComplete = calculateInfoComplete(passenger);

            updatePassengerInfo(isInfoComplete);
            updateToolbarForCompleteInfo(isInfoComplete);
            updatePassengerInfoAdapter();
        }

        // Runs once after the loop, so the check uses the last matched passenger and the full list
        // size.
        updateCheckInButtonVisibility();
    }

    private boolean isMatchingPassenger(OlciTripPassenger passenger) {
        return mPaxRefIdentifier.equalsIgnoreCase(passenger.getCheckinPaxRef());
    }

    private void setPaxObject(OlciTripPassenger passenger) {
        // On an infant screen the adult is still the one matched, and its US sector flag is still
        // read, but every completeness check and row reads the infant object.
        mPaxObject = mInfantStatus ? passenger.getInfantPax() : passenger;
    }

    /**
     * The three checks are combined with AND: basic personal and passport details first, then
     * next-of-kin, then US details, and each later step can only turn true into false. Example:
     * basic details complete but required kin details missing gives false, and the US step keeps
     * it false.
     */
    private boolean calculateInfoComplete(OlciTripPassenger passenger) {
        boolean isComplete = isBasicInfoComplete();
        isComplete = updateInfoCompleteWithKin(isComplete);
        return updateInfoCompleteWithUS(passenger, isComplete);
    }

    private boolean isBasicInfoComplete() {
        // Passport completeness depends on whether the trip goes to Hong Kong, which is read from
        // the shared data.
        return Utility.isPassengerInformationCompleted(mPaxObject)
                && Utility.isPassportInfoCompleted(mPaxObject, mOlciData.isToHongKong());
    }

    private boolean updateInfoCompleteWithKin(boolean isComplete) {
        // Kin details count only when the passenger is asked for them and is not an infant;
        // otherwise the flag passes through unchanged.
        if (mPaxObject.shouldAskKinInformation() && !mPaxObject.isInfant()) {
            isComplete = isComplete && Utility.isKinInfoCompleted(mPaxObject);
        }
        return isComplete;
    }

    private boolean updateInfoCompleteWithUS(OlciTripPassenger passenger, boolean isComplete) {
        // When US details aren't required, the flag is returned untouched. Otherwise the address
        // compliance switch from configuration is passed on to the US check.
        if (isUSInfoRequired(passenger)) {
            return isComplete && Utility.isUSInfoCompleted(
                    mPaxObject,
                    mOlciData.getUSSectorTravelType(),
                    configurationsRepository.isOlciUSAddressComplianceEnabled()
            );
        }
        return isComplete;
    }

    private boolean isUSInfoRequired(OlciTripPassenger passenger) {
        // The sector is read from the matched adult, while the feature status comes from the shown
        // object, which may be the infant. All three conditions must hold.
        return passenger.isUSSector()
                && mPaxObject.getUsaMetadata().getFeatureStatus().equals(AppConstant.ScreenType.NOT_OPTIONAL)
                && isUSInfoRequiredForTravelType();
    }

    private boolean isUSInfoRequiredForTravelType() {
        // Only the ARR, CON_US and DEP travel types require US details; any other value, null
        // included, gives false.
        AppConstant.UsSectorValues travelType = mOlciData.getUSSectorTravelType();
        return AppConstant.UsSectorValues.ARR.equals(travelType)
                || AppConstant.UsSectorValues.CON_US.equals(travelType)
                || AppConstant.UsSectorValues.DEP.equals(travelType);
    }

    private void updatePassengerInfo(boolean isComplete) {
        // The flag is stored on the shown object, where enableContinueButton later reads it back.
        // The view is then refreshed with the updated object.
        mPaxObject.setPassengerinformationCompleted(isComplete);
        mOlciPassengerInfoView.setData(mPaxObject);
    }

    private void updateToolbarForCompleteInfo(boolean isComplete) {
        // Acts only when the details are complete and more than one person is involved. Otherwise
        // the toolbar is left as it was, not reset.
        if (isComplete && isMultiPaxAvailable()) {
            mListener.enableToolbarMenuRightIcon(true, true);
            mListener.enableToolbarNavigationLeftIcon(false);
        }
    }

    private void updateCheckInButtonVisibility() {
        // Only a lone adult with no infant gets the check-in button title. Any other case, a
        // missing match included, hides the button and stops taps on the passenger view.
        if (isSinglePassengerWithoutInfant()) {
            mOlciPassengerInfoView.setCheckInButtonTitle(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title"));
        } else {
            mOlciPassengerInfoView.hideCheckInButton();
            mOlciPassengerInfoView.disableClickListenerOnPassengerView();
        }
    }

    private boolean isSinglePassengerWithoutInfant() {
        // Example: a single selected passenger carrying an infant fails the last check, so the
        // check-in button is hidden.
        return mPaxObject != null &&
                mOlciPassengerList.size() == 1 &&
                !mPaxObject.isInfant() &&
                mPaxObject.getInfantPax() == null;
    }

    private boolean isMultiPaxAvailable() {
        // Reached only from inside the matching loop, so the list has at least one entry and
        // get(0) stays in range. Example: one passenger travelling with an infant counts as
        // multi-pax.
        return mOlciPassengerList.size() > 1 ||
                (mOlciPassengerList.get(0) != null &&
                        mOlciPassengerList.get(0).getInfantPax() != null);
    }

    private void updatePassengerInfoAdapter() {
        // The adapter is built only once. Because getInformationList appends to mInformationList,
        // later passes clear the list before rebuilding the rows, then swap in the same adapter
        // and recycle the existing views.
        if (mPassengerInfoAdapter == null && mPaxObject != null) {
            getInformationList();
            // A tapped position indexes mInformationList at tap time, so after a rebuild the tag
            // comes from the refreshed rows.
            mPassengerInfoAdapter = new OlciPassengerInformationAdapter(mInformationList, mContext, pos -> {
                if (mInformationList.size() > 0) {
                    OlciPassengerInformation passengerInfo = mInformationList.get(pos);
                    if (mPaxObject != null) {
                        mListener.callRespectiveIntent(passengerInfo.getInfoTag());
                    }
                }
            });
            mOlciPassengerInfoView.getRecyclerView().setAdapter(mPassengerInfoAdapter);
        } else {
            if (mPaxObject != null) {
                mInformationList.clear();
                getInformationList();
            }
            // Swapping in the same adapter makes the recycler view bind its rows again from the
            // refilled list.
            mOlciPassengerInfoView.getRecyclerView().swapAdapter(mPassengerInfoAdapter, true);
        }
    }

    /**
     * Appends rows in a fixed order: personal details and passport, then US, Canada and
     * next-of-kin rows only when they apply. Callers must clear the list first and make sure
     * mPaxObject is non-null.
     */
    private void getInformationList() {
        boolean isFeatureEnabled;
        //Personal Info
        OlciPassengerInformation personalInfo = new OlciPassengerInformation();
        // This flag decides whether the passport, US and next-of-kin rows are enabled. It is false
        // when the APD first name is a single character.
        isFeatureEnabled = !Utility.isSingleCharacter(mPaxObject.getApdFirstName());
        personalInfo.setEnabled(isFeatureEnabled);
        boolean isPersonalInfoCompleted = Utility.isPassengerInformationCompleted(mPaxObject);
        personalInfo.setInfoTag(AppConstant.PassengerInfoFields.PERSONAL_DETAILS);
        personalInfo.setEnabled(true);
        personalInfo.setItem(translationProvider.getValueForTridionKey("olciRewrite.passenger.personal_details_screen_title"));
        personalInfo.setStatus(isPersonalInfoCompleted);
        // The same resource key is used as the colour selector and, once translated, as the status
        // text shown.
        String status = isPersonalInfoCompleted ? "olciRewrite.passenger.info_status_complete" : "olciRewrite.passenger.info_status_incomplete";
        personalInfo.setItemStatusColor(status);
        personalInfo.setItemStatus(translationProvider.getValueForTridionKey(status));
        mInformationList.add(personalInfo);

        //Passport Info
        OlciPassengerInformation passportInfo = new OlciPassengerInformation();
        passportInfo.setEnabled(isFeatureEnabled);
        passportInfo.setInfoTag(AppConstant.PassengerInfoFields.PASSPORT_INFORMATION);
        passportInfo.setItem(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_passport_info"));
        boolean isPassportInfoCompleted = Utility.isPassportInfoCompleted(mPaxObject, mOlciData.isToHongKong());
        passportInfo.setStatus(isPassportInfoCompleted);
        // passportStatus reads the status set just above, so setStatus must come first.
        passportStatus(passportInfo);
        mInformationList.add(passportInfo);

        // Uses the shown object's own US sector flag, which can differ from the adult's flag used
        // in the completeness check.
        if (mPaxObject.isUSSector()) {
            //US Info
            OlciPassengerInformation usInfo = new OlciPassengerInformation();
            usInfo.setEnabled(isFeatureEnabled);
            usInfo.setInfoTag(AppConstant.PassengerInfoFields.US_INFORMATION);
            usInfo.setItem(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle"));
            AppConstant.ScreenType screenStatus = mPaxObject.getUsaMetadata().getFeatureStatus();
            // A required US section gets its real completeness. An optional one is always marked
            // complete, labelled optional for US nationals and complete for everyone else.
            if (screenStatus.equals(AppConstant.ScreenType.NOT_OPTIONAL)) {
                boolean isUsInfoCompleted = Utility.isUSInfoCompleted(mPaxObject, mOlciData.getUSSectorTravelType(), configurationsRepository.isOlciUSAddressComplianceEnabled());
                usInfo.setStatus(isUsInfoCompleted);
                String statusString = "olciRewrite.passenger.info_status_complete";
                // Example: details missing with travel type DEP gives the incomplete label.
                // Details missing with a travel type other than ARR, DEP or CON_US gives the
                // optional label, while the row's status stays false.
                if (!usInfo.isCompete()) {
                    // Missing US details only count as incomplete for arrival, departure or US connection
                    if (AppConstant.UsSectorValues.ARR.equals(mOlciData.getUSSectorTravelType()) ||
                            AppConstant.UsSectorValues.DEP.equals(mOlciData.getUSSectorTravelType()) ||
                            AppConstant.UsSectorValues.CON_US.equals(mOlciData.getUSSectorTravelType())) {
                        statusString = "olciRewrite.passenger.info_status_incomplete";
                    } else {
                        statusString = "olciRewrite.passenger.info_optional";
                    }
                }
                usInfo.setItemStatusColor(statusString);
                usInfo.setItemStatus(translationProvider.getValueForTridionKey(statusString));
            } else {
                if (mPaxObject.getUsaMetadata().isUsNational()) {
                    usInfo.setItemStatusColor("olciRewrite.passenger.info_optional");
                    usInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional"));
                } else {
                    usInfo.setItemStatusColor("olciRewrite.passenger.info_status_complete");
                    usInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_status_complete"));
                }
                usInfo.setStatus(true);
            }
            mInformationList.add(usInfo);
        }

        // PRC
        if (shouldShowPrcInformation()) {
            // The Canada row is always enabled and complete, so it never blocks; only its label
            // varies.
            OlciPassengerInformation prcInfo = new OlciPassengerInformation();
            prcInfo.setInfoTag(AppConstant.PassengerInfoFields.CANADA_INFORMATION);
            prcInfo.setEnabled(true);
            prcInfo.setStatus(true);
            updatePrcInformation(prcInfo);
            mInformationList.add(prcInfo);
        }

        // Next OF KIN INFORMATION
        boolean shouldAskKinInformation = mPaxObject.shouldAskKinInformation();
        if (shouldAskKinInformation) {
            OlciPassengerInformation kinInfo = new OlciPassengerInformation();
            kinInfo.setEnabled(isFeatureEnabled);
            updateNextOfKinInformation(kinInfo);
            mInformationList.add(kinInfo);
        }
    }

    /**
     * Chooses the complete or incomplete key from the status already on the row, and uses it for
     * both the colour and the translated text.
     */
    private void passportStatus(OlciPassengerInformation passportInfo) {
        String passportInfoStatus = "olciRewrite.passenger.info_status_complete";
        if (passportInfo.isCompete()) {
            passportInfo.setItemStatusColor("olciRewrite.passenger.info_status_complete");
            passportInfo.setItemStatus(translationProvider.getValueForTridionKey(passportInfoStatus));
        } else {
            passportInfoStatus = "olciRewrite.passenger.info_status_incomplete";
            passportInfo.setItemStatusColor("olciRewrite.passenger.info_status_incomplete");
            passportInfo.setItemStatus(translationProvider.getValueForTridionKey(passportInfoStatus));
        }
    }

    private void updatePrcInformation(OlciPassengerInformation paxInfo) {
        // A non-empty PRC value shows complete and an empty one shows optional; the row title is
        // set either way.
        if (!mPaxObject.getUsaMetadata().getPRC().isEmpty()) {
            paxInfo.setItemStatusColor("olciRewrite.passenger.info_status_complete");
            paxInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_status_complete"));
        } else {
            paxInfo.setItemStatusColor("olciRewrite.passenger.info_optional");
            paxInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_optional"));
        }
        paxInfo.setItem(translationProvider.getValueForTridionKey("mytrips.tripdetails.canada_travel_details"));
    }

    private void updateNextOfKinInformation(OlciPassengerInformation paxInfo) {
        // The branches are checked in order. Ignored kin shows "not provided" and counts as
        // complete. Kin on record with no name shows complete. A stored name is shown as the
        // status text and is also passed as the colour value. Anything else is incomplete.
        paxInfo.setInfoTag(AppConstant.PassengerInfoFields.NEXT_OF_KIN);

        paxInfo.setItem(translationProvider.getValueForTridionKey("olciRewrite.Pax.Info.NextOfKin"));
        if (mPaxObject.shouldIgnoreKinInformation()) {
            paxInfo.setItemStatusColor("olciRewrite.apd.nextOfKin.info_not_provided");
            paxInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.apd.nextOfKin.info_not_provided"));
            paxInfo.setStatus(true);
        } else if (mPaxObject.isNextOfKinInfoOnRecord() && StringUtils.isBlank(mPaxObject.getNextOfKinFullName())) {
            paxInfo.setItemStatusColor("olciRewrite.passenger.info_status_complete");
            paxInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_status_complete"));
            paxInfo.setStatus(true);
        } else if (StringUtils.isNotBlank(mPaxObject.getNextOfKinFullName())) {
            paxInfo.setItemStatusColor(mPaxObject.getNextOfKinFullName());
            paxInfo.setItemStatus(mPaxObject.getNextOfKinFullName());
            paxInfo.setStatus(true);
        } else {
            paxInfo.setItemStatusColor("olciRewrite.passenger.info_status_incomplete");
            paxInfo.setItemStatus(translationProvider.getValueForTridionKey("olciRewrite.passenger.info_status_incomplete"));
            paxInfo.setStatus(false);
        }
    }

    private boolean shouldShowPrcInformation() {
        return mPaxObject.isCanadaSector() && !"CA".equals(mPaxObject.getPassportNationality()) &&
                !"US".equals(mPaxObject.getPassportNationality());
    }

    /**
     * Reads the flag stored by updatePassengerInfo. With no match or no view, nothing changes.
     */
    public void enableContinueButton() {
        if (mOlciPassengerInfoView != null && mPaxObject != null) {
            mOlciPassengerInfoView.enableContinueBtn(mPaxObject.getPassengerinformationCompleted());
        }
    }

    /**
     * Always disables the button, whatever flag is stored.
     */
    void disableContinueButton() {
        if (mOlciPassengerInfoView != null) {
            mOlciPassengerInfoView.enableContinueBtn(false);
        }
    }

    /**
     * Fetches the profile on the IO scheduler and delivers the result on the main scheduler, and
     * the subscription goes into the base class's disposable container. Both a failed call and a
     * profile with no saved passports lead to showAddPassportInformation.
     */
    void getSavedPassports() {
        compositeDisposable.add(retrieveSkywardProfileUseCase
                .execute()
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe(this::notifySavedPassport, throwable -> {
                    if (mListener != null) {
                        mListener.showAddPassportInformation();
                    }
                }));
    }

    @Override
    public void onCheckInButtonClick() {
        // Hands off to the base class's check-in call with this fixed argument.
        callCheckIn("AP2");
    }

    private void notifySavedPassport(RetrieveSkywardsProfileResponse retrieveSkywardsProfileResponse) {
        // With no listener, the result is dropped.
        if (mListener != null) {
            if (isSavedPassportsExist(retrieveSkywardsProfileResponse)) {
                mListener.showSavedPassports(retrieveSkywardsProfileResponse);
            } else {
                mListener.showAddPassportInformation();
            }
        }
    }

    private boolean isSavedPassportsExist(RetrieveSkywardsProfileResponse retrieveSkywardsProfileResponse) {
        // True only when every level down to the passport detail array is present and the array
        // has at least one entry. A null anywhere along the way gives false.
        return retrieveSkywardsProfileResponse != null && retrieveSkywardsProfileResponse.getResponse() != null
                && retrieveSkywardsProfileResponse.getResponse().getSkywardsDomainObject() != null &&
                retrieveSkywardsProfileResponse.getResponse().getSkywardsDomainObject().getEnrollMemberVO() != null
                && retrieveSkywardsProfileResponse.getResponse().getSkywardsDomainObject().getEnrollMemberVO().getSkywardsProfile() != null &&
                retrieveSkywardsProfileResponse.getResponse().getSkywardsDomainObject().
                        getEnrollMemberVO().getSkywardsProfile().getPassportDtls() != null &&
                ArrayUtils.isNotEmpty(retrieveSkywardsProfileResponse.getResponse().getSkywardsDomainObject().getEnrollMemberVO()
                        .getSkywardsProfile().getPassportDtls().getPassportDetail());

    }

    @Override
    protected void updateImageOnList() {
    }

    /**
     * Implemented by the hosting screen. It opens the section for a tapped row's tag, adjusts the
     * toolbar icons, and shows either the saved passports or the add-passport path.
     */
    public interface OlciSinglePassengerControllerListener {
        void callRespectiveIntent(AppConstant.PassengerInfoFields fields);

        void enableToolbarMenuRightIcon(boolean enable, boolean isAllBFAvailable);

        void enableToolbarNavigationLeftIcon(boolean enable);

        void showSavedPassports(RetrieveSkywardsProfileResponse retrieveSkywardsProfileResponse);

        void showAddPassportInformation();
    }

}
