/*
 * Drives the My Account basics screen: it loads personal details into the view, passes view events
 * up to the host Listener, and saves the user's edits. A save runs as a chain of calls.
 * updateAccountBasicsDetails checks the network and the nationality, updatePersonalInfo sends the
 * nationality if the view reports a change, and then, on success or when nothing changed,
 * updateFrequentFlyerInfo sends the queued frequent flyer changes before reporting success.
 * Frequent flyer edits are staged through the setters, queued by addFFPObjects or
 * modifyFFPObjects, and joined into "~"-separated request strings. A saved nationality is cached
 * in shared preferences under the session id, and that cached value overrides the server value on
 * the next load.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.PassportDetails.PassportDetail;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateFrequentFlyerProgrammeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateSkywardsProfileDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountFrequentFlyerProgram;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountTridionUtility;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Acts as the view's listener, so button and row events from MyAccountBasicsView arrive here and
 * are either handled or forwarded to mListener.
 */
public final  class MyAccountBasicsController implements MyAccountBasicsView.Listener {

    private final Listener mListener;
    private final MyAccountBasicsView mView;

    /**
     * Prefix for the shared-preferences key; the current session id is appended, so each session
     * keeps its own cached nationality.
     */
    public static final String PREFIX_NATIONALITY = "nationality_passport";

    /**
     * Implemented by the host screen, which owns notifications (GSR), navigation to other screens
     * and the reaction to a finished save.
     */
    public interface Listener {
        void showGSR(GSRNotification.GSR_TYPE type, String message, final String actionButtonText);

        void onNationalityClick(String nationalityCode);

        void onSaveTouch();

        void hideGSR();

        void onAddFlyerClicked(HashSet<String> ffpProgramsTaken);

        void openAddNewPassportScreen(String passportNumber, String countryOfIssue, String expiryDate,
                                      String dateOfBirth, boolean isPrimary, String name,
                                      String surname, int myAccountFlowStatus);

        void onUpdateSuccess();

        void onFlyerViewClicked(View flyerView, String cardCode, String cardNumber,
                                HashSet<String> ffpProgramsTaken);
    }

    /**
     * Records which picker opened last, so updateSelectorValue knows where the returned value
     * belongs; within this class only NATIONALITY is ever set.
     */
    private enum WhichSelectorIsProcessing {
        NONE, COUNTRY_OF_RESIDENCE, COUNTRY_OF_ISSUE,NATIONALITY
    }

    private WhichSelectorIsProcessing mCurrentProcessingSelector = WhichSelectorIsProcessing.NONE;

    /**
     * These four fields are filled by the inject adapter during the constructor's inject call, so
     * they are null before that call returns.
     */
    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected INetworkConnection mNetworkConnection;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * The person id taken from the last successful load; it stays 0 until then and is sent as text
     * with frequent flyer updates.
     */
    private int mPersonId;
    private String mFrequentFlyerNumber;
    private String mFrequentFlyerCode;
    private String mFrequentSequence;
    /**
     * Must be true, together with a non-empty queue, before frequent flyer changes are sent or
     * count as pending edits.
     */
    private boolean mFrequentFlyerUpdated;
    private String mFrequentFlyerUpdateFlag;
    private final String SEPARATOR = ",";
    /**
     * These five builders are reused across saves; fillAliasCardData clears and refills them from
     * the queue each time.
     */
    private StringBuilder mAliasCardCode;
    private StringBuilder mAliasCardNumber;
    private StringBuilder mAliasCardSequence;
    private StringBuilder mAliasCardGeneralOption;
    private StringBuilder mAliasCardOperation;
    private ITridionManager mTridionManager;
    /**
     * List of all the frequent flyer programs the user has registered
     */
    private ArrayList<String> mListFFPProgrammeAdded;
    /**
     * List of all the frequent flyer card number the user has registered
     */
    private ArrayList<String> mListFFPNumberAdded;
    /**
     * Use this object to store all the frequent flyer programs user has registered in and the single object which hold program name along with number.
     */
    private ArrayList<FFPObject> mFFPObjectList;
    
    /**
     * This is the object of {@link MyAccountPersonalDetails } class which contains the personal details of the user based on
     * personal details service.
     */
    private MyAccountPersonalDetails mMyAccountPersonalDetails;

