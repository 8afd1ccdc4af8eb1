/*
 * Drives the passport form for one passenger, or for the infant travelling with that passenger,
 * during online check-in. The constructor hands the check-in data to the base class's
 * onDataAvailable. The onDataLoadingCompleted override then picks the passenger, wires the view's
 * callbacks, fills the UK passport-type dropdown from the stored item list, sets the expiry picker
 * limits and fills the fields. The chosen country code is kept in a field separate from the view:
 * it is set on load, replaced when a country is picked, emptied on clear-all, and read by
 * saveData. Each expiry change rechecks a warning that shows when the passport expires less than
 * six months after the last flight's arrival.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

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
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.dalrobex.translation.store.TridionResponseStore;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import io.reactivex.Scheduler;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Fills the passport view from the passenger's stored passport, and on save writes the number,
 * expiry, nationality and UK passport type back to the passenger for the check-in request.
 */
@SuppressWarnings({"PMD.ExcessiveParameterList", "PMD.CouplingBetweenObjects"})
public class OlciPassportInfoContoller extends OlciBaseDataController implements OlciPassportInfoView.Listener {

    /**
     * Months before the passport expiry within which the last flight's arrival shows the warning.
     */
    private static final int EXPIRY_WARNING_MONTHS = 6;

    private final TridionTripsUtils tridionTripsUtils;
    private final TridionResponseStore tridionResponseStore;
    private OlciPassportInfoView passportInfoView;
    private Listener listener;
    // Shared check-in data; the passenger objects taken from it are edited in place by saveData,
    // so the changes are visible to anyone else holding this OlciData.
    private final OlciData mOlciData;
    // Key passed to getPassengerInfo to find the passenger this form edits.
    private final String mPaxIdentifier;
    // When true, the infant attached to the looked-up passenger is edited instead of that
    // passenger.
    private final boolean isInfant;
    // Set in onDataLoadingCompleted; saveData writes into it, and the duplicate check compares
    // other passengers against it by reference.
    private OlciTripPassenger mCurrentPassenger;
    // Starts empty, and empty means no country is chosen; it is kept apart from the view so that
    // saveData writes the stored nationality even if the user never opens the picker.
    private String mSelectedCountryCode = "";

    public OlciPassportInfoContoller(final FragmentActivity context,
                                     final TranslationProvider translationProvider,
                                     final TridionTripsUtils tridionTripsUtils,
                                     final OlciPassportInfoView passportInfoView,
                                     final Listener listener,
                                     final ProgressDisplayer progressDisplayer,
                                     final OlciData olciData, final String paxId,
                                     final boolean isInfantPresent,
                                     final OnlineCheckInWithApdUseCaseV1 useCase,
                                     final UmrahFlightCheckInUseCase umrahFlightCheckInUseCase,
                                     final RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                                     final GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                                     final Scheduler ioScheduler,
                                     final Scheduler mainThread,
                                     final ConfigurationsRepository configurationsRepository,
                                     final AnalyticFacade analyticsFacade,
                                     final AnalyticsHelper analyticsHelper,
                                     final CheckInUseCaseV2 checkInUseCaseV2,
                                     final TridionResponseStore tridionResponseStore) {
        // The check-in use cases, schedulers and analytics go to the base class; this class keeps
        // only the view, listener and passenger data.
        super(context, translationProvider, progressDisplayer, useCase, retrieveBoardingPassUseCase,
                getCheckInFlightListUseCase, ioScheduler, mainThread, configurationsRepository, analyticsFacade,
                analyticsHelper, checkInUseCaseV2);
        this.tridionTripsUtils = tridionTripsUtils;
        this.tridionResponseStore = tridionResponseStore;
        this.passportInfoView = passportInfoView;
        this.listener = listener;
        mOlciData = olciData;
        mPaxIdentifier = paxId;
        isInfant = isInfantPresent;
        // Runs last, after every field is assigned, so any callback it leads to finds the view,
        // listener and passenger key already set.
        onDataAvailable(olciData);
    }

