/*
 * Drives the add/update passenger form by taking the view's events, checking each field, showing
 * inline errors and counting the failures for one summary notification. On a valid submit it
 * checks the details against the cached passenger list, then against the account's travelmates,
 * and may show a dialog before it tells its Listener to add or update. The add and update buttons
 * set the view's pending-proceed flag, and proceedPending calls the Listener only while that flag
 * is set, then clears it. Travelmate saving runs asynchronously through the account service,
 * converting the avatar to JPEG first when there is one. The constructor must inject fields before
 * any event arrives, because every validator reports to mGTMUtilities.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * The constructor registers this as the view's listener, so every form event lands here and is
 * either handled or forwarded to the Listener supplied by the fragment.
 */
public class NewPassengerController implements NewPassengerView.Listener {

    public static final String UPDATE_TRAVELMATE = "Update Travelmate";
    /**
     * Placeholder in the duplicate-dialog message texts; it is replaced with the passenger's first
     * and last name joined by a space.
     */
    public static final String NAME_PARAMETER = "{name}";
    public static final String COUNTRY_CODE_US = "US";
    /**
     * Country codes are compared with exact, case-sensitive matches against the itinerary's cached
     * code lists; setNationalityCode is the one place that compares without regard to case.
     */
    public static final String COUNTRY_CODE_ARGENTINA = "AR";
    public static final String COUNTRY_CODE_CA = "CA";
    public static final String NETWORK_FAILURE = "Network failure!";

    /**
     * Set by the generated members injector when the constructor calls inject; setNationalityCode
     * uses it to turn a country code into the name shown in the form.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /**
     * Receives client-side validation errors, server errors and form start, success and error
     * events; every validator calls it, so it must be injected before any validation runs.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Callbacks to the owner of this controller. Close, remove, membership and photo actions are
     * forwarded directly, while add and update are called only from proceedPending once the
     * duplicate and travelmate checks are done.
     */
    public interface Listener {

        public void onCloseActionBarClicked();

        public void onAddPassenger(boolean update);

        public void onUpdatePassenger(boolean update);

        public void onRemovePassenger();

        public void onMembershipSelect(String membershipLevel, String membershipNumber, String membershipIndicator);

        public void onSelectGalleryImageProcess();

        public void onSelectCameraImageProcess();

    }

    private final NewPassengerView mView;
    private final Listener mControllerListener;
    /**
     * Supplies the activity for dialogs and pickers, the network helper and the notification
     * methods; unlike the view and listener it is not null-checked.
     */
    private NewPassengerFragment mNewPassengerFragment;

    public NewPassengerController(NewPassengerView view, Listener listener, NewPassengerFragment fragment) {
        EmiratesModule.getInstance().inject(this);
        mView = Preconditions.checkNotNull(view);
        mControllerListener = Preconditions.checkNotNull(listener);
        mNewPassengerFragment = fragment;
        mView.setViewListener(this);
    }

    /**
     * Only clears the field's error while the user types; real validation waits for focus loss or
     * submit.
     */
    @Override
    public void validateInputDataLength(View v) {
        mView.hideViewError(v);
    }

    @Override
    public void validateDataOnFocusChange(View v) {

        // Only the first and last name fields are validated on focus loss; all other fields are
        // checked only by isDataValid when the form is submitted.
        switch (v.getId()) {
            case R.id.passengerNewPanel_editText_firstName:
                validateFirstName(mView.getFirstName());
                break;

            case R.id.passengerNewPanel_editText_lastName:
                validateLastName(mView.getLastName());
                break;

            default:
                break;
        }
    }

    /**
     * Plain equals per item, so "ar" does not match "AR".
     */
    boolean isContain(List<String> list, String target) {
        for (String item : list) {
            if (item.equals(target)) {
                return true;
            }
        }
        return false;
    }

    public boolean checkFlightFromArgentina() {
        // A missing departure list counts as no Argentina departure rather than an error; arrivals
        // are not looked at here.
        List<String> departureList = ReviewItineraryUtils.getDataFromCache().itineraryCountryCodeDeptList;

        if (departureList == null) {
            return false;
        }

        return isContain(departureList, COUNTRY_CODE_ARGENTINA);
    }

