package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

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
import com.dalrobex.newmytrips.tripdetail.olci.nextofkin.INextOfKinContract;
import com.dalrobex.newmytrips.tripdetail.olci.nextofkin.NextOfKinModel;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.userinterface.common.pickers.country.PickerData;

import io.reactivex.Scheduler;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings({"NullableProblems", "PMD.ExcessiveParameterList", "PMD.CouplingBetweenObjects"})
public class OlciNextOfKinController extends OlciBaseDataController {

    private INextOfKinContract nextOfKinContract;

    private OlciTripPassenger mCurrentPassenger;

    private OlciData mOlciData;

    private String mPaxIdentifier;

    private boolean isInfant;

    private NextOfKinModel nextOfKinModel;

    private boolean isDataOnRecord;

    //This is the value we are sending to API if kin information is on record
    private final String onFileValue;



    /**
     * Instantiates a new next of kin controller.
     */
    OlciNextOfKinController(final FragmentActivity context,
                            final TranslationProvider translationProvider,
                            final ProgressDisplayer progressDisplayer,
                            final INextOfKinContract nextOfKinContract,
                            final OlciData olciData, final String paxId,
                            final boolean isInfantPresent,
                            final NextOfKinModel nextOfKinModel,
                            final OnlineCheckInWithApdUseCaseV1 useCase,
                            final UmrahFlightCheckInUseCase mutamarCheckInUseCase,
                            final RetrieveBoardingPassUseCase retrieveBoardingPassUseCase,
                            final GetCheckInFlightListUseCase getCheckInFlightListUseCase,
                            final Scheduler ioScheduler,
                            final Scheduler mainThread,
                            final ConfigurationsRepository configurationsRepository,
                            final AnalyticFacade analyticsFacade,
                            final AnalyticsHelper analyticsHelper,
                            final CheckInUseCaseV2 checkInUseCaseV2) {

        super(context, translationProvider, progressDisplayer, useCase, retrieveBoardingPassUseCase,
            getCheckInFlightListUseCase, ioScheduler, mainThread, configurationsRepository, analyticsFacade,
            analyticsHelper, checkInUseCaseV2);
        this.nextOfKinContract = nextOfKinContract;
        mOlciData = olciData;
        mPaxIdentifier = paxId;
        isInfant = isInfantPresent;
        this.nextOfKinModel = nextOfKinModel;
        // Stored once so the validators can tell the placeholder apart from a real value.
        onFileValue = translationProvider.getValueForTridionKey("olciRewrite.apd_onfile_record");

    }

    // No fetch happens. The data passed in at construction is used directly.
    protected void loadData() {
        onDataAvailable(mOlciData);
    }

    @Override
    protected void onDataLoadingCompleted(final OlciData OLciData) {
        mCurrentPassenger = mOlciData.getPassengerInfo(mPaxIdentifier);
        if (isInfant) {
            // For an infant, every later read and write goes to the infant passenger instead of
            // the adult.
            mCurrentPassenger = mCurrentPassenger.getInfantPax();

        }
        // The flag is cached here and then cleared by any edit, independent of the passenger's own
        // flag.
        isDataOnRecord = mCurrentPassenger.isNextOfKinInfoOnRecord();
        // On-File need to be ticked by default if On file information available
        if (mCurrentPassenger.isNextOfKinInfoOnRecord()) {
            // Each field is filled with the on-file placeholder, so a user who edits only some
            // fields still fails the country and relation checks until those are replaced.
            nextOfKinModel.setFullName(onFileValue, true);
            nextOfKinModel.setCountryCode(onFileValue);
            nextOfKinModel.setPhoneNumber(onFileValue);
            nextOfKinModel.setRelation(onFileValue, true);

        } else {
            nextOfKinModel.setFullName(mCurrentPassenger.getNextOfKinFullName(), false);
            nextOfKinModel.setCountryCode(mCurrentPassenger.getNextOfKinCountryCode());
            nextOfKinModel.setPhoneNumber(mCurrentPassenger.getNextOfKinPhoneNumber());
            nextOfKinModel.setRelation(mCurrentPassenger.getNextOfKinRelation(), false);

        }
        // The ignored state is copied whether or not the data is on record.
        nextOfKinModel.setInformationIgnored(mCurrentPassenger.shouldIgnoreKinInformation());
        nextOfKinContract.dataLoadComplete(nextOfKinModel);
        // Data on record keeps save disabled until an edit clears isDataOnRecord through
        // resetDataOnRecordFlag.
        if (isDataOnRecord) {
            nextOfKinContract.enableSaveButton(false);
        } else {
            toggleSaveButton();
        }
    }