    @Override
    protected void onDataLoadingCompleted(final OlciData olciData) {
        mCurrentPassenger = mOlciData.getPassengerInfo(mPaxIdentifier);
        if (isInfant) {
            // From here on, the infant replaces the adult, so all reads and writes below touch the
            // infant's passport fields.
            mCurrentPassenger = mCurrentPassenger.getInfantPax();
        }
        passportInfoView.setListener(this);
        // The country lambda reads mSelectedCountryCode when it is clicked, so the host gets the
        // current code, not the one held when the listener was wired.
        passportInfoView.setClickListeners(view -> listener.onCountryClick(mSelectedCountryCode), view -> saveData());

        // Never null: with no UK passport-type entry it is an empty array, so the dropdown gets no
        // rows and selectStoredPassportType finds no match.
        ItemListResponse.ItemListDetails.Item[] passportTypes = getUkPassportTypes();
        passportInfoView.setupPassportTypeDropdownView(passportTypes);
        passportInfoView.setPassportExpiryDatePickerLimits(mCurrentPassenger.getPassengerType(),
                mOlciData.getEligibleCheckInLastFlightArrivalDate(), getLastDestinationCode());

        // A null nationality becomes "", and the name lookup is then skipped, so the picker
        // receives a null name with an empty code.
        String nationality = StringUtils.defaultString(mCurrentPassenger.getPassportNationality());
        String countryName = nationality.isEmpty() ? null : tridionTripsUtils.getCountryNameFromCountryCode(nationality);
        mSelectedCountryCode = nationality;
        passportInfoView.init(new PickerData(countryName, nationality, 1, null),
                StringUtils.defaultString(mCurrentPassenger.getPassportNumber()),
                StringUtils.defaultString(mCurrentPassenger.getPassportExpiry()),
                mOlciData.isToHongKong(), configurationsRepository.isHongKongUKNationalityEnabled(),
                mCurrentPassenger.getPassportTypeCode());
        // Runs after init with the same array given to the dropdown; if no id matches the stored
        // code, the view keeps whatever init set.
        selectStoredPassportType(passportTypes, mCurrentPassenger.getPassportTypeCode());
        // The stored expiry is parsed with the pattern ddMMMyyyy, for example "05MAR2030"; if the
        // parse gives null, no warning is shown.
        passportInfoView.showPassportExpiryWarningMessage(
                isExpiringBeforeWarningLimit(DateUtils.getDateFromString(mCurrentPassenger.getPassportExpiry(), "ddMMMyyyy")));
    }

    /**
     * Shows the picked country on the view, which clears the expiry chosen for the old one.
     */
    public void setSelectedCountry(final PickerData pickerData) {
        // The code is stored before the view is updated, so a save triggered right after reads the
        // newly picked country.
        mSelectedCountryCode = pickerData.getCode();
        passportInfoView.setSelectCountry(pickerData, true);
    }

    @Override
    public void onClearAllFields() {
        // After this, a save writes an empty nationality unless a country is picked again; the
        // save button is also turned off.
        mSelectedCountryCode = "";
        passportInfoView.enableSaveButton(false);
    }

    @Override
    public void onExpiryDateChanged(final String formattedDate) {
        // Reads the expiry back from the view and parses it as ddMMMyyyy, rather than using the
        // formattedDate argument.
        passportInfoView.showPassportExpiryWarningMessage(
                isExpiringBeforeWarningLimit(DateUtils.getDateFromString(passportInfoView.getPassportExpiry(), "ddMMMyyyy")));
    }

    /**
     * Writes the form to the passenger, unless another passenger already holds the same passport
     * number.
     */
    void saveData() {
        String passportNumber = passportInfoView.getPassportNumber();
        // The check runs before any field is written, so a rejected save leaves the passenger
        // unchanged.
        if (isPassportNumberUsedByOtherPassenger(passportNumber)) {
            passportInfoView.showErrorDialog(MyTripsTranslationProvider.OLCI_PAX_PASSPORT_ALREADY_USED);
            return;
        }
        mCurrentPassenger.setPassportNumber(passportNumber);
        mCurrentPassenger.setPassportExpiry(passportInfoView.getPassportExpiry());
        mCurrentPassenger.setPassportNationality(mSelectedCountryCode);
        mCurrentPassenger.setPassportTypeCode(passportInfoView.getUkPassportTypeCode());
        // The host is told only after all four passport fields are written to the passenger.
        listener.onDataSaved();
    }

