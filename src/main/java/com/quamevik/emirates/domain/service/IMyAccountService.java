package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveUserDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalContactsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalEmailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateFrequentFlyerProgrammeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateSkywardsProfileDTO;
import com.quamevik.emirates.domain.service.entity.AppSettingNotificationPreferences;
import com.quamevik.emirates.domain.service.entity.MyAccountFrequentFlyerProgram;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.domain.service.entity.SkywardsMilesDetails;

import java.util.List;

/**
 * Every operation here returns void and reports its result only through the callback passed in.
 * Each callback type has a success path, a general failure path and a separate network-failure
 * path.
 */
public interface IMyAccountService {
    /**
     * This Interface will be used to get the data from my account service.
     *
     * @param <T>
     */
    public interface MyAccountReceiveCallBack<T> {
        /**
         * A success callback.
         *
         * @param basicIData
         */
        public void onSuccess(T basicIData);

        /**
         * A failure callback.
         *
         * @param exception
         */
        public void onFailure(Exception exception);

        /**
         * This is kept apart from onFailure and carries no exception, so a handler has no cause to
         * inspect on this path.
         */
        public void onNetworkFailure();
    }

    /**
     * This callback is used for retrieving information as list from backend services
     *
     * @see IMyAccountService#retrieveTravelmates(IMyAccountService.MyAccountReceiveCallBackForList)
     */
    public interface MyAccountReceiveCallBackForList<T> {
        /**
         * A success callback.
         *
         * @param list
         */
        public void onSuccess(List<T> list);

        /**
         * A failure callback.
         *
         * @param exception
         */
        public void onFailure(Exception exception);

        /**
         * As in MyAccountReceiveCallBack, network failure has its own entry with no exception
         * argument.
         */
        public void onNetworkFailure();
    }

    /**
     * This has the same three-way shape as the other callbacks. Several update methods below take
     * it as a raw type, so their signatures do not fix the type of the onSuccess argument.
     */
    public interface MyAccountServiceCallBack<T> {
        public void onSuccess(T basicIData);

        public void onFailure(Exception exception);

        public void onNetworkFailure();
    }


    /**
     * This delivers MyAccountPersonalDetails. retrieveContactDetails delivers the same type, and
     * updateAccountBasicsDetails takes it back.
     */
    public void retrieveAccountBasicsDetails(MyAccountReceiveCallBack<MyAccountPersonalDetails> callBack);

    /**
     * This method will update the account basic details Account Basics Details in my account
     * screen.
     *
     * @param skywardsWebSerivceDTO
     * @param callBack
     */
    public void updateAccountBasicsDetails(MyAccountPersonalDetails skywardsWebSerivceDTO, MyAccountReceiveCallBack<UpdateSkywardsProfileDTO> callBack);

    /**
     * This method will used to retrieve the data to get the contact details Tab.
     *
     * @param callBack
     */
    public void retrieveContactDetails(MyAccountReceiveCallBack<MyAccountPersonalDetails> callBack);

    /**
     * This method will be used to update the contact details from my account screen Tab.
     *
     * @param myAccountPersonalDetails
     * @param callBack
     */

    public void updateContactDetails(MyAccountPersonalDetails myAccountPersonalDetails, MyAccountReceiveCallBack<UpdateSkywardsProfileDTO> callBack);

    /**
     * This methode will be used to get the my account skywards milesDetails
     *
     * @param callBack
     */
    public void retrieveSkywardsMilesDetails(MyAccountReceiveCallBack<SkywardsMilesDetails> callBack);

    /**
     * This method will be used to retrieve the data Frequent flyer program Tab
     *
     * @param callBack
     */
    public void retrieveTierMiles(MyAccountReceiveCallBack<RetrieveMySkywardsDTO> callBack);


    /**
     * This method will be used to update the data Frequent flyer program Tab
     *
     * @param myAccountFrequentFlyerProgram
     * @param callBack
     */
    public void updateFrequentFlyerProgram(MyAccountFrequentFlyerProgram myAccountFrequentFlyerProgram, MyAccountReceiveCallBack<UpdateFrequentFlyerProgrammeDTO> callBack);

    /**
     * This method will be used to retrieve the data from all accounts Tab
     *
     * @param callBack
     */
    public void retrieveSkywardPreference(MyAccountReceiveCallBack<RetrieveMySkywardsDTO> callBack);

    /**
     * This method will be used to retrieve the personal preference data.
     *
     * @param callBack
     */

    public void retrievePersonalPreference(MyAccountReceiveCallBack<MyAccountPersonalPreference> callBack);