    /**
     * The method checks if any of the values are updated by user and saves for submitting API.
     *
     * @param isInformationIgnored the is information ignored
     * @param fullName             the full name
     * @param countryCode          the country code
     * @param number               the number
     */
    public void saveData(final boolean isInformationIgnored, final String fullName, final String countryCode, final String number) {
        // Ignoring clears the name, country code and phone number and drops the on-record flag, so
        // those values from a previous entry are not kept.
        if (isInformationIgnored) {
            mCurrentPassenger.setShouldIgnoreKinInformation(true);
            mCurrentPassenger.setNextOfKinFullName(null);
            mCurrentPassenger.setNextOfKinCountryCode(null);
            mCurrentPassenger.setNextOfKinPhoneNumber(null);
            mCurrentPassenger.setNextOfKinInfoOnRecord(false);
        } else {
            mCurrentPassenger.setShouldIgnoreKinInformation(false);
            //If any changes to the full name from the original Full Name, Set its value
            if (!StringUtils.equals(mCurrentPassenger.getNextOfKinFullName(), fullName)) {
                mCurrentPassenger.setNextOfKinFullName(fullName);
                //Make sure information on record flag is updated to false when user starts typing
                mCurrentPassenger.setNextOfKinInfoOnRecord(false);
            }
            //If any changes to the country code from the original country code, Set its value
            if (!StringUtils.equals(mCurrentPassenger.getNextOfKinCountryCode(), countryCode)) {
                mCurrentPassenger.setNextOfKinCountryCode(countryCode);
                //Make sure information on record flag is updated to false when user starts typing
                mCurrentPassenger.setNextOfKinInfoOnRecord(false);
            }
            //If any changes to the number from the original phone number, Set its value
            if (!StringUtils.equals(mCurrentPassenger.getNextOfKinPhoneNumber(), number)) {
                // A changed number also copies country code and relation from the model, so those
                // three are written to the passenger together.
                mCurrentPassenger.setNextOfKinCountryCode(nextOfKinModel.getCountryCode());
                mCurrentPassenger.setNextOfKinPhoneNumber(number);
                mCurrentPassenger.setNextOfKinRelation(nextOfKinModel.getRelation());
                //Make sure information on record flag is updated to false when user starts typing
                mCurrentPassenger.setNextOfKinInfoOnRecord(false);
            }
            //If any changes to the relation from the original relation, Set its value
            if (!StringUtils.equals(mCurrentPassenger.getNextOfKinRelation(), nextOfKinModel.getRelation())) {
                mCurrentPassenger.setNextOfKinRelation(nextOfKinModel.getRelation());
                //Make sure information on record flag is updated to false when user starts typing
                mCurrentPassenger.setNextOfKinInfoOnRecord(false);
            }
        }
        nextOfKinContract.onDataSaved();
    }

    /**
     * Enables the save button if the kin information is ignored, or it is not on record and all mandatory fields are valid.
     */
    public void toggleSaveButton() {
        // Ignoring the kin information always enables save. Otherwise save stays disabled while
        // the data is on record, and the on-file placeholder in country code or relation counts as
        // invalid.
        final boolean enableSaveButton = isInformationIgnored() || (!isDataOnRecord && !validateFullName().isError() && isCountryCodeValid() && !validatePhoneNumber().isError() && isRelationshipSelected());
        nextOfKinContract.enableSaveButton(enableSaveButton);
    }

    /**
     * Returns a validation class containing the data validation error message in the key "errorMsg",
     * @return validator message
     */
    public ValidatorMessage validateFullName() {
        final ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        final String minimumFullNameError = buildMinimumValidationError("olciRewrite.apd.nextOfKin.fullname", 2);
        final String fullName = nextOfKinModel.getFullName();
        //Check any value exist and minimum count reached
        if ((StringUtils.isBlank(fullName)) || (fullName.length() < 2)) {
            validatorMsg.setErrorMsg(minimumFullNameError);
            validatorMsg.setIsError(true);
        }
        return validatorMsg;
    }