    private boolean isPassportNumberUsedByOtherPassenger(final String passportNumber) {
        // A masked on-file number is not compared: it hides the digits it stands for.
        if (StringUtils.isBlank(passportNumber) || passportNumber.contains("*")) {
            return false;
        }
        List<OlciTripPassenger> passengers = mOlciData.getAllPassengerList();
        // With no passenger list there is nothing to compare against, so the number counts as
        // unused.
        if (passengers == null) {
            return false;
        }
        for (OlciTripPassenger passenger : passengers) {
            // The reference test skips the passenger being edited, so re-saving its own number
            // passes. The match ignores case, so "ab123" clashes with "AB123", and a passenger
            // with a null number never matches.
            if (passenger != mCurrentPassenger && passportNumber.equalsIgnoreCase(passenger.getPassportNumber())) {
                return true;
            }
        }
        return false;
    }

    private boolean isExpiringBeforeWarningLimit(final Date expiryDate) {
        Calendar arrivalDate = mOlciData.getEligibleCheckInLastFlightArrivalDate();
        if (expiryDate == null || arrivalDate == null) {
            return false;
        }
        // Cloned so that adding months does not move the arrival date held in mOlciData.
        Calendar warningLimit = (Calendar) arrivalDate.clone();
        // Calendar clamps to the month's end: an arrival on 31 August plus six months gives the
        // last day of February.
        warningLimit.add(Calendar.MONTH, EXPIRY_WARNING_MONTHS);
        // Example: an arrival in January gives a limit in July. An expiry in June is before the
        // limit and shows the warning; an expiry at exactly the limit instant is not before it and
        // shows none.
        return expiryDate.before(warningLimit.getTime());
    }

    private String getLastDestinationCode() {
        List<TripItinerary> itinerary = mOlciData.getFlightItinerary();
        // The arrival airport of the last itinerary entry, or null when the itinerary is null or
        // empty.
        return (itinerary == null || itinerary.isEmpty()) ? null : itinerary.get(itinerary.size() - 1).getArrivalAirport();
    }

    private ItemListResponse.ItemListDetails.Item[] getUkPassportTypes() {
        ItemListResponse itemList = tridionResponseStore.getItemList();
        if (itemList != null && itemList.itemListDetails != null) {
            for (ItemListResponse.ItemListDetails details : itemList.itemListDetails) {
                // The first entry whose type matches, ignoring case, and that has non-null items
                // wins; an entry that matches but has null items is skipped.
                if (AppConstant.UNITED_KINGDOM_PASSPORT_TYPE.equalsIgnoreCase(details.type) && details.item != null) {
                    return details.item;
                }
            }
        }
        return new ItemListResponse.ItemListDetails.Item[]{};
    }

    private void selectStoredPassportType(final ItemListResponse.ItemListDetails.Item[] passportTypes, final String passportTypeCode) {
        // A null stored code skips the loop entirely, so nothing is selected.
        for (int position = 0; passportTypeCode != null && position < passportTypes.length; position++) {
            if (passportTypeCode.equalsIgnoreCase(passportTypes[position].id)) {
                // position indexes the same array that setupPassportTypeDropdownView received.
                passportInfoView.setPassportType(position);
                return;
            }
        }
    }

    @Override
    protected void updateImageOnList() {
    }

    @Override
    public void dispose() {
        super.dispose();
        // Cleared after super.dispose so that the view and host can be released; view callbacks
        // that reach passportInfoView or listener must not run after this.
        passportInfoView = null;
        listener = null;
    }

    /**
     * The screen hosting the passport form.
     */
    public interface Listener {
        /**
         * Receives the current selected code, which may be empty, so the picker can start on it.
         */
        void onCountryClick(String countryCode);

        /**
         * Called only after saveData has written the form to the passenger.
         */
        void onDataSaved();
    }
}
