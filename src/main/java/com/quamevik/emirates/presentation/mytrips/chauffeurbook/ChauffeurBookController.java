/*
 * Drives a chauffeur booking form for one trip. On construction it gets its services injected,
 * registers itself as the view's listener, shows a please-wait notice and asks the trips service
 * for the stored trip by PNR and surname; when that database fetch returns, the trip details fill
 * the view and the notice is hidden. As the user edits fields, the view calls
 * validateInputDataLength, which checks either the pick-up or the drop-off field set depending on
 * mDropOffStatus and enables or disables the book button. Booking rechecks the form through
 * isDataValid, then calls bookChauffeur with a callback that reports the outcome to the outer
 * Listener.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.CardFieldValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

import static com.google.common.base.Preconditions.checkNotNull;

public class ChauffeurBookController implements ChauffeurBookOverview.Listener {

    private static final String EMPTY_STRING = "";
    private static final String MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION = "FL_CreditCard.BillingAddress.Length.Validation";
    private static final String TRIDION_KEY_MYTRIPS_ZIP_VALIDATION = "FL_CreditCard.PostCode.Alphanumeric.Validation";
    private static final String TRIDION_KEY_TRIPS_CITY_VALIDATION = "cityLength.required";
    /**
     * Sent to bookChauffeur as the argument between the mobile number and the PNR.
     */
    private static final String firstTime = "Y";
    private static final String TRIDION_CHAUFFEUR_BOOK_CANCEL_ERROR = "ERR_MYTRIPS_ADD_CHAUFFER";
    private static final String NOTIFICATION_PLEASE_WAIT_TEXT = "notification.PleaseWait.text";
    private static int ADDRESS_MIN_LENGTH = 4;
    private static int ADDRESS_MAX_LENGTH = 50;
    /**
     * City or town passes when its length is from 3 to 32 inclusive: "Abu" (3) passes, a
     * 33-character name fails.
     */
    private static final int CITY_MIN_LENGTH = 3;
    private static final int CITY_MAX_LENGTH = 32;
    private static final String MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING = "mytrips.tripdetails.chauffeurDetails.no_net_heading";
    /**
     * These three fields are filled by EmiratesModule injection in the constructor and must be set
     * before any service or Tridion lookup below.
     */
    @Inject
    protected IMyTripsService myTripsService;
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected IGTMUtilities mGTMUtilities;
    protected ISessionHandler mSessionHandler;
    /**
     * Holds the same object as mChauffeurBookOverview; both are set from the constructor's view
     * argument.
     */
    private final ChauffeurBookOverview mView;
    private final Listener mControllerListener;
    private final String mPnr;
    private final String mTicketBuyerSurname;
    private final String mFlightNo;
    private ChauffeurBookOverview mChauffeurBookOverview;
    /**
     * When true, the pick-up fields (time, address, postcode, city, hotel) are validated; when
     * false, the drop-off fields are.
     */
    private boolean mDropOffStatus;
    /**
     * Starts false, so a hotel selection is only required after the view reports through
     * hotelInputValidation that hotel data exists.
     */
    private boolean mHotelInfoAvailability;

    //-------------------------------------------------------------------------//
    // Constructor
    //-------------------------------------------------------------------------//

    public ChauffeurBookController(final ChauffeurBookOverview chauffeurBookDetailsView, final Listener chauffeurBookDetailsListener,
                                   final String pnr, final String ticketBuyerSurname, final String flightNo, boolean dropOffStatus) {

        EmiratesModule.getInstance().inject(this);
        checkNotNull(chauffeurBookDetailsView, "Chauffeur details view cannot be null");
        checkNotNull(chauffeurBookDetailsListener, "Controller listener cannot be null");
        // checkNotNull returns its argument, so the checked view itself is stored.
        this.mChauffeurBookOverview = checkNotNull(chauffeurBookDetailsView);
        this.mView = chauffeurBookDetailsView;
        this.mControllerListener = chauffeurBookDetailsListener;
        this.mPnr = checkNotNull(pnr);
        this.mTicketBuyerSurname = checkNotNull(ticketBuyerSurname);
        this.mFlightNo = checkNotNull(flightNo);
        EmiratesModule.getInstance().inject(this);
        this.mDropOffStatus = dropOffStatus;

        // Registering before the fetch starts means view events from the first moment reach this
        // controller.
        mChauffeurBookOverview.setViewListener(this);


        // The please-wait notice stays until populateChauffeurDetails hides it or a failure
        // callback replaces it.
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey(NOTIFICATION_PLEASE_WAIT_TEXT), null);
        final GetGetTripCallbackHandler mGetTripCallbackHandler = new GetGetTripCallbackHandler();
        // The result comes back through GetGetTripCallbackHandler; only its onSuccessDBFetch fills
        // the view.
        myTripsService.getTibcoTripFromDB(mPnr, mTicketBuyerSurname, mGetTripCallbackHandler);
    }

    //-------------------------------------------------------------------------//
    // populate data from Database
    //-------------------------------------------------------------------------//

    private void populateChauffeurDetails(final TripDetailsEntity mTripDetailsEntity) {
        // Reads trips.response.myTripsDomainObject.tripDetails from the entity and hands it to the
        // view together with the flight number and the pick-up/drop-off mode.
        mChauffeurBookOverview.setTripData(mTripDetailsEntity.trips.response.myTripsDomainObject.tripDetails, mFlightNo, mDropOffStatus);
        mControllerListener.hideGSR();
    }

    //-------------------------------------------------------------------------//
    // Listener to function in this controller
    //-------------------------------------------------------------------------//

    /*
    * Validates mView data without showing validation colours, indicator and messages
    *
    * @param value     text of a specified field
    *
    */
    public boolean validateEditTextBoxesSilently(String value) {
        // Only checks for non-null and non-empty, so a single space counts as filled; nothing is
        // shown on the view.
        return (value != null && !value.isEmpty());
    }
    
    /**
     * Runs the displayed check for the one field whose id matches the given view; any other id, or
     * a null view, does nothing. Reads the pick-up getters.
     */
    private void validateTextLengthForDropOff(final View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.mytrips_chauffeur_book_postalcode:
                    validateZipcode(mView.getPickUpZipCode(),mView.getCountryCodeForValidation(), mView.isZipCodeValidationRequired());
                    break;
                case R.id.mytrips_chauffeur_book_address_line_1:
                    validatePickUpAddressFieldNCity(mView.getPickUpAddress1());
                    break;
                case R.id.mytrips_chauffeur_book_city_town:
                    validateCityTownField(mView.getPickUpCityOrTown());
                    break;
            }
        }
    }

    /**
     * Same id dispatch as above, but reads the drop-off getters.
     */
    private void validateTextLengthForPickUp(final View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.mytrips_chauffeur_book_postalcode:
                    validateZipcode(mView.getDropOffZipCode(),mView.getCountryCodeForValidation(), mView.isZipCodeValidationRequired());
                    break;
                case R.id.mytrips_chauffeur_book_address_line_1:
                    validatePickUpAddressFieldNCity(mView.getDropOffAddress1());
                    break;
                case R.id.mytrips_chauffeur_book_city_town:
                    validateCityTownField(mView.getDropOffCityOrTown());
                    break;
            }
        }
    }

    @Override
    public void validateInputDataLength(View view) {

        // The single & operators below evaluate every check even after one fails, so each field
        // still gets its error or success display and its analytics report.
        boolean tempValid = true;

        if(mDropOffStatus)
        {
            validateTextLengthForDropOff(view);

      tempValid = validateEditTextBoxesSilently(mView.getPickUpTime().getSelectedText()) & validateEditTextBoxesSilently(mView.getPickUpAddress1().getText().toString())
              & validateZipcode(mView.getPickUpZipCode(),mView.getCountryCodeForValidation(),mView.isZipCodeValidationRequired());
          // The town list must have a selection only when the destination is Dubai.
          if(mView.isDestinationDubai())
          {
              tempValid &= validateTownList();
          }
            if (mHotelInfoAvailability) {
                tempValid &= validateEditTextBoxesSilently(mView.getPickUpHotelStay().getSelectedText());
            }

        } else {
            validateTextLengthForPickUp(view);

            tempValid = tempValid & validateEditTextBoxesSilently(mView.getDropOffAddress1().getText().toString()) & validateZipcode(mView.getDropOffZipCode(),mView.getCountryCodeForValidation(),mView.isZipCodeValidationRequired());
            if(mView.isDestinationDubai())
            {
                tempValid &= validateTownList();
            }
            if (mHotelInfoAvailability) {
                tempValid = tempValid & validateEditTextBoxesSilently(mView.getDropOffHotelStay().getSelectedText());
            }
        }
        // The phone check applies in both modes, so an empty number keeps the button disabled
        // whatever the other fields hold.
        tempValid &= validateMobilePhoneNumber();

        // The button is enabled only when every check above returned true.
        if (tempValid) {
            mView.getBookChauffeurDrive().setEnabled(true);
        } else {
            mView.getBookChauffeurDrive().setEnabled(false);
        }
    }

    @Override
    public void onMobileNumberSpinnerTouched() {
        mControllerListener.onUpdatePhonePrefixNumberRequest(mView.getMobilePrefixCountryName());
    }

    @Override
    public void onCloseButtonTouched() {
        mControllerListener.onCloseButtonClicked();
    }

    @Override
    public void onBookNowTouched(final String pickUpTime, final String pickUpAddress1, final String pickUpAddress2, final String pickUpCityOrTown, final String pickUpZipCode, final String pickUpCountry, final String pickUpHotel, final String dropOffAddress1, final String dropOffAddress2, final String dropOffCityOrTown, final String dropOffZipCode, final String dropOffCountry, final String dropOffHotel, final String mobilePrefix, final String mobileNumber, final String pnr, final String ticketBuyerSurname, final String flightNo, final String passengerName, final String email, final String phoneCountry, final String remarks) {

        // isDataValid runs the displayed address, city and phone checks again, so a tap is refused
        // if those fail even when the button was enabled.
        final boolean isFormValid = isDataValid();

        if (isFormValid) {

            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey(NOTIFICATION_PLEASE_WAIT_TEXT), null);

            final IMyTripsService.Callback<Void> mBookChauffeurCallback = new IMyTripsService.Callback<Void>() {

                @Override
                public void onSuccess(Void result) {
                    // new Handler() binds to the Looper of the thread running onSuccess, and the
                    // 800 ms delay postpones hiding the notice and reporting success.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Analytics records one chauffeur service and a passenger count of one
                            // for each successful booking.
                            mGTMUtilities.onServiceNameMYB("Add Chauffeur Drive", 1);
                            mGTMUtilities.onServicePaxCountMYB(1);

                            mControllerListener.hideGSR();
                            mControllerListener.onChauffeurSuccessfullyBooked();
                        }
                    }, 800);

                }


                @Override
                public void onFailure(final Exception e) {
                    // The please-wait notice is replaced by a failure notice with a fixed Tridion
                    // message; the exception's own text is not used.
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_CHAUFFEUR_BOOK_CANCEL_ERROR), "");
                    mGTMUtilities.onServerSiteError("My Trips", TRIDION_CHAUFFEUR_BOOK_CANCEL_ERROR);
                }

                @Override
                public void onNetworkFailure() {
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING), "");
                    mGTMUtilities.onServerSiteError("My Trips", MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING);
                }

                @Override
                public void onSuccessDBFetch(Void result) {

                }
            };

            // The trip identifiers come from the call's arguments, not from the mPnr,
            // mTicketBuyerSurname and mFlightNo fields.
            myTripsService.bookChauffeur(pickUpTime, pickUpAddress1, pickUpAddress2, pickUpCityOrTown, pickUpZipCode, pickUpCountry, pickUpHotel, dropOffAddress1, dropOffAddress2, dropOffCityOrTown, dropOffZipCode, dropOffCountry, dropOffHotel, mobilePrefix, mobileNumber, firstTime, pnr, ticketBuyerSurname, flightNo, passengerName, email, phoneCountry, remarks, mBookChauffeurCallback);
        }
    }

    @Override
    public void onMobilePhoneFocusChangeListener()
    {
        // Passing the phone view runs the whole form check, so typing or focus changes in the
        // phone field can also flip the book button.
        validateInputDataLength(mView.getPhoneNumberMobile());

    }

    private boolean validateMobilePhoneNumber() {

        boolean tempIsPhoneValid = false;

        // Because || stops early, each null test runs before the matching isEmpty call; the number
        // is valid only when the country code and the number are both non-null and non-empty.
        if (mView.getPhoneNumberMobile().getCountryCodeSelected() == null
                || mView.getPhoneNumberMobile().getPhoneNumber() == null
                || mView.getPhoneNumberMobile().getPhoneNumber().isEmpty()
                || mView.getPhoneNumberMobile().getCountryCodeSelected().isEmpty()) {
        } else {
            tempIsPhoneValid = true;
        }
        if (!tempIsPhoneValid) {
            // Every failed check logs a client error, so repeated calls from text changes log
            // repeatedly.
            mGTMUtilities.onClientSiteError("My Trips", "Mobile Phone Number Invalid");
        }

        return tempIsPhoneValid;
    }

    public boolean validatePickUpAddressFieldNCity(final EditText editText) {
        boolean isValid = false;
        // IF Else stratergy used to mView the validation messages on the Fields
        final String inputData = editText.getText();
        // The text is not trimmed, so leading and trailing spaces count towards the length limits.
        if (inputData.isEmpty() || inputData.length() < ADDRESS_MIN_LENGTH || inputData.length() > ADDRESS_MAX_LENGTH) {
            mView.addressField1ValidationError(editText, mTridionManager.getValueForTridionKey(MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION));
            mGTMUtilities.onClientSiteError("My Trips", MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION);
        }
        else {
            isValid = true;
            mView.addressField1ValidationSucceeded(editText);
        }
        return isValid;
    }

    /**
     * Returns true at once when isActive is false, without touching the field. When active, a
     * non-empty code must match the country rule and an empty code fails only for US, CA, IN and
     * GB.
     */
    public boolean validateZipcode(final EditText editText, final String pickupCountry, final boolean isActive) {
        // IF Else stratergy used to mView the validation
        boolean isValid = true;
        boolean isFormValid = false;


        if (isActive) {
            final ValidationContext validationContext = new ValidationContext();
            final String zipCode = editText.getText().toString();

            if(!zipCode.isEmpty()) {


                // Example: country "US" needs a five-character code, so "1234" fails and shows the
                // postcode failure message; "IN" needs six; any other country uses the general
                // postcode rule.
                if ("US".equals(pickupCountry)) {
                    if (!CardFieldValidator.validatePostcodeWithLength(zipCode, 5, validationContext)) {
                        isValid = false;
                    }
                } else if ("IN".equals(pickupCountry)) {
                    if (!CardFieldValidator.validatePostcodeWithLength(zipCode, 6, validationContext)) {
                        isValid = false;
                    }
                } else {
                    if (!CardFieldValidator.validatePostcode(zipCode, validationContext)) {
                        isValid = false;
                    }
                }
            }

            if (isValid) {
                // Example: an empty postcode for "FR" reaches the success branch and returns true,
                // while an empty one for "GB" shows the required message and returns false.
                if (zipCode.isEmpty() && ("US".equals(pickupCountry) || "CA".equals(pickupCountry) || "IN".equals(pickupCountry) || "GB".equals(pickupCountry))) {
                    mView.addressField1ValidationError(editText, mView.getContext().getString(R.string.validation_required_postcodezip));
                    editText.showAsteriskSymbol();
                    isFormValid = false;
                    mGTMUtilities.onClientSiteError("My Trips", TRIDION_KEY_MYTRIPS_ZIP_VALIDATION);
                }else {
                    mView.addressField1ValidationSucceeded(editText);
                    editText.hideAsteriskSymbol();
                    isFormValid = true;
                }

            }else{
                // Reached only for a non-empty code that failed its format check; unlike the
                // empty-code case, no analytics error is logged here.
                mView.addressField1ValidationError(editText, mView.getContext().getString(R.string.validation_fail_postcodezip));
                editText.showAsteriskSymbol();
                isFormValid = false;
            }
        } else {
            isFormValid = true;
        }

        return isFormValid;
    }

    @Override
    public void onMobilePhoneTextChangeListener(String phoneNumber)
    {
        validateInputDataLength(mView.getPhoneNumberMobile());
        // After rechecking the form, the view updates the required-field marker on the phone input
        // from the current text.
        mView.manageRequiredField(mView.getPhoneNumberMobile().getPhoneNumberView(), phoneNumber);
    }

    @Override
    public void onPickUpTimerTouched() {
        mView.onPickUpTimerSelected();
    }

    @Override
    public void onHotelItemTouched(final ArrayList<String> hotelDetails) {
        mControllerListener.onHotelItemClicked(hotelDetails);
    }

    @Override
    public void hotelInputValidation(final boolean hotelInfoAvailability) {
        // Only stored; the button state is recomputed on the next validateInputDataLength call,
        // not here.
        mHotelInfoAvailability = hotelInfoAvailability;
    }

    @Override
    public void onSelectCityTouched() {
        mControllerListener.onSelectCityTownTouched();
    }

    /**
     * functionality to update the prefix mobile number
     * @param prefixCountryName
     */
    public void updatePrefixPhoneNumberCountry(final String prefixCountryName) {

        // A null name is ignored and the view keeps its current prefix.
        if (prefixCountryName != null) {
            mView.updateMobilePrefixPhoneNumber(prefixCountryName);
        }
    }

    public void updateHotelSelectedData(final String hotel) {
        mView.setHotelSelectedData(hotel);
    }

    private boolean validateCityTownField(final EditText editText) {
        boolean isValid = false;
        // If Else stratergy used to mView the validation messages on the Fields
        final String inputData = editText.getText();
        // Same display pattern as the address check, with the 3 to 32 bounds and the city Tridion
        // message.
        if (inputData.isEmpty() || inputData.length() < CITY_MIN_LENGTH || inputData.length() > CITY_MAX_LENGTH) {
            mView.addressField1ValidationError(editText, mTridionManager.getValueForTridionKey(TRIDION_KEY_TRIPS_CITY_VALIDATION));
            mGTMUtilities.onClientSiteError("My Trips", TRIDION_KEY_TRIPS_CITY_VALIDATION);
        }
        else {
            isValid = true;
            mView.addressField1ValidationSucceeded(editText);
        }
        return isValid;
    }

    private boolean validateTownList() {
        // The selection state is held by the view's town list, not by this controller.
        return mView.getTownListView().getItemHasBeenSelected();
    }

    private boolean isDataValid() {

        boolean isFormValid = false;
        if(mDropOffStatus) {
            isFormValid = validatePickUpAddressFieldNCity(mView.getPickUpAddress1());


            if(!mView.isDestinationDubai()) {
                isFormValid = isFormValid &  validateCityTownField(mView.getPickUpCityOrTown());
            }
        } else {
            isFormValid = validatePickUpAddressFieldNCity(mView.getDropOffAddress1());


            if(!mView.isDestinationDubai()) {
                isFormValid = isFormValid &  validateCityTownField(mView.getDropOffCityOrTown());
            }
        }

        isFormValid &= validateMobilePhoneNumber();
        return isFormValid;
    }

    public void enableClicksOnView() {
        mView.enableOnclickForView();
    }

    public void updateSelectorValue(final String cityOrTown) {
        // A null name throws NullPointerException before the view is changed.
        checkNotNull(cityOrTown);
        mView.updateSelectedCity(mView.getContext(), cityOrTown);
    }

    /**
     * Implemented by the host that owns navigation and the notification bar; the controller never
     * navigates itself.
     */
    interface Listener {
        void onUpdatePhonePrefixNumberRequest(final String countryShortCode);

        void onSelectCityTownTouched();

        void onHotelItemClicked(final ArrayList<String> frequentFlyerDetailsRequest);

        void onChauffeurSuccessfullyBooked();

        void onCloseButtonClicked();

        void showGSR(GSRNotification.GSR_TYPE type, String message, String subMessage);

        void hideGSR();
    }

    /**
     * Receives the trip lookup started in the constructor; the plain onSuccess does nothing, so
     * the view is filled only from the database result.
     */
    private class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {
        @Override
        public void onSuccess(TripDetailsEntity tripDetailsEntity) {
        }

        @Override
        public void onFailure(Exception e) {

            // The exception's message is shown and logged as it is, with no Tridion lookup.
            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, e.getMessage(), "");
            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING), "");
            mGTMUtilities.onServerSiteError("My Trips", MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING);
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {
            // A null entity skips populating, so the please-wait notice is not hidden on that
            // path.
            if (tripDetailsEntity != null)
                populateChauffeurDetails(tripDetailsEntity);
        }
    }
}
