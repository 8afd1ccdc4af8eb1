package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.SkywardsNumberValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Mediates between the form view and its host. It validates the membership number locally and
 * checks the set of existing ids for a duplicate. For edited "EK" entries it also validates the
 * number remotely, and then reports save, done or delete to the listener.
 */
public class FrequentFlyerProgrammeController implements FrequentFlyerProgrammeView.Listener {

    private static final String EMPTY_STRING = "";

    private static final String TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER = "login.invalid.skywardsnumber";
    private static final String TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST = "myAccount.profile.membershipNo.already.in.list";


    private Listener mControllerListener;
    private FrequentFlyerProgrammeView mView;
    private ITridionManager mTridionManager;

    private HashSet<String> mExistingIds;

    @Inject
    protected IMyAccountService mMyAccountService;
    @Inject
    protected IGTMUtilities mGTMUtilities;


    /**
     * Callbacks the host implements: opening the programme picker, showing or hiding
     * notifications, and receiving the final programme name, code and number.
     */
    public interface Listener {
        void onFFPSelectionProcess(String existingValue);

        void showGSR(GSRNotification.GSR_TYPE gsrType, String text, String errorCode);

        void hideGSR();

        void onSaveButtonClicked(String frequentFlyerProgramme, String ffpCode, String ffpNumber);

        void onDeleteButtonClicked(String frequentFlyerProgramme, String ffpCode, String ffpNumber);

        void onDoneButtonClicked(String frequentFlyerProgramme, String ffpCode, String ffpNumber);
    }

    /**
     * inject(this) runs first, so the service fields are set before any touch handler can use
     * them. The same programme string is set as both the name and the code shown by the view.
     */
    public FrequentFlyerProgrammeController(FrequentFlyerProgrammeView view, Listener listener, boolean isMembershipSection, String programme, String ffpNumber, HashSet<String> existingIds, ITridionManager tridionManager) {
        EmiratesModule.getInstance().inject(this);

        mControllerListener = listener;
        mView = view;
        mTridionManager = tridionManager;

        mView.renderWithTridion(mTridionManager);
        mView.setListener(this);
        mView.setupFrequentFlyerForUpdate(isMembershipSection);

        mView.setFrequentFlyerProgramme(programme);
        mView.setFFPNumber(ffpNumber);
        mView.setFrequentFlyerProgrammeCode(programme);

        mExistingIds = existingIds;
    }

    @Override
    public void onFFPSelectorTouched() {
        mControllerListener.onFFPSelectionProcess(mView.getFrequentFlyerProgramme());
    }

    @Override
    public void onSaveButtonTouched() {
        mGTMUtilities.onFormStart("Frequent Flyer Programme Page");
        // Save and Done share one path: the number format check, then the duplicate check, then
        // the optional remote check. The flag decides which listener callback ends the path.
        if (isDataValid() && checkFfpNumberForDuplicateEditMode()) {
            validateEmiratesAccountNumber(false);
        }
    }

    @Override
    public void onDoneButtonTouched() {
        mGTMUtilities.onFormStart("Frequent Flyer Programme Page");
        if (isDataValid() && checkFfpNumberForDuplicateEditMode()) {
            validateEmiratesAccountNumber(true);
        }
    }