    /**
     * This method will be used to update data in Personal preference Tab.
     *
     * @param myAccountPersonalPreference
     * @param callBack
     */

    public void updatePersonalPreference(MyAccountPersonalPreference myAccountPersonalPreference, MyAccountServiceCallBack callBack);

    /**
     * this methode will used to change the password of the user
     *
     * @param newPassword
     * @param confirmPassword
     * @param callBack
     */
    public void updatePassword(String newPassword, String confirmPassword, MyAccountServiceCallBack<Void> callBack);

    /**
     * This methode will be used to validate the FFP membership number
     *
     * @param emirateFFPMemberNumber
     */
    public void validateEmiratesFFPMembershipNumber(String emirateFFPMemberNumber, MyAccountServiceCallBack callBack);


    /**
     * this methode will retrieve the detils for edit travelmate.
     *
     * @param myAccountReceiveCallBackForList
     */
    public void retrieveTravelmates(MyAccountReceiveCallBackForList<MyAccountTravelmate> myAccountReceiveCallBackForList);


    /**
     * this methode is used to retrieve the data for edit travelmate without photo
     *
     * @param myAccountReceiveCallBackForList
     */
    public void retrieveTravelmateWithoutPhoto(MyAccountReceiveCallBackForList<MyAccountTravelmate> myAccountReceiveCallBackForList);

    /**
     * @param myAccountTravelmate
     * @param callBack
     */
    public void updateTravelmate(List<MyAccountTravelmate> myAccountTravelmate, MyAccountServiceCallBack callBack);

    /**
     * This methode will be used to upload the profile pohto
     *
     * @param imageByte
     * @param callback
     */
    public void uploadProfilePhoto(byte[] imageByte, MyAccountServiceCallBack<Void> callback);

    /**
     * This methode will used to get the profile photo
     *
     * @param myAccountServiceCallBack
     */
    public void retrieveProfilePhoto(MyAccountReceiveCallBack<byte[]> myAccountServiceCallBack);

    /**
     * This methode will be used to send the feedback of the user
     *
     * @param mySkywardCallback
     * @param subject
     * @param message
     */
    public void sendFeedBacktoEmirates(MyAccountReceiveCallBack<BaseResponseDTO> mySkywardCallback, String subject, String message);

    /**
     * This method will be used to update the myAccount APP settings
     *
     * @param skyWardsId
     * @param imyAccountApppreferencesCallBack
     */
    public void updateAppSettings(String skyWardsId, AppSettingNotificationPreferences mAccountNotificationPreferences,
            MyAccountServiceCallBack imyAccountApppreferencesCallBack);

    /**
     * The email arrives as a plain String through the callback, not as a return value.
     */
    public void retrieveEmail(MyAccountReceiveCallBack<String> imyAccountApppreferencesCallBack);

    /**
     * The phone number arrives as a plain String through the callback, not as a return value.
     */
    public void retrievePhoneNumber(MyAccountReceiveCallBack<String> imyAccountApppreferencesCallBack);

    /**
     * This reads settings back as RetrieveUserDataDTO, not as the
     * AppSettingNotificationPreferences type that updateAppSettings takes. Callers must convert
     * between the two.
     */
    public void getAppSettings(MyAccountReceiveCallBack<RetrieveUserDataDTO> imyAccountRetriveAppPreferncesCallBack);

    /**
     * There is no callback, so the caller gets no success or failure signal from this update.
     */
    public void updateSkywardsMilesIntoFly(long parseLong);


    /**
     * There is no callback here either, so the outcome of the update is not reported back.
     */
    public void updateSkywardsMilesIntoAccounts(long parseLong);

    /**
     * Only the passport number is passed in. The result comes back as UpdatePassportDTO.
     */
    public void updatePassportDetails(String passportNumber, MyAccountReceiveCallBack<UpdatePassportDTO> imyAccountUpdatePassportNumberCallBack);

    /**
     * This takes the SkywardsProfileDTO nested contact type rather than an entity type like the
     * other updates.
     */
    void updateAdditionalContacts(List<SkywardsProfileDTO.AdditionalContacts.AdditionalContact> mPhoneList, MyAccountReceiveCallBack<UpdateAdditionalContactsDTO> mReceiveCallBack);

    /**
     * This takes the SkywardsProfileDTO nested email type. The result arrives as
     * UpdateAdditionalEmailsDTO.
     */
    void updateAdditionalEmails(List<SkywardsProfileDTO.AdditionalEmails.AdditionalEmail> mEmailList, MyAccountReceiveCallBack<UpdateAdditionalEmailsDTO> mReceiveCallBack);
}