    /**
     * Returns a validation class containing the data validation error message in the key "errorMsg",
     * @return validator message
     */
    public ValidatorMessage validatePhoneNumber() {
        final ValidatorMessage validatorMsg = new ValidatorMessage();
        validatorMsg.setIsError(false);
        final String minimumPhoneNumberError = buildMinimumValidationError("olciRewrite.common.lbl_number", 1);
        final String phoneNumber = nextOfKinModel.getPhoneNumber();
        //Check any value exist and minimum count reached
        if ((StringUtils.isBlank(phoneNumber)) || (phoneNumber.length() < 1)) {
            validatorMsg.setErrorMsg(minimumPhoneNumberError);
            validatorMsg.setIsError(true);
        }
        return validatorMsg;
    }

    /**
     * Checks whether country code is selected from the user and  country code is not blank
     *
     * @return true, if successful
     */
    public boolean isCountryCodeValid() {
        final String mCountryCode = nextOfKinModel.getCountryCode();
        // Valid only when the code is non-blank and differs from the on-file placeholder.
        return !(StringUtils.isBlank(mCountryCode)) && !Objects.equals(mCountryCode, onFileValue);
    }

    /**
     * Checks if is information ignored.
     *
     * @return the boolean
     */
    public boolean isInformationIgnored() {
        return nextOfKinModel.isInformationIgnored();
    }

    /**
     * Checks if relationship selected.
     *
     * @return the boolean
     */
    public boolean isRelationshipSelected() {
        // A null relation or the on-file placeholder counts as not selected. Any other string
        // passes.
        return !((nextOfKinModel.getRelation() == null) || (Objects.equals(nextOfKinModel.getRelation(), onFileValue)));
    }

    /**
     * Stores the selected country on the model and shows its code on the contract.
     */
    public void setSelectedCountry(final PickerData pickerData) {
        // The model keeps the picker id, while the contract shows the picker code.
        nextOfKinModel.setCountryCode(pickerData.getId());
        nextOfKinContract.setSelectedCountryCode(pickerData.getCode());
        resetDataOnRecordFlag();
        toggleSaveButton();
    }

    /**
     * Sets full name.
     *
     * @param fullName the full name
     */
    public void setFullName(final String fullName) {
        this.nextOfKinModel.setFullName(fullName, false);
        // A valid name clears the shown error. An invalid one leaves any existing message
        // unchanged.
        if (!validateFullName().isError()) {
            this.nextOfKinModel.setFullNameErrorMessage(null);
        }
        resetDataOnRecordFlag();
        toggleSaveButton();
    }

    /**
     * Sets phone number.
     *
     * @param phoneNumber the phone number
     */
    public void setPhoneNumber(final String phoneNumber) {
        this.nextOfKinModel.setPhoneNumber(phoneNumber);
        // A valid number clears the shown error. An invalid one leaves any existing message
        // unchanged.
        if (!validatePhoneNumber().isError()) {
            this.nextOfKinModel.setPhoneNumberErrorMessage(null);
        }
        resetDataOnRecordFlag();
        toggleSaveButton();
    }

    /**
     * Builds minimum validation error for the field based on its tridion key and minCount value
     *
     * @param fieldTridionKey tridion key
     * @param minCount        the min count
     * @return the string
     */
    private String buildMinimumValidationError(final String fieldTridionKey, final int minCount) {
        // Fills the [FIELD_NAME] and [MIN_COUNT] tokens of the shared template. A minCount of 2
        // becomes the text "2". The brackets are escaped because replaceAll takes a regular
        // expression.
        return translationProvider.getValueForTridionKey("olciRewrite.apd_min_letter_count_error")
            .replaceAll("\\[FIELD_NAME]", translationProvider.getValueForTridionKey(fieldTridionKey)).replaceAll("\\[MIN_COUNT]", String.valueOf(minCount));
    }

    /**
     * Sets relation.
     *
     * @param relation the selected relation position
     */
    public void setRelationValue(final int relation) {
        // Position 0 maps to "FRIEND". Every other position, negative ones included, maps to
        // "RELATIVE".
        nextOfKinModel.setRelation(relation == 0 ? "FRIEND" : "RELATIVE", false);
        resetDataOnRecordFlag();
        toggleSaveButton();
    }

    @Override
    protected void updateImageOnList() {
    }

    /**
     * Reset the data on record flag when user starts editing
     */
    private void resetDataOnRecordFlag() {
        // Edits only ever clear the flag. Only onDataLoadingCompleted sets it again from the
        // passenger.
        if (isDataOnRecord) {
            isDataOnRecord = false;
        }
    }
}