    public boolean checkFlightsUS() {
        List<String> departureList = ReviewItineraryUtils.getDataFromCache().itineraryCountryCodeDeptList;
        List<String> arrivalList = ReviewItineraryUtils.getDataFromCache().itineraryCountryCodeArrList;
        // Both lists must be present: a null arrival list gives false even when the departures
        // include US.
        if (departureList == null || arrivalList == null) {
            return false;
        }

        if (isContain(departureList, COUNTRY_CODE_US) || isContain(arrivalList, COUNTRY_CODE_US)) {
            return true;
        }
        return false;
    }

    public boolean checkFlightsCA() {
        List<String> departureList = ReviewItineraryUtils.getDataFromCache().itineraryCountryCodeDeptList;
        List<String> arrivalList = ReviewItineraryUtils.getDataFromCache().itineraryCountryCodeArrList;
        // Same rule as checkFlightsUS: either list may contain CA, but a null list on either side
        // gives false.
        if (departureList == null || arrivalList == null) {
            return false;
        }

        if (isContain(departureList, COUNTRY_CODE_CA) || isContain(arrivalList, COUNTRY_CODE_CA)) {
            return true;
        }
        return false;
    }

    private boolean isDataValid() {
        // Resets the counter that onActionAddUpdate uses for its summary; each failing validator
        // adds one, so counts left from focus-change validation are discarded here.
        mNumOfInvalidField = 0;
        boolean isValid = true;
        // Uses &= rather than && so every validator still runs after one fails, and each field
        // shows its own error in the same pass.
        isValid &= validateFirstName(mView.getFirstName());

        isValid &= validateLastName(mView.getLastName());

        isValid &= validateTitle(mView.getTitle());
        
        // Runs even when a name part is blank, so one submit can count both the blank field and a
        // too-long full name.
        isValid &= validateFullName(mView.getTitle(), mView.getLastName(), mView.getFirstName());
        
        // Date of birth, nationality, region and CUIL/SDI are checked only when the view reports
        // that the input applies; region is checked only inside the Argentina-arrival branch.
        if (mView.isRequiredDOB()) {
            isValid &= validateDateOfBirth(mView.getDateOfBirth());
        }

        if (mView.isArrivalToArgentina()) {
            isValid &= validateNationality(mView.getNationality());
            if (mView.isEnableRegion()) {
                isValid &= validateRegion(mView.getRegion());
            }
        }
        
        if (mView.isEnableCUILSDI()) {
            isValid  &= validateCUILSDI(mView.getCUILSDINumber());
        }

        return isValid;
    }