    /**
     * Injection runs first, so the service, session and analytics fields are set before any other
     * member uses them.
     */
    public MyAccountBasicsController(MyAccountBasicsView view,
                                     Listener listener,
                                     ITridionManager tridionManager) {
        EmiratesModule.getInstance().inject(this);
        mListener = listener;
        mView = view;
        // Registers this controller as the view's listener, so view callbacks reach the methods
        // below.
        mView.setListener(this);
        mAliasCardCode = new StringBuilder();
        mAliasCardNumber = new StringBuilder();
        mAliasCardSequence = new StringBuilder();
        mAliasCardGeneralOption = new StringBuilder();
        mAliasCardOperation = new StringBuilder();
        mTridionManager = tridionManager;
        mFFPObjectList = new ArrayList<>();
    }

    /**
     * One queued frequent flyer change: card number, programme code, operation flag and server
     * sequence, all copied from the staged setter values.
     */
    public class FFPObject {
        String cardNumber;
        String cardCode;
        String cardOp;
        String cardSequence;
    }

    @Override
    public final void onAddFlyerClicked(HashSet<String> ffpProgramsTaken) {
        mListener.onAddFlyerClicked(ffpProgramsTaken);
    }

    @Override
    public final void onFlyerViewClicked(View flyerView, String cardCode, String cardNumber,
                                         HashSet<String> ffpProgramsTaken) {
        mListener.onFlyerViewClicked(flyerView, cardCode, cardNumber, ffpProgramsTaken);
    }

    @Override
    public final void onNationalityClick(String selectedValue) {
        // The selector state must be set before the host opens the picker, because the picked
        // value comes back later through updateSelectorValue.
        mCurrentProcessingSelector = WhichSelectorIsProcessing.NATIONALITY;
        mListener.onNationalityClick(selectedValue);
    }

    @Override
    public final void onSaveButtonClick() {
        mListener.onSaveTouch();

    }

    @Override
    public final void addNewPassport(String passportNumber, String countryOfIssue, String expiryDate,
                                     String dateOfBirth, boolean isPrimary, String name, String surname, int myAccountFlowStatus) {
        mListener.openAddNewPassportScreen(passportNumber, countryOfIssue, expiryDate, dateOfBirth,
                isPrimary, name, surname, myAccountFlowStatus);
    }

    @Override
    public final void deletePassport(PassportDetail passDetail, int myAccountFlowStatus) {
        // Builds a request holding only the given passport, with true as the second argument (the
        // delete flag), and sends it.
        PassportUpdateRequestModel requestModel = new PassportUpdateRequestModel();
        requestModel.addPassportDetailToRequest(passDetail, true);
        updateModifiedPassportInfo(requestModel.getPassportRequestObject(), true, myAccountFlowStatus);
    }

    @Override
    public final void changePrimaryPassport(PassportDetail passDetail, int myAccountFlowStatus) {
        final PassportUpdateRequestModel requestModel = new PassportUpdateRequestModel();
        // Requires a successful loadAccountBasicsDetails first, since it walks the cached passport
        // list. The matching passport gets preferred "Y", every other one gets "N", and all of
        // them go into one request. The cached objects are changed before the server answers.
        for (final PassportDetail passport : mMyAccountPersonalDetails.getPassportDetail()) {
            if (passport.equals(passDetail)) {
                passport.preferred = "Y";
            } else {
                passport.preferred = "N";
            }
            requestModel.addPassportDetailToRequest(passport, false);
        }
        updateModifiedPassportInfo(requestModel.getPassportRequestObject(), false, myAccountFlowStatus);
    }