    @Override
    public void onDeleteButtonTouched() {
        // Delete checks only the number format, not duplicates or the remote validation.
        if (isDataValid())
            mControllerListener.onDeleteButtonClicked(mView.getFrequentFlyerProgramme(), mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
    }

    @Override
    public void validateInputDataLength(View view) {
        mView.hideViewError(view);
        mView.changeSaveButtonState();
        mView.changeDoneButtonState();
    }


    public void updateSelectorValue(String value) {
        Preconditions.checkNotNull(value);
        mView.updateFrequentFlyerProgramme(value);
    }


    /**
     * True only when validateFFPNumber passes, which also updates the view's error state.
     */
    private boolean isDataValid() {
        boolean isValid = false;
        if (validateFFPNumber(mView.getFFPNumber())) {
            isValid = true;
        }
        return isValid;
    }

    private boolean checkFfpNumberForDuplicateEditMode() {
        boolean isValid = false;
        // The key is the programme code followed by the number, for example "EK" and "123456789"
        // give "EK123456789", the format the existing id set is compared against.
        String ffpNumberCombined = MessageFormat.format("{0}{1}", mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
        // The check passes if neither field was edited, or if the set is null or lacks the key. It
        // fails only when an edited entry's key is already present, for example an edited
        // "EK123456789" already in the set.
        if (!(mView.isFFpNumberEdited() || mView.isFFpNameEdited()) || !(mExistingIds != null && mExistingIds.contains(ffpNumberCombined))) {
            isValid = true;
        } else {
            String errorMsg = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST);
            mView.showErrorOnFFPId(errorMsg);
            mGTMUtilities.onClientSiteError("My Account", TRIDION_KEY_MYACCOUNT_PROFILE_MEMBERSHIPNO_ALREADY_IN_LIST);
        }
        return isValid;
    }

    public boolean validateFFPNumber(String skywardsNumber) {
        boolean isValid = false;
        ValidationContext context = new ValidationContext();

         //we do not care if the skywards number is empty as its an optional fields.
        if (!(skywardsNumber.isEmpty()) && !(SkywardsNumberValidator.validate(skywardsNumber, context))) {
            String errorMsg = mTridionManager.getValueForTridionKey(TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER);
            mView.showFFPValidationError(errorMsg);
            mGTMUtilities.onClientSiteError("My Account", TRIDION_KEY_LOGIN_INVALID_SKYWARDSNUMBER);
        } else {
            mView.ffpValidationSucceeded();
            isValid = true;
        }

        return isValid;
    }

    /**
     * isEdit is carried through the asynchronous call to saveFrquentflyer, so it picks the Done or
     * Save callback.
     */
    private void validateEmiratesAccountNumber(final boolean isEdit) {
        //To check if the FFP number is updated or not
        if ((mView.isFFpNumberEdited() || mView.isFFpNameEdited()) && "EK".equalsIgnoreCase(mView.getFrequentFlyerProgrammeCode())) {
            // This please-wait notification is hidden only in onSuccess. The failure paths show a
            // failure notification instead.
            mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

            mMyAccountService.validateEmiratesFFPMembershipNumber(mView.getFFPNumber(), new IMyAccountService.MyAccountServiceCallBack<BaseResponseDTO>() {
                @Override
                public void onSuccess(BaseResponseDTO baseResponseDTO) {
                    mControllerListener.hideGSR();
                    StringBuilder logBuilder = new StringBuilder("Success = ");
                    logBuilder.append(baseResponseDTO);

                    // Saving requires status "success" with no error, and a "failure" with an
                    // error shows that error. Any other combination, or a null response, only
                    // hides the notification.
                    if (baseResponseDTO != null && (baseResponseDTO.status).equalsIgnoreCase("success") && baseResponseDTO.error == null) {
                        saveFrquentflyer(isEdit);
                    } else if (baseResponseDTO != null && (baseResponseDTO.status).equalsIgnoreCase("failure") && baseResponseDTO.error != null) {
                        // The server's error code is used as the key for the message shown on the
                        // id field.
                        mView.showErrorOnFFPId(mTridionManager.getValueForTridionKey(baseResponseDTO.error.errorCode));
                        mGTMUtilities.onServerSiteError("My Account", baseResponseDTO.error.errorCode);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    StringBuilder logBuilder = new StringBuilder("Fail = ");
                    logBuilder.append(e);
                    // The exception message serves as the lookup key for the failure text and as
                    // the logged error code.
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(e.getMessage()),
                            null);
                    mGTMUtilities.onServerSiteError("My Account", e.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    // Network loss always uses the fixed key "001.detail" for both the message and
                    // the analytics event.
                    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                    mGTMUtilities.onServerSiteError("My Account", "001.detail");
                }
            });
        } else {
            saveFrquentflyer(isEdit);
        }
    }


    private void saveFrquentflyer(boolean isEdit) {
        // true (Done) goes to onDoneButtonClicked and false (Save) to onSaveButtonClicked; both
        // receive the view's current name, code and number.
        if (isEdit) {
            mControllerListener.onDoneButtonClicked(mView.getFrequentFlyerProgramme(), mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
        } else {
            mControllerListener.onSaveButtonClicked(mView.getFrequentFlyerProgramme(), mView.getFrequentFlyerProgrammeCode(), mView.getFFPNumber());
        }
    }
}