    public boolean validateTitle(String title) {
        boolean isValid;

        // Whitespace-only counts as blank; on success the view's title error is cleared.
        if (title == null || title.trim().isEmpty()) {
            mView.showTitleValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            isValid = false;
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else {
            mView.titleValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }
    
    public boolean validateFullName(String title, String lastName, String firstName) {
        boolean isValid;
        // Sums the raw lengths with nothing trimmed. For example "MR" (2) + "SMITH" (5) + a
        // 22-character first name gives 29, which is over 28 and fails, while a 21-character first
        // name gives exactly 28 and passes.
        int fullName = title.length() + lastName.length() + firstName.length();
        if (fullName > 28) {
            mView.showIncorrectFullNameLength(TridionHelper.getTridionString("firstNamelastNameLength.required"));
            isValid = false;
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "firstNamelastNameLength.required");
        } else {
            isValid = true;
        }
        return isValid;
    }

    public boolean validateNationality(String nationality) {
        boolean isValid;

        // A blank or whitespace-only nationality fails with the mandatory-field message and counts
        // one invalid field.
        if (nationality == null || nationality.trim().isEmpty()) {
            mView.showNationalityValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            isValid = false;
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else {
            mView.nationalityValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    /**
     * Called from isDataValid only when the form is for Argentina arrival and the region input is
     * enabled; setNationalityCode sets that state.
     */
    public boolean validateRegion(String region) {
        boolean isValid;

        if (region == null || region.trim().isEmpty()) {
            mView.showRegionValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            isValid = false;
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else {
            mView.regionValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    /**
     * Failures counted since isDataValid last reset it; it is read only by onActionAddUpdate to
     * pick the summary message.
     */
    private int mNumOfInvalidField;

    /**
     * Saves the passenger as a travelmate. A null details object does nothing, and when the avatar
     * has a bitmap the upload starts from the conversion callback, so it runs after this method
     * returns.
     */
    public void processAddTravelmateData(final PassengerDetails passengerDetails) {
        if (passengerDetails == null) {
            return;
        }

        Bitmap currentBitmap = mView.getAvatarView().getCurrentBitmap();
        if (currentBitmap != null) {
            ImageUtils.convertBitmapToJpegFrom(currentBitmap, new ImageUtils.ScalingParameters(640), 75,
                    new ImageUtils.Callback<byte[]>() {
                        @Override
                        public void onSuccess(byte[] image) {
                            passengerDetails.image = image;
                            updateTravelmate(passengerDetails);
                        }

                        @Override
                        public void onFailure() {
                            updateTravelmate(passengerDetails);
                            mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
                        }
                    });
        } else {
            updateTravelmate(passengerDetails);
        }
    }

    private void updateTravelmate(PassengerDetails passengerDetails) {
        // The service takes a list, so the single passenger is wrapped in a one-element list.
        List<MyAccountTravelmate> travellerList = new ArrayList<>();
        MyAccountTravelmate newTraveler = passengerDetails.exportMyAccountTravelmateObject();
        travellerList.add(newTraveler);

        ServicesHolder.getMyAccountService().updateTravelmate(travellerList, new IMyAccountService.MyAccountServiceCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The callers have already called proceedPending by the time this runs. So a
                // result here only flags the cached travelmate list or reports to the tracker; the
                // user is never told.
                EmiratesCache.instance().putInvalidateTravelMateListToCache(true);
            }

            @Override
            public void onFailure(Exception error) {
                error.getMessage();
                mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
            }

            @Override
            public void onNetworkFailure() {
                mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
            }
        });
    }
    
    /**
     * Needs exactly 11 characters in the raw string. "1234567890" (10) gets the length message,
     * while 11 spaces are caught first by the blank check; only the length is checked, never the
     * characters.
     */
    public boolean validateCUILSDI(String cuilSdi) {
        boolean isValid = false;
        
        if (cuilSdi == null || cuilSdi.trim().isEmpty()) {
            mView.showCUILSDIValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else if (cuilSdi.length() != 11) {
            mView.showCUILSDIValidationError(TridionHelper.getTridionString("FL_AddPax.CUIL/SDI.Number.Length.Validation"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "FL_AddPax.CUIL/SDI.Number.Length.Validation");
        } else {
            mView.cuilsdiValidationSucceeded();
            isValid = true;
        }
        
        return isValid;
    }

    /**
     * Blank check first, then EmailValidator.isValidFirstName with a fresh context; each failure
     * shows its own message key and reports that same key to the tracker.
     */
    public boolean validateFirstName(String firstName) {
        boolean isValid = false;
        ValidationContext context = new ValidationContext();

        if (firstName == null || firstName.trim().isEmpty()) {
            mView.showFirstNameValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else if (!EmailValidator.isValidFirstName(firstName, context)) {
            mView.showFirstNameValidationError(TridionHelper.getTridionString("common_inline_error_invalid_input"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "common_inline_error_invalid_input");
        } else {
            mView.firstNameValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    /**
     * Same two-step check as validateFirstName, using isValidLastName.
     */
    public boolean validateLastName(String lastName) {
        boolean isValid = false;
        ValidationContext context = new ValidationContext();

        if (lastName == null || lastName.trim().isEmpty()) {
            mView.showLastNameValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else if (!EmailValidator.isValidLastName(lastName, context)) {
            mView.showLastNameValidationError(TridionHelper.getTridionString("common_inline_error_invalid_input"));
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "common_inline_error_invalid_input");
        } else {
            mView.lastNameValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    public boolean validateDateOfBirth(LocalDate dateOfBirth) {

        boolean isValid;
        // Only a missing date fails; there is no range or age check here.
        if (dateOfBirth == null) {
            mView.showDateOfBirthValidationError(TridionHelper.getTridionString("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            isValid = false;
            mNumOfInvalidField += 1;
            mGTMUtilities.onClientSiteError("Book A Flight", "myAccount.contactDetail.mandatoryFieldErrorMessage");
        } else {
            mView.dateOfBirthValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    /**
     * Picker choices are the keys of argentinaNationalityCntryList in the fly metadata; with no
     * metadata the picker gets an empty list. The given value is passed on unchanged.
     */
    public Intent getNationalityPickerIntent(String value) {
        FlyMetaDataEntity flyMetaDataEntity = FareBrandingUtils.getFlyMetaData();
        ArrayList<String> nationalityCountries = new ArrayList<String>();
        if (null != flyMetaDataEntity) {
            for (String code : flyMetaDataEntity.flyMasterData.argentinaNationalityCntryList.keySet()) {
                nationalityCountries.add(code);
            }
        }
        return EkUtility.getGenericPickerIntent(mNewPassengerFragment.getActivity(),
                TridionHelper.getTridionString("FL_AddPax.Provide.Nationality"),
                TridionManagerHolder.getTridionManager().getValueForTridionKey("search"),
                value, nationalityCountries, 1, "IBE");
    }

    private boolean checkExisPassengerList(PassengerDetails details) {
        // Duplicates are looked for only when the view's isChangeName reports a change for this
        // last and first name.
        if (!mView.isChangeName(details.lastName, details.firstName)) {
            return false;
        }
        PassengerDetails[] passengerDetailsList = (PassengerDetails[]) EmiratesCache.instance().get("PASSENGER_LIST");
        if (passengerDetailsList != null) {
            for (PassengerDetails item : passengerDetailsList) {
                if (item != null) {
                    // Both names must match regardless of case, so a cached "Smith", "John"
                    // matches "SMITH", "john"; null entries in the cached array are skipped.
                    if (item.lastName.equalsIgnoreCase(details.lastName) && item.firstName.equalsIgnoreCase(details.firstName)) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /**
     * Check existing Add travelmate
     *
     * @param passengerDetails
     */
    private void checkExistTravelmate(final PassengerDetails passengerDetails, final OnClickListener onClickListener) {
        // The user did not ask to save a travelmate, so the button is re-enabled and the form
        // proceeds with false.
        if (!mView.isAddToTravelmateList()) {
            onClickListener.enableView();
            proceedPending(false);
            return;
        }
        // With a cached list the check runs at once; without one the list is fetched from the
        // service and the same check runs in the callback.
        List<MyAccountTravelmate> travelMateList = EmiratesCache.instance().getTravelMateList();
        if (travelMateList != null) {
            if (!isContainTravelmate(passengerDetails, travelMateList, onClickListener)) {
                processAddTravelmateData(passengerDetails);
                proceedPending(true);
            } else {
                showExistTravelmatesPanel(passengerDetails, onClickListener);
            }
        } else {
            // Offline: shows a failure notification and returns before the service is called.
            if (!mNewPassengerFragment.getNetworkConnectionHelper().isNetworkAvailable(mView.getContext())) {
                mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("app.EKSyncServiceManager.internet_connection_offline"), "");
                return;
            }
            mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
            ServicesHolder.getMyAccountService().retrieveTravelmates(new IMyAccountService.MyAccountReceiveCallBackForList<MyAccountTravelmate>() {
                @Override
                public void onSuccess(List<MyAccountTravelmate> result) {
                    // Any exception while handling the result, including one thrown by the
                    // Listener through proceedPending, is sent to onFailure, so the user still
                    // sees a failure notification. A null result skips the checks but still hides
                    // the wait notification.
                    try {
                        if (result != null) {
                            // Store the list from the server in the cache.
                            EmiratesCache.instance().putTravelMateListToCache(result);
                            if (!isContainTravelmate(passengerDetails, result, onClickListener)) {
                                processAddTravelmateData(passengerDetails);
                                proceedPending(true);
                            } else {
                                showExistTravelmatesPanel(passengerDetails, onClickListener);
                            }
                        }
                        mNewPassengerFragment.hideGSR();
                    } catch (Exception e) {
                        onFailure(e);
                    }

                }

                @Override
                public void onFailure(Exception exception) {
                    // The exception message is shown to the user and also sent to the tracker.
                    mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, "Retrieve travel mate fail:" + exception.getMessage(), "");
                    mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"), "");
                    mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                }
            });
        }
    }

    /**
     * Names match regardless of case, so "Ann Lee" matches a travelmate "ANN LEE"; null details
     * give false. The onClickListener argument is not used here.
     */
    private boolean isContainTravelmate(PassengerDetails passengerDetails, List<MyAccountTravelmate> travelMateList, OnClickListener onClickListener) {
        if (passengerDetails != null) {
            for (MyAccountTravelmate item : travelMateList) {
                if (passengerDetails.firstName.equalsIgnoreCase(item.getFirstName()) && passengerDetails.lastName.equalsIgnoreCase(item.getLastName())) {
                    return true;
                }
            }
        }
        return false;
    }

    void proceedPending(boolean isUpdate) {
        // Acts only while the pending flag is set and clears it afterwards, so a second call after
        // the same submit does nothing.
        if (mView.isPendingProceed()) {
            // Modes 1 and 14 call onAddPassenger and modes 2 and 13 call onUpdatePassenger; any
            // other mode calls nothing but still clears the flag.
            switch (mView.getAddMode()) {
                case 1:
                case 14:
                    mControllerListener.onAddPassenger(isUpdate);
                    break;
                case 2:
                case 13:
                    mControllerListener.onUpdatePassenger(isUpdate);
                    break;
                default:
                    break;
            }
            mView.setPendingProceed(false);
        }
    }

    /**
     * OK saves the travelmate anyway and proceeds; Cancel proceeds without saving. Both pass true,
     * while dismissing the dialog only re-enables the view that started the action.
     */
    public void showExistTravelmatesPanel(final PassengerDetails passengerDetails, final OnClickListener onClickListener) {
        final GenericDialogBuilder builder = new GenericDialogBuilder(mNewPassengerFragment.getActivity());
        builder.setMessage(TridionHelper.getTridionString("myAccount.addNewTM.title.duplicate.msg").replace(NAME_PARAMETER, passengerDetails.firstName + " " + passengerDetails.lastName));

        builder.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                processAddTravelmateData(passengerDetails);
                proceedPending(true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                proceedPending(true);
                dialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onClickListener.enableView();
            }
        });
        builder.create().show();
    }

    /**
     * OK goes on to the travelmate check as if there were no duplicate. Cancel re-enables the view
     * and finishes the activity only when the pending flag is already clear.
     */
    public void showExistPassengerPanel(final PassengerDetails passengerDetails, final OnClickListener onClickListener) {
        final GenericDialogBuilder builder = new GenericDialogBuilder(mNewPassengerFragment.getActivity());
        builder.setMessage(TridionHelper.getTridionString("fly.passengers.duplicatePax.text").replace(NAME_PARAMETER, passengerDetails.firstName + " " + passengerDetails.lastName));

        builder.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkExistTravelmate(passengerDetails, onClickListener);
            }
        });
        builder.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.enableView();
                dialog.dismiss();
                if (!mView.isPendingProceed()) {
                    // Close the passenger form when the duplicate is cancelled
                    mNewPassengerFragment.getActivity().finish();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onClickListener.enableView();
            }
        });
        builder.create().show();
    }


    @Override
    public void onCloseActionBarClicked() {
        mControllerListener.onCloseActionBarClicked();
    }

    @Override
    public void onAddButtonClicked(OnClickListener onClickListener) {
        // The flag is set before validation so proceedPending can later act on it; a failed
        // validation clears it again.
        mView.setPendingProceed(true);
        onActionAddUpdate(onClickListener);
    }

    @Override
    public void onCheckExistTravelmate(PassengerDetails passengerDetails, OnClickListener onClickListener) {

    }

    @Override
    public void onUpdateButtonClicked(OnClickListener onClickListener) {
        mView.setPendingProceed(true);
        onActionAddUpdate(onClickListener);
    }

    /**
     * Steps run in order: validate, then check for a duplicate passenger, then check travelmates.
     * The duplicate dialog's OK button resumes the chain at the travelmate step.
     */
    private void onActionAddUpdate(final OnClickListener onClickListener) {
        mGTMUtilities.onFormStart("Review Itinerary Passenger Details");
        if (isDataValid()) {
            mGTMUtilities.onFormSuccess("Review Itinerary Passenger Details");

            final PassengerDetails details = mView.exportPassengerData();
            boolean markDuplicated = checkExisPassengerList(details);
            if (markDuplicated) {
                showExistPassengerPanel(details, onClickListener);
            } else {
                // Mode 14 skips the travelmate check and proceeds at once with false.
                if (mView.getAddMode() == 14) {
                    proceedPending(false);
                } else {
                    checkExistTravelmate(details, onClickListener);
                }

            }

        } else {
            mView.setPendingProceed(false);
            // isDataValid returns false only after at least one validator counts a failure, so the
            // count is at least 1 here. Exactly 1 shows the single-field text; 3, for example,
            // shows "3 " followed by the multiple-field text.
            if (mNumOfInvalidField == 1) {
                mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                        TridionHelper.getTridionString("FL_ReviewItinerary_One_Field_Invalid"), null);
                mGTMUtilities.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_One_Field_Invalid");
            } else {
                mNewPassengerFragment.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mNumOfInvalidField + " " + TridionHelper.getTridionString("FL_ReviewItinerary_Mutiple_Field_Invalid"), null);
                mGTMUtilities.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_Mutiple_Field_Invalid");
            }
        }
    }

    @Override
    public void onRemoveButtonLClicked(OnClickListener onClickListener) {
        // Forwards without using the given click listener.
        mControllerListener.onRemovePassenger();
    }

    @Override
    public void onMembershipSelect(String id, String code, String membershipIndicator) {
        mControllerListener.onMembershipSelect(id, code, membershipIndicator);
    }

    @Override
    public void onNationalitySelect(String value) {
        // An empty selection is ignored, so the nationality already chosen stays.
        if (StringUtils.isNotEmpty(value)) {
            setNationalityCode(value);
        }
    }

    @Override
    public void onSelectMyPhotoTouched() {
        mControllerListener.onSelectGalleryImageProcess();
    }

    @Override
    public void onTakeMyPhotoTouched() {
        mControllerListener.onSelectCameraImageProcess();
    }

    public void updatePhoto(Bitmap bitmap) {
        // Only passes the bitmap to the view; processAddTravelmateData later reads it back from
        // the avatar view.
        mView.updateUserPhoto(bitmap);
    }

    public boolean validateStringField(String str, int errorMessage) {
        ValidationContext context = new ValidationContext();
        boolean isValid = false;

        // An empty string passes; only non-empty text that isValidText rejects fails. The message
        // is a resource id resolved through the view's context and shown in the first-name error
        // slot, and the invalid-field counter is not touched.
        if (!str.isEmpty() && !EmailValidator.isValidText(str, context)) {
            mView.showFirstNameValidationError(mView.getContext().getString(errorMessage));
            mGTMUtilities.onClientSiteError("Book A Flight", mView.getContext().getString(errorMessage));
        } else {
            mView.firstNameValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    public void setNationalityCode(String code) {
        // Shows the country name, then stores the code itself as the nationality value.
        mView.setNationalityName(mTridionTripsUtils.getCountryNameFromCountryCode(code));
        mView.setNationality(code);
        FlyMetaDataEntity flyMetaDataEntity = FareBrandingUtils.getFlyMetaData();
        if (null != flyMetaDataEntity) {
            // When metadata exists, the region input is set from
            // argentinaNationalityRealCntryList's value for this code.
            mView.enableRegion(flyMetaDataEntity.flyMasterData.argentinaNationalityRealCntryList.get(code));
        }
        // The comparison ignores case, so "ar" counts as Argentina here, unlike the exact matches
        // in isContain.
        mView.onArgentinaNationality(code.equalsIgnoreCase(COUNTRY_CODE_ARGENTINA));
    }
}