    public final void loadAccountBasicsDetails() {

        // Labels are applied and a please-wait notification is shown before the asynchronous
        // fetch, which later hides or replaces that notification.
        mView.renderScreenWithTridion(mTridionManager);
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mMyAccountService
                .retrieveAccountBasicsDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
                    @Override
                    public void onSuccess(final MyAccountPersonalDetails myAccountPersonalDetails) {
                        // The full details are kept for later passport edits, and the person id is
                        // kept for frequent flyer updates.
                        mMyAccountPersonalDetails = myAccountPersonalDetails;
                        mPersonId = myAccountPersonalDetails.getPersonID();
                        String nationalityCode = myAccountPersonalDetails.getNationality();
                        // If a nationality was saved locally for this session, it replaces the
                        // server value; otherwise getPassportNationality returns the server code
                        // unchanged.
                        myAccountPersonalDetails.setNationality(getPassportNationality(nationalityCode));
                        mView.setAccountBasicsDetails(myAccountPersonalDetails);
                        mListener.hideGSR();
                    }

                    @Override
                    public void onFailure(final Exception anException) {
                        // Clicks are re-enabled so the user can act again after the failed load.
                        mView.enableClickForView();
                        // A non-empty exception message is used as the text lookup key; a null
                        // exception, null message or empty message falls back to the generic key
                        // "001.detail".
                        if (anException != null && anException.getMessage() != null
                                && anException.getMessage().length() > 0) {

                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey(anException.getMessage()), null);
                        } else {
                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey("001.detail"), null);
                        }
                        mGTMUtilities.onServerSiteError("My Account", anException.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mView.enableClickForView();
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onServerSiteError("My Account", "001.detail");
                    }
                });
    }

    /**
     * Update Personal Details in My Account.
     */
    private void updatePersonalInfo() {
        // Only the nationality is sent, tagged with the module name "updatePersonalDetails"; if
        // the view reports no change, this request is skipped.
        if (mView.isUserHasUpdatedInfo()) {
                final MyAccountPersonalDetails myAccountPersonalDetails = new MyAccountPersonalDetails();

                myAccountPersonalDetails.setNationality(mView.getNationalityCode());
                myAccountPersonalDetails.setUpdateModules("updatePersonalDetails");
                mMyAccountService
                        .updateAccountBasicsDetails(
                                myAccountPersonalDetails,
                                new IMyAccountService.MyAccountReceiveCallBack<UpdateSkywardsProfileDTO>() {
                                    @Override
                                    public void onSuccess(
                                            UpdateSkywardsProfileDTO anUpdatedSkywardsProfileDTO) {
                                        // The nationality is cached only after the server accepts
                                        // it, and only then does the chain move on to frequent
                                        // flyer changes. On failure the chain stops there.
                                        storeNationality(myAccountPersonalDetails.getNationality());
                                        updateFrequentFlyerInfo();
                                        mGTMUtilities.tagUpdateBasicDetailsMyAccount(mView);
                                        mGTMUtilities.onFormSuccess("Personal Details Page");
                                    }

                                    @Override
                                    public void onFailure(Exception anException) {
                                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                                mTridionManager.getValueForTridionKey(anException.getMessage()), null);
                                        mGTMUtilities.onFormErrorOccured("My Account", anException.getMessage());
                                        mGTMUtilities.onFormSubmitStatus("Personal Details Page");
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),
                                                null);
                                        mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
                                        mGTMUtilities.onFormSubmitStatus("Personal Details Page");
                                    }
                                });
        } else {
            // With no personal change, the save goes straight to the frequent flyer step.
            updateFrequentFlyerInfo();
        }
    }

    /**
     * Update Frequent Flyer Info in My Account.
     */
    private void updateFrequentFlyerInfo() {
        // Sends only when the flag is set and at least one change is queued; otherwise the else
        // branch reports success without any request.
        if (mFrequentFlyerUpdated && mFFPObjectList.size() > 0) {
            MyAccountFrequentFlyerProgram myAccountDetailsFFPProgramUpdate = new MyAccountFrequentFlyerProgram();

            // These two lists are rebuilt for analytics. An "EK" entry adds its number but not its
            // programme, so the lists can differ in length. For example, entries EK/123 and XY/456
            // give one mapped programme and the numbers [123, 456].
            mListFFPProgrammeAdded = new ArrayList<String>();
            mListFFPNumberAdded = new ArrayList<String>();
            for (FFPObject ffpObject : mFFPObjectList) {
                if (!ffpObject.cardCode.equalsIgnoreCase("EK")) {
                    mListFFPProgrammeAdded.add(MyAccountTridionUtility.getFFPCodeMap().get(ffpObject.cardCode));
                }
                mListFFPNumberAdded.add(ffpObject.cardNumber);
            }
            fillAliasCardData(mFFPObjectList);
            // The int person id is turned into a string by concatenation with an empty string.
            myAccountDetailsFFPProgramUpdate.setPersonId(mPersonId + "");
            myAccountDetailsFFPProgramUpdate.setFrequentFlyerProgrammeCode(mAliasCardCode.toString());
            myAccountDetailsFFPProgramUpdate.setFrequentFlyerProgrammeNumber(mAliasCardNumber.toString());
            myAccountDetailsFFPProgramUpdate.setUpdateFlag(mAliasCardOperation.toString());
            myAccountDetailsFFPProgramUpdate.setFrequentFlyerProgrammeSequence(mAliasCardSequence.toString());
            // The partner list and the description list are both sent as the same "any" string,
            // which holds one "any" per entry.
            myAccountDetailsFFPProgramUpdate.setFrequentFlyerPartnerList(mAliasCardGeneralOption.toString());
            myAccountDetailsFFPProgramUpdate.setFrequentFlyerDescriptionList(mAliasCardGeneralOption.toString());

            // With at least one queued entry, fillAliasCardData writes at least "any" here, so the
            // request is sent whenever the outer check has passed.
            if (!mAliasCardGeneralOption.toString().isEmpty()) {
                mMyAccountService
                        .updateFrequentFlyerProgram(myAccountDetailsFFPProgramUpdate,
                                new IMyAccountService.MyAccountReceiveCallBack<UpdateFrequentFlyerProgrammeDTO>() {
                                    @Override
                                    public void onSuccess(
                                            final UpdateFrequentFlyerProgrammeDTO aUpdatedSkywardsFFPDTO) {
                                        mGTMUtilities.updateAccountBasicsDetails(mListFFPProgrammeAdded,
                                                mListFFPNumberAdded,
                                                mFrequentFlyerUpdated);
                                        // The queue is cleared only on success, so a later save
                                        // does not resend these changes. After a failure the queue
                                        // is kept, and a retry sends it again.
                                        mFFPObjectList.clear();
                                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"),
                                                null);
                                        mListener.onUpdateSuccess();
                                    }

                                    @Override
                                    public void onFailure(final Exception anException) {
                                        mListener
                                                .showGSR(
                                                        GSRNotification.GSR_TYPE.GSR_FAIL,
                                                        mTridionManager.getValueForTridionKey(anException.getMessage()),
                                                        null);
                                        mGTMUtilities.onServerSiteError("My Account", anException.getMessage());
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),
                                                null);
                                        mGTMUtilities.onServerSiteError("My Account","001.detail");
                                    }
                                });
            }
        } else {
            // Reached when the personal step finished or was skipped and there are no frequent
            // flyer changes; the save still counts as done.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"),
                    null);
            mListener.onUpdateSuccess();
        }
    }

    /**
     * Update Passport Info in My Account.
     * @param passportRequest
     * @param deletepassport
     * @param myAccountFlowStatus
     */
    private void updateModifiedPassportInfo(final String passportRequest, final boolean deletepassport,
                                            final int myAccountFlowStatus) {
        // Shared by deletePassport and changePrimaryPassport; deletepassport only selects which
        // analytics label is sent after success.
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mMyAccountService.updatePassportDetails(passportRequest,
                new IMyAccountService.MyAccountReceiveCallBack<UpdatePassportDTO>() {
                    @Override
                    public void onSuccess(UpdatePassportDTO placeholder) {
                        // update passport info
                        updatePassportDetails();
                        mListener.hideGSR();
                        if (deletepassport) {
                            // Flow status 1 maps to passport 1, while 0 and 2 map to passport 2.
                            // For example, status 1 gives event
                            // "MyAccount_passport1DetailUpdatesMyAccount" with label "Passport 1
                            // Deleted". Any status outside 0 to 2 sends no tag.
                            if (myAccountFlowStatus >= 0 && myAccountFlowStatus <= 2) {
                                StringBuffer stringBuffer = new StringBuffer("MyAccount_");
                                String deleteLabel = myAccountFlowStatus == 1 ?
                                        "Passport 1 Deleted" : "Passport 2 Deleted";
                                String deteleEvent = myAccountFlowStatus == 1 ? stringBuffer.append("passport1DetailUpdatesMyAccount").toString() :
                                    stringBuffer.append("passport2DetailUpdatesMyAccount").toString();
                                mGTMUtilities.tagUpdateGTMforPassport(deteleEvent,
                                        "Skywards Account Interaction",
                                        "Profile Updated", deleteLabel, 0);
                            }
                        } else {
                            StringBuffer stringBuffer = new StringBuffer("MyAccount_");
                            String updatedEvent = null;
                            // Same mapping as the delete branch, but with "Updated" labels. For
                            // example, status 2 gives "MyAccount_passport2DetailUpdatesMyAccount"
                            // with label "Passport 2 Updated".
                            if (myAccountFlowStatus >= 0 && myAccountFlowStatus <= 2) {
                                String label = myAccountFlowStatus == 1 ?
                                        "Passport 1 Updated" : "Passport 2 Updated";
                                updatedEvent = myAccountFlowStatus == 1 ? stringBuffer.append("passport1DetailUpdatesMyAccount").toString() :
                                                    stringBuffer.append("passport2DetailUpdatesMyAccount").toString();
                                mGTMUtilities.tagUpdateGTMforPassport(updatedEvent, "Skywards Account Interaction",
                                        "Profile Updated", label, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception anException) {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(anException.getMessage()), null);
                    }

                    @Override
                    public void onNetworkFailure() {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),
                                null);

                    }
                });
    }

    /**
     * Update information to Skywards Server: personal details first, then
     * frequent flyer programmes.
     */
    public final void updateAccountBasicsDetails() {
        // Does nothing unless the view reports edits or frequent flyer changes are pending, so
        // tapping save with no changes shows no notification.
        if (mView.isUserHasUpdatedInfo() ||
                (mFrequentFlyerUpdated && mFFPObjectList.size() > 0)) {
            // The network check runs before validation, so with no connection the user sees the
            // network error and no field errors.
            if (!mNetworkConnection.isNetworkAvailable(mView.getContext())) {
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null
                );
                mGTMUtilities.onServerSiteError("My Account", "001.detail");
                return;
            }
            if (isDataValid()) {
                // The two string pieces join into "notification.PleaseWait.text", the same key
                // used elsewhere in this class.
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait" +
                        ".text"), null);
                updatePersonalInfo();
            }
        }
    }

    /**
     * Update Selector value.
     * @param value
     */
    public final void updateSelectorValue(String value) {
        // Throws NullPointerException on a null value. The value reaches the view only when the
        // last opened picker was nationality.
        Preconditions.checkNotNull(value);
        if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.NATIONALITY)) {
            mView.updateNationalitySelection(value);
        }

    }

    /**
     * Update Passport Details.
     */
    public final void updatePassportDetails() {
        // Requires mMyAccountPersonalDetails to be set by an earlier load, because only the
        // passport list from this fetch is copied into it.
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mMyAccountService
                .retrieveAccountBasicsDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
                    @Override
                    public void onSuccess(MyAccountPersonalDetails myAccountPersonalDetails) {

                        // Only the passports are replaced, so other cached fields, such as the
                        // nationality override applied at load, stay as they were.
                        mMyAccountPersonalDetails.setPassportDetail(myAccountPersonalDetails.getPassportDetail());
                        mView.drawPassportPanel(myAccountPersonalDetails.getPassportDetail());
                        mListener.hideGSR();
                    }

                    @Override
                    public void onFailure(Exception anException) {
                        if (anException != null && anException.getMessage() != null
                                && anException.getMessage().length() > 0) {

                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey(anException.getMessage()), null);
                        } else {
                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey("001.detail"), null);
                        }
                    }

                    @Override
                    public void onNetworkFailure() {
                        // Clicks are re-enabled so the screen stays usable after losing the
                        // connection.
                        mView.enableClickForView();
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),
                                null);

                    }
                });

    }

    /**
     * Fails when no nationality item has been chosen in the spinner. In that case it shows the
     * mandatory-field text, logs a client-side error and returns false.
     */
    private boolean validateNationality() {
        boolean isNationalityValid = true;
        if (!mView.getNationalitySpinner().getItemHasBeenSelected()) {
            mView.getNationalitySpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail" +
                    ".mandatoryFieldErrorMessage"));
            mGTMUtilities.onClientSiteError("My Account", "myAccount.contactDetail" +
                    ".mandatoryFieldErrorMessage");
            mView.getNationalitySpinner().showErrorText(mTridionManager.getValueForTridionKey("myAccount.contactDetail" +
                    ".mandatoryFieldErrorMessage"));
            isNationalityValid = false;
        }


        return isNationalityValid;
    }

    /**
     * All data is checked for format integrity
     * @return whether all data is valid
     */
    private boolean isDataValid() {
        // Validity currently depends only on the nationality check.
        boolean isDataValid = false;
        isDataValid = validateNationality();
        return isDataValid;
    }

    /**
     * These setters only stage values; nothing is queued until addFFPObjects or modifyFFPObjects
     * reads them.
     */
    public final void setFrequentFlyerCode(String aFrequentFlyerCode) {
        mFrequentFlyerCode = aFrequentFlyerCode;
    }

    public final void setFrequentFlyerNumber(String aFrequentFlyerNumber) {
        mFrequentFlyerNumber = aFrequentFlyerNumber;

    }

    public final void setFrequentFlyerUpdated(boolean aFrequentFlyerUpdated) {
        mFrequentFlyerUpdated = aFrequentFlyerUpdated;

    }

    public final void setFrequentFlyerSequence(String aFrequentFlyerSequence) {
        mFrequentSequence = aFrequentFlyerSequence;

    }

    public final String getFrequentFlyerSequence() {
        return mFrequentSequence;
    }

    public final void setFrequentFlyerUpdateFlag(String aFrequentFlyerUpdFlag) {
        mFrequentFlyerUpdateFlag = aFrequentFlyerUpdFlag;
        // The flag is also passed to the view, in addition to being staged for the next queued
        // entry.
        mView.setFFPUpdateFlag(aFrequentFlyerUpdFlag);

    }

    /**
     * fill alias card detail data
     * @param aFFPObjectList
     */
    public final void fillAliasCardData(ArrayList<FFPObject>  aFFPObjectList) {
        // All builders are emptied first, so repeated saves do not build on old text.
        mAliasCardNumber.setLength(0);
        mAliasCardCode.setLength(0);
        mAliasCardOperation.setLength(0);
        mAliasCardSequence.setLength(0);
        mAliasCardGeneralOption.setLength(0);
        for (FFPObject ffpObject : aFFPObjectList) {
            // Entries after the first get a "~" in front. For example, entries (AB, 111, X, 1) and
            // (CD, 222, Y, 2) give codes "AB~CD", numbers "111~222", operations "X~Y", sequences
            // "1~2" and "any~any".
            if (mAliasCardNumber.length() > 0) {
                mAliasCardNumber.append("~" + ffpObject.cardNumber);
                mAliasCardCode.append("~" + ffpObject.cardCode);
                mAliasCardOperation.append("~" + ffpObject.cardOp);
                mAliasCardSequence.append("~" + ffpObject.cardSequence);
                mAliasCardGeneralOption.append("~any");
            } else {
                mAliasCardNumber.append(ffpObject.cardNumber);
                mAliasCardCode.append(ffpObject.cardCode);
                mAliasCardOperation.append(ffpObject.cardOp);
                mAliasCardSequence.append(ffpObject.cardSequence);
                mAliasCardGeneralOption.append("any");
            }
        }
    }

    private void storeNationality(String nationality) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(mView.getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key is the prefix plus the current session id; commit writes the value synchronously
        // before returning.
        editor.putString(PREFIX_NATIONALITY + mSessionHandler.getCurrentSessionData().sessionId, nationality);
        editor.commit();
    }

    private String getPassportNationality(String defaultValue) {

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(mView.getContext());
        // Returns defaultValue when nothing has been stored for the current session.
        String nationality = sharedPreferences
                .getString(PREFIX_NATIONALITY + mSessionHandler.getCurrentSessionData().sessionId, defaultValue);
        return nationality;
    }

    /**
     * add the FFP object
     */
    public final void addFFPObjects() {
        // To avoid delete operation on Ff card number which is previously not registered.
        if (mFrequentSequence.equals("na") && mFrequentFlyerUpdateFlag.equals("remove")) {
            return;
        }
        // Requires the sequence and update flag to have been set first. Every call appends a new
        // entry without checking for an existing one, so adding the same card twice queues it
        // twice.
        FFPObject ffpObject = new FFPObject();
        ffpObject.cardNumber = mFrequentFlyerNumber;
        ffpObject.cardCode = mFrequentFlyerCode;
        ffpObject.cardOp = mFrequentFlyerUpdateFlag;
        ffpObject.cardSequence = mFrequentSequence;
        mFFPObjectList.add(ffpObject);
    }

    /**
     * modify the information of FFP object which is existed.
     * @param oldFFPCode      previous Frequent flyer program code
     * @param oldFFPNumber    previous Frequent flyer program number
     * @param newFFPCode      updated new Frequent flyer program code
     * @param newFFPNumber    updated new Frequent flyer program number
     */
    public final void modifyFFPObjects(final String oldFFPCode, final String oldFFPNumber, final String newFFPCode,
                                       final String newFFPNumber) {
        // Every entry that matches both the old number and the old code (case-sensitive) is
        // rewritten, and its operation and sequence come from the currently staged values. If
        // nothing matches, the queue is left unchanged.
        for (FFPObject ffpObject : mFFPObjectList) {
            //check find out the same enty from the origin list containing the program number & program code and update the entry set
            if (ffpObject.cardNumber.equals(oldFFPNumber) && ffpObject.cardCode.equals(oldFFPCode)) {
                ffpObject.cardNumber = newFFPNumber;
                ffpObject.cardCode = newFFPCode;
                ffpObject.cardOp = mFrequentFlyerUpdateFlag;
                ffpObject.cardSequence = mFrequentSequence;
            }
        }
    }
}
