/*
 * Backs the account screens by pairing a request, a parser and a store with one pipeline task per
 * operation. The task runs inside a Callable handed to g.a, and a continuation registered with g.b
 * routes the outcome to the caller's callback. Reads pass a UserDataCacheWriter built from a file
 * name and two domain-model names. Updates that get a success reply rewrite the cache entry under
 * the same concatenated key through MyAccountParameterMapping, and delete it when the mapping
 * yields null. Beyond its constants the class holds only the seven final collaborators set by the
 * constructor, and sessionHandler supplies guest status, ids and the stored password.
 */
package com.quamevik.emirates.domain.service;

import a.f;
import a.g;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.model.CacheEntity;
import com.quamevik.emirates.datapipeline.ChangePasswordTask;
import com.quamevik.emirates.datapipeline.CurrencyUpdatePipeline;
import com.quamevik.emirates.datapipeline.RetrieveImageTask;
import com.quamevik.emirates.datapipeline.RetrieveSkywardsTask;
import com.quamevik.emirates.datapipeline.RetrieveUserDataTask;
import com.quamevik.emirates.datapipeline.SendFeedbackTask;
import com.quamevik.emirates.datapipeline.UpdateAdditionalContactsTask;
import com.quamevik.emirates.datapipeline.UpdateAdditionalEmailsTask;
import com.quamevik.emirates.datapipeline.UpdateNotificationPreferencesTask;
import com.quamevik.emirates.datapipeline.UpdatePassportTask;
import com.quamevik.emirates.datapipeline.UpdatePersonalPreferenceTask;
import com.quamevik.emirates.datapipeline.UpdatePreferencesTask;
import com.quamevik.emirates.datapipeline.UpdateSkywardsProfileTask;
import com.quamevik.emirates.datapipeline.UpdateTravelmatesTask;
import com.quamevik.emirates.datapipeline.UploadResourceTask;
import com.quamevik.emirates.datapipeline.ValidateFFPMembershipTask;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.policy.UserDataCacheWriter;
import com.quamevik.emirates.datapipeline.request.ChangePasswordRequest;
import com.quamevik.emirates.datapipeline.request.CurrencyUpdateRequest;
import com.quamevik.emirates.datapipeline.request.NetworkFailureException;
import com.quamevik.emirates.datapipeline.request.RetrieveImageRequest;
import com.quamevik.emirates.datapipeline.request.SendFeedbackRequest;
import com.quamevik.emirates.datapipeline.request.SkywardsDataRequest;
import com.quamevik.emirates.datapipeline.request.UpdateAdditionalContactsRequest;
import com.quamevik.emirates.datapipeline.request.UpdateAdditionalEmailsRequest;
import com.quamevik.emirates.datapipeline.request.UpdateFrequentFlyerRequest;
import com.quamevik.emirates.datapipeline.request.UpdateNotificationPreferencesRequest;
import com.quamevik.emirates.datapipeline.request.UpdatePassportRequest;
import com.quamevik.emirates.datapipeline.request.UpdatePersonalPreferenceRequest;
import com.quamevik.emirates.datapipeline.request.UpdatePreferencesRequest;
import com.quamevik.emirates.datapipeline.request.UpdateSkywardsProfileRequest;
import com.quamevik.emirates.datapipeline.request.UpdateTravelmatesRequest;
import com.quamevik.emirates.datapipeline.request.UploadResourceRequest;
import com.quamevik.emirates.datapipeline.request.ValidateFFPMembershipRequest;
import com.quamevik.emirates.datapipeline.parse.ChangePasswordParser;
import com.quamevik.emirates.datapipeline.parse.CurrencyUpdateParser;
import com.quamevik.emirates.datapipeline.parse.ImageParser;
import com.quamevik.emirates.datapipeline.parse.RetrieveSkywardsParser;
import com.quamevik.emirates.datapipeline.parse.SendFeedbackParser;
import com.quamevik.emirates.datapipeline.parse.UpdateAdditionalContactsParser;
import com.quamevik.emirates.datapipeline.parse.UpdateAdditionalEmailsParser;
import com.quamevik.emirates.datapipeline.parse.UpdateFrequentFlyerParser;
import com.quamevik.emirates.datapipeline.parse.UpdateNotificationPreferencesParser;
import com.quamevik.emirates.datapipeline.parse.UpdatePassportParser;
import com.quamevik.emirates.datapipeline.parse.UpdatePersonalPreferenceParser;
import com.quamevik.emirates.datapipeline.parse.UpdatePreferencesParser;
import com.quamevik.emirates.datapipeline.parse.UpdateSkywardsProfileParser;
import com.quamevik.emirates.datapipeline.parse.UpdateTravelmatesParser;
import com.quamevik.emirates.datapipeline.parse.UploadResourceParser;
import com.quamevik.emirates.datapipeline.parse.UserDataParser;
import com.quamevik.emirates.datapipeline.parse.ValidateFFPMembershipParser;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveUserDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalContactsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateAdditionalEmailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateFrequentFlyerProgrammeDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateSkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateTravelmatesDTO;
import com.quamevik.emirates.datapipeline.store.FrequentFlyerStore;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.datapipeline.store.SkywardsProfileStore;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.exception.GuestUserNotAllowedException;
import com.quamevik.emirates.domain.exception.InvalidSessionException;
import com.quamevik.emirates.domain.helper.MyAccountPersonalPreferencesRequestHelper;
import com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper;
import com.quamevik.emirates.domain.service.entity.AppSettingNotificationPreferences;
import com.quamevik.emirates.domain.service.entity.MyAccountFrequentFlyerProgram;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.domain.service.entity.SkywardsMilesDetails;
import com.quamevik.emirates.domain.validation.ExceptionValidation;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;
import com.quamevik.emirates.webservices.MyAccountParameterMapping;
import com.quamevik.emirates.webservices.UpdatePreferencesRequestArgument;
import com.quamevik.emirates.webservices.UpdateSkywardsProfileArgument;
import com.quamevik.emirates.webservices.UploadResourceType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class MyAccountService implements IMyAccountService {

    private final String LOG_TAG = MyAccountService.class.getName();

    /**
     * updateTravelmate does not use a travelmate id that is null, zero, or at least this value as
     * the photo id. In those cases the photo is filed under the largest travelMateId in the server
     * reply instead.
     */
    public static final int TEMPORARY_ID_COUNTER_START = 999999999;

    /**
     * The three contact types are matched case-insensitively against contactType in
     * handleContactsDetailsResponse. Mobile fields are filled only for the spelling "MOBIL", and a
     * type matching none of the three fills no number fields.
     */
    private static final String CONTACT_HOME = "HOME";
    private static final String CONTACT_MOBILE = "MOBIL";
    private static final String CONTACT_WORK = "WORK";

    /**
     * Used by generatePhoneNumber: the first %s takes the ISD code, and the second takes the area
     * code joined directly to the number.
     */
    public static final String PHONE_NUMBER_FORMAT = "%s#%s";

    /**
     * Part of the photo cache keys written in uploadProfilePhoto and updateTravelmate.
     * retrieveProfilePhoto and retrieveTravelmates spell the same text as a literal, so both
     * places must change together.
     */
    private static final String IMAGE_ID = "CACHE_IMAGE";

    /**
     * Pattern for the first parse attempt in parseDateString.
     */
    private static final String EMIRATES_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String DELIMITER_UNDERSCORE = "_";

    /**
     * Upper bound on the passports shown by handleRetrieveAccountBasicsResponse; it both sizes the
     * display array and stops the selection loop.
     */
    private static final int MAX_PASSPORT_ALLOWD = 2;

    public static final String EMPTY_STRING = "";
    /**
     * Compared case-insensitively with the preferred flag of contacts and passports. VALUE_N picks
     * the fallback contact in retrievePhoneNumber.
     */
    public static final String VALUE_N = "N";
    public static final String VALUE_Y = "Y";
    /**
     * retrieveTravelmates searches exception text for this string. When it is found, the exception
     * is swallowed and that travelmate simply gets no photo.
     */
    public static final String _204 = "204";

    /**
     * Same text as VALUE_Y; marks the preferred contact in handleContactsDetailsResponse and
     * retrievePhoneNumber.
     */
    private final String PREFERRED_Y = "Y";
    private final String NEW_LINE = "\n";

    /**
     * The seven collaborators are set once by the constructor and shared by every call. Apart from
     * them and the constants the service holds no state, so calls share data only through the
     * cache behind cacheDAO and the session behind sessionHandler.
     */
    private final IOpenServices openServices;

    private final IEncryptionService encryptionService;

    private final ISessionHandler sessionHandler;

    private final ISkywardsServices skywardsServices;

    private final IDeviceServices deviceServices;

    private final MyAccountTravelmatesRequestHelper myAccountTravelmatesRequestHelper;

    /**
     * All cache keys here start with "retrieveMySkywards.json" followed by two domain-model names.
     * These are the same strings the read methods pass to UserDataCacheWriter, so a read and the
     * update that follows it name the same three strings in the same order.
     */
    private final ICacheDAO cacheDAO;

    /**
     * Constructor for class. All parameter values are provided by the dependency injection system.
     *
     * @param openServices                 -- Instance of the {@link IOpenServices} interface.
     * @param encryptionService            -- Instance of the {@link IEncryptionService} interface.
     * @param sessionHandler               -- Instance of the {@link ISessionHandler} interface.
     * @param skywardsServices             -- Instance of {@link com.quamevik.emirates.webservices.ISkywardsServices} interface
     * @param deviceServices               -- Instance of {@link com.quamevik.emirates.webservices.IDeviceServices} interface
     */
    @Inject
    public MyAccountService(final IOpenServices openServices, final IEncryptionService encryptionService, final ISessionHandler sessionHandler, ISkywardsServices skywardsServices, IDeviceServices deviceServices, MyAccountTravelmatesRequestHelper myAccountTravelmatesRequestHelper, ICacheDAO cacheDAO) {
        super();
        this.openServices = openServices;
        this.encryptionService = encryptionService;
        this.sessionHandler = sessionHandler;
        this.skywardsServices = skywardsServices;
        this.deviceServices = deviceServices;
        this.myAccountTravelmatesRequestHelper = myAccountTravelmatesRequestHelper;
        this.cacheDAO = cacheDAO;
    }

    /**
     * Fetches USER_DATA and MEMBER_PROFILE through RetrieveUserDataTask, with UserDataParser and a
     * plain ResultStore. It then casts task.c() to RetrieveUserDataDTO and passes it to onSuccess.
     */
    @Override
    public void getAppSettings(final MyAccountReceiveCallBack<RetrieveUserDataDTO> callBack) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The writer gets the file name plus the USER_DATA and MEMBER_PROFILE names as
                // strings. The update handlers build their cache key from these same three strings
                // in this order.
                final UserDataCacheWriter retrieveMySkywardsExecutionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json",ISkywardsServices.RequiredDomainModels.USER_DATA.toString(),ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                // Keep the EnumSet naming the same two models as the writer strings above;
                // otherwise the request and the cache key pieces describe different data.
                Object responseObject = new RetrieveUserDataTask(retrieveMySkywardsExecutionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new UserDataParser(), new ResultStore<>()).a();
                return responseObject;
            }
        }).a(new f<Object,Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()) {
                    final Exception exceptionObject = task.d();
                    if(exceptionObject instanceof NetworkFailureException){

                        // Network failures go to onNetworkFailure without ExceptionValidation.
                        // printStackTrace only writes the trace to standard error.
                        exceptionObject.printStackTrace();
                        callBack.onNetworkFailure();
                    } else{
                        // Every other exception goes through ExceptionValidation.validateException
                        // before onFailure sees it.
                        callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
                    }

                    //Return the errorObject to the UI from Here...
                } else{
                    //Return the success Object to the UI from Here...
                    RetrieveUserDataDTO resultObject = (RetrieveUserDataDTO) task.c();
                    callBack.onSuccess(resultObject);
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Sends msgBody to address through SendFeedbackTask with a plain ExecutionPolicy, so nothing
     * is read from or written to the cache. Failures reach onFailure exactly as task.d() returns
     * them, with no network split and no validation. onSuccess gets task.c() unchanged.
     */
    @Override
    public void sendFeedBacktoEmirates(final MyAccountReceiveCallBack callBack, final String msgBody, final String address) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                SendFeedbackTask sendFeedbackTask = new SendFeedbackTask(executionPolicy,new SendFeedbackRequest(skywardsServices,address,msgBody), new SendFeedbackParser(),
                        new ResultStore<>());

                Object result = sendFeedbackTask.a();

                return result;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()){
                    callBack.onFailure(task.d());
                } else{

                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Always sends the currency, and for non-guests also the notification preferences, each as its
     * own g gathered into one list. It then patches the cached USER_DATA/MEMBER_PROFILE entry with
     * both values. When task.b() holds, only onFailure runs.
     */
    @Override
    public void updateAppSettings(final String currency, final AppSettingNotificationPreferences notificationPreferences, final MyAccountServiceCallBack callBack) {
        ArrayList<g<Object>> taskList = new ArrayList<g<Object>>();
        // updateCurrency reads the session data now, before its callable is built, so the currency
        // request carries the user type and id current at this call.
        taskList.add(updateCurrency(currency));
        /* update notification preferences from the user for non-guest user only */
        if(!sessionHandler.isGuestUser()){
            taskList.add(updateNotificationPreferences(notificationPreferences));
        }
        // g.a over the list yields the single g that the continuation inspects. When its b()
        // holds, the exception from d() goes to onFailure unvalidated and the cache is left as it
        // was.
        g.a(taskList).a(new f<Void, Void>() {
            @Override
            public Void then(g<Void> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                }else{
                    /* update the currency and notification preferences in the cache */
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    // The key is built from the same three strings the profile reads pass to
                    // UserDataCacheWriter.
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    // Guest status is read again here and passed along with the same currency and
                    // preferences that were sent. The returned string replaces the entry with a
                    // fresh timestamp from DateTime.now().
                    String updatedCache = new MyAccountParameterMapping().updateApplicationSettings(cacheEntity.getBytes(), currency, notificationPreferences, sessionHandler.isGuestUser());
                    cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                    // onSuccess runs only after the cache write, so the entry is already rewritten
                    // when the callback runs.
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches the same USER_DATA and MEMBER_PROFILE pair through RetrieveSkywardsTask and
     * SkywardsProfileStore. Turning the DTO into MyAccountPersonalDetails is left to
     * handleContactsDetailsResponse.
     */
    @Override
    public void retrieveContactDetails(final MyAccountReceiveCallBack<MyAccountPersonalDetails> callBack) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();

                return responseObject;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                return handleContactsDetailsResponse(task, callBack);
            }
        }, g.b);
    }

    /**
     * Copies contacts, addresses and four member fields from the nested profile DTO into a new
     * MyAccountPersonalDetails. A failed task goes to onFailure as is. Any exception thrown during
     * the copying, such as from a missing nested object, is caught and passed through
     * ExceptionValidation first. Always returns null as the continuation's result.
     */
    private Object handleContactsDetailsResponse(g<Object> task, MyAccountReceiveCallBack callBack){
        if(task.b()) {
            callBack.onFailure(task.d());
        } else {
            try {
                RetrieveMySkywardsDTO responseDTO = (RetrieveMySkywardsDTO)task.c();
                MyAccountPersonalDetails myAccountPersonalDetails = new MyAccountPersonalDetails();

                // The raw contact array is stored even when null; the per-type fields below are
                // filled only for a non-null array.
                myAccountPersonalDetails.setContacts(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact);

                if (responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact != null) {
                    SkywardsProfileDTO.Contacts.Contact[] contactsArray = responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact;
                    // For each contact, a Y flag makes its contactType the preferred method, so
                    // the last flagged contact wins. Its type also fills one set of ISD, area,
                    // number and preferred fields plus the matching has-flag. Example: HOME/N,
                    // MOBIL/Y, WORK/N gives preferred method MOBIL and all three has-flags true. A
                    // second HOME entry would overwrite the first HOME's fields.
                    for (int i = 0; i < contactsArray.length; i++) {
                        if(PREFERRED_Y.equalsIgnoreCase(contactsArray[i].preferred)) {
                            myAccountPersonalDetails.setPreferredContactMethod(contactsArray[i].contactType);
                        }
                        if(contactsArray[i].contactType.equalsIgnoreCase(CONTACT_HOME)) {
                            myAccountPersonalDetails.setHomeIsdCode(contactsArray[i].isdCode);
                            myAccountPersonalDetails.setHomeAreaCode(contactsArray[i].areaCode);
                            myAccountPersonalDetails.setHomeContactNumber(contactsArray[i].contactNumber);
                            myAccountPersonalDetails.setHomeContactPreferred(contactsArray[i].preferred);
                            myAccountPersonalDetails.setHasHomeNumber(true);
                        } else if (contactsArray[i].contactType.equalsIgnoreCase(CONTACT_MOBILE)) {
                            myAccountPersonalDetails.setMobileIsdCode(contactsArray[i].isdCode);
                            myAccountPersonalDetails.setMobileAreaCode(contactsArray[i].areaCode);
                            myAccountPersonalDetails.setMobileContactNumber(contactsArray[i].contactNumber);
                            myAccountPersonalDetails.setMobileContactPreferred(contactsArray[i].preferred);
                            myAccountPersonalDetails.setHasMobileNumber(true);
                        } else if (contactsArray[i].contactType.equalsIgnoreCase(CONTACT_WORK)) {
                            myAccountPersonalDetails.setWorkIsdCode(contactsArray[i].isdCode);
                            myAccountPersonalDetails.setWorkAreaCode(contactsArray[i].areaCode);
                            myAccountPersonalDetails.setWorkContactNumber(contactsArray[i].contactNumber);
                            myAccountPersonalDetails.setWorkContactPreferred(contactsArray[i].preferred);
                            myAccountPersonalDetails.setHasWorkNumber(true);
                        }
                    }
                }
                //address

                myAccountPersonalDetails.setAddress(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address);

                // setAddress above keeps the raw array even when it is null. The preferred address
                // type and the whole addresses wrapper are set only when the array exists.
                if (responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address != null) {
                    SkywardsProfileDTO.Addresses.Address[] addressArray = responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses.address;
                    for(int i = 0; i < addressArray.length; i++) {
                        // isPreferred is a boolean here, unlike the Y/N text on contacts. The
                        // usages of the last preferred address become the preferred address type.
                        if(addressArray[i].isPreferred) {
                            myAccountPersonalDetails.setPreferredAddressType(addressArray[i].usages);
                        }
                    }
                    myAccountPersonalDetails.setAddresses(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.addresses);
                }


                // Member fields are copied as returned, nulls included.
                myAccountPersonalDetails.setEmailAddress(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.emailAddress);
                myAccountPersonalDetails.setCompanyName(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.companyName);
                myAccountPersonalDetails.setIntCode(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.intCode);
                myAccountPersonalDetails.setJobTitle(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.jobTitle);

                //Return the success Object to the UI from here..
                callBack.onSuccess(myAccountPersonalDetails);
            } catch(Exception e){

                callBack.onFailure(ExceptionValidation.validateException(e));
            }
        }
        return null;
    }

    /**
     * Builds the request argument inside the callable, with encryptionService passed to
     * setMyAccountPersonalDetails. An exception from that step is therefore thrown inside the
     * callable rather than to this method's caller, unlike in updateAccountBasicsDetails.
     */
    @Override
    public void updateContactDetails(final MyAccountPersonalDetails myAccountPersonalDetails, final MyAccountReceiveCallBack<UpdateSkywardsProfileDTO> callBack) {
        g.a(new Callable<UpdateSkywardsProfileDTO>() {
            @Override
            public UpdateSkywardsProfileDTO call() throws Exception {

                UpdateSkywardsProfileArgument updateSkywardsProfileArgument = new UpdateSkywardsProfileArgument();
                updateSkywardsProfileArgument.setMyAccountPersonalDetails(myAccountPersonalDetails, encryptionService);

                final ExecutionPolicy executionPolicy = new ExecutionPolicy();

                // UpdateSkywardsProfileTask pairs the request with UpdateSkywardsProfileParser,
                // and the value from its a() is what the callable returns.
                UpdateSkywardsProfileTask updateSkywardsProfileTask = new UpdateSkywardsProfileTask(executionPolicy,
                        new UpdateSkywardsProfileRequest(skywardsServices, updateSkywardsProfileArgument),
                        new UpdateSkywardsProfileParser(), new ResultStore<UpdateSkywardsProfileDTO>());
                UpdateSkywardsProfileDTO resultObject = updateSkywardsProfileTask.a();
                return resultObject;
            }
        }).a(new f<UpdateSkywardsProfileDTO, Object>() {
            @Override
            public Object then(g<UpdateSkywardsProfileDTO> updateSkywardsProfileDTOTask) throws Exception {
               // The sent details travel with the reply so the cache can be patched with what the
               // user entered rather than with reply data.
               return handleUpdateContactDetailsResponse(updateSkywardsProfileDTOTask, myAccountPersonalDetails, callBack);
            }
        }, g.b);
    }

    /**
     * Network failures skip ExceptionValidation. A top-level error in the reply goes to onFailure
     * with its message. Otherwise the address, contact and member flags decide between onSuccess
     * and onFailure, and the cache is rewritten only when all three succeed.
     */
    private Object handleUpdateContactDetailsResponse(g<UpdateSkywardsProfileDTO> task, MyAccountPersonalDetails myAccountPersonalDetails, MyAccountReceiveCallBack callBack){
        if(task.b()) {

            final Exception exceptionObject = task.d();

            if(exceptionObject instanceof NetworkFailureException){
                exceptionObject.printStackTrace();
                callBack.onNetworkFailure();
            } else{
                callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
            }

        } else{
            UpdateSkywardsProfileDTO result = task.c();
            if (result.error == null) {
                /* successful response from the server */
                if (result.response.skywardsDomainObject.updateProfileVO.addreessWsResult.isSuccess
                    && result.response.skywardsDomainObject.updateProfileVO.contactWsResult.isSuccess
                    && result.response.skywardsDomainObject.updateProfileVO.memberWsResult.isSuccess) {
                    // Same three key strings as the profile reads. updateContactDetails maps the
                    // sent details into the cached bytes.
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    String updatedCache = new MyAccountParameterMapping().updateContactDetails(cacheEntity.getBytes(), myAccountPersonalDetails);
                    if (updatedCache != null) {
                        cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                    } else {
                        // A null mapping result deletes the entry instead of leaving the profile
                        // cached as it was before this update.
                        cacheDAO.deleteCacheEntity(cacheKey);
                    }

                    //Return the success Object to the UI from Here...
                    callBack.onSuccess(result);
                } else {
                    //errors from the server
                    //Return the errorObject to the UI from Here...
                    StringBuilder stringBuilder = new StringBuilder();
                    // Only failed parts contribute to the message. Address text comes first with
                    // no separator, and the other two are each prefixed by a newline. Example: if
                    // the address fails with X, the contact succeeds and the member fails with Y,
                    // the message is X, a newline, then Y.
                    if (!result.response.skywardsDomainObject.updateProfileVO.addreessWsResult.isSuccess) {
                        stringBuilder.append(result.response.skywardsDomainObject.updateProfileVO.addreessWsResult.message);
                    }

                    if (!result.response.skywardsDomainObject.updateProfileVO.contactWsResult.isSuccess) {
                        stringBuilder.append("\n" + result.response.skywardsDomainObject.updateProfileVO.contactWsResult.message);
                    }

                    if (!result.response.skywardsDomainObject.updateProfileVO.memberWsResult.isSuccess) {
                        stringBuilder.append("\n" + result.response.skywardsDomainObject.updateProfileVO.memberWsResult.message);
                    }

                    callBack.onFailure(new Exception(stringBuilder.toString()));
                }
            } else{
                //errors from the server
                Exception e = new Exception(result.error.errorMessage);
                //Return the errorObject to the UI from Here...
                callBack.onFailure(e);
            }

        }
        return null;
    }

    /**
     * Fetches the USER_DATA and MEMBER_PROFILE pair again. handleRetrieveAccountBasicsResponse
     * picks identity fields, passports, alias cards and additional contacts and emails from it.
     */
    @Override
    public void retrieveAccountBasicsDetails(final MyAccountReceiveCallBack<MyAccountPersonalDetails> callBack) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();

                return responseObject;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                return handleRetrieveAccountBasicsResponse(task, callBack);
            }
        }, g.b);
    }

    /**
     * A failed task goes to onFailure unvalidated; exceptions while copying are caught and
     * validated. Birth date, nationality, residence and personID come from the member object. The
     * full passport array is kept, and a display array of at most MAX_PASSPORT_ALLOWD passports is
     * chosen with the preferred one first.
     */
    private Object handleRetrieveAccountBasicsResponse(g<Object> task, MyAccountReceiveCallBack callBack){
        if(task.b()) {
            callBack.onFailure(task.d());
        } else {
            try {
                RetrieveMySkywardsDTO responseDTO = (RetrieveMySkywardsDTO)task.c();
                MyAccountPersonalDetails myAccountPersonalDetails = new MyAccountPersonalDetails();

                myAccountPersonalDetails.setBirthDate(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.birthDate);
                myAccountPersonalDetails.setNationality(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.nationality);
                myAccountPersonalDetails.setCountryOfResidence(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.countryOfResidence);
                myAccountPersonalDetails.setPersonID(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.personID);

                /* set all available passports of the user */
                myAccountPersonalDetails.setAllPassportsList(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.passportDtls.passportDetail);

				/*
                 * loop through all the available passport details and filter out the two passports to dispaly
				 * the details in My Account screen
				 */
                SkywardsProfileDTO.PassportDetails.PassportDetail[] passportArray = responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.passportDtls.passportDetail;
                if (passportArray != null) {
                    // Length is the smaller of the passport count and MAX_PASSPORT_ALLOWD. Three
                    // passports give 2 slots, one gives 1, and an empty array gives an empty
                    // display array with both loops doing nothing.
                    SkywardsProfileDTO.PassportDetails.PassportDetail[] displayPassportArray = new SkywardsProfileDTO.PassportDetails.PassportDetail[passportArray.length > MAX_PASSPORT_ALLOWD ? MAX_PASSPORT_ALLOWD : passportArray.length];
                    int passportCounter = 0;
                    boolean isPreferredPassportPresent = false;
                    /* check for the preferred passport and add it to the array */
                    for (SkywardsProfileDTO.PassportDetails.PassportDetail passport : passportArray) {
                        // Only the first passport flagged Y is taken; the break keeps a second Y
                        // from claiming another slot here.
                        if (passport.preferred.equalsIgnoreCase(VALUE_Y)) {
                            isPreferredPassportPresent = true;
                            displayPassportArray[passportCounter] = passport;
                            passportCounter++;
                            break;
                        }
                    }

                    /* add other passports to the array based on the status */
                    for (int i = 0; i < passportArray.length; i++) {
                        // skip the preferred passport only if one was already added
                        if (!isPreferredPassportPresent) {
                            // With no preferred passport, the first passports in array order fill
                            // the slots. Otherwise any passport whose sequenceNumber differs from
                            // slot 0 is added, so the preferred one is not shown twice.
                            displayPassportArray[passportCounter] = passportArray[i];
                            passportCounter++;
                        } else if (displayPassportArray[0].sequenceNumber != passportArray[i].sequenceNumber) {
                            displayPassportArray[passportCounter] = passportArray[i];
                            passportCounter++;
                        }

                        // Stop once the slots are full. Example: sequences 1/N, 2/Y, 3/N put 2 in
                        // slot 0 from the first loop, then 1 in slot 1, then break. With a single
                        // passport flagged Y, slot 0 holds it and the second loop adds nothing.
                        if (passportCounter == MAX_PASSPORT_ALLOWD) {
                            break;
                        }
                    }
                    /* set only two passport details to be viewed in the My account screen */
                    myAccountPersonalDetails.setPassportDetail(displayPassportArray);
                }
                // Alias cards, additional contacts and additional emails are copied as returned. A
                // missing wrapper object throws and lands in the catch.
                myAccountPersonalDetails.setAliasCard(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.aliasCards.aliasCard);
                myAccountPersonalDetails.setAdditionalContacts(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.additionalContacts.additionalContact);
                myAccountPersonalDetails.setAdditionalEmails(responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.additionalEmails.additionalEmail);

                //Return the success Object to the UI from here..
                callBack.onSuccess(myAccountPersonalDetails);
            } catch (Exception e){

                callBack.onFailure(ExceptionValidation.validateException(e));
            }
        }
        return null;
    }

    /**
     * Builds the request argument before g.a, so an exception from setMyAccountPersonalDetails is
     * thrown straight to this method's caller and no callback runs. The callable then sends the
     * argument through UpdateSkywardsProfileTask, and handleUpdateAccountBasicsResponse judges the
     * reply.
     */
    @Override
    public void updateAccountBasicsDetails(final MyAccountPersonalDetails myAccountPersonalDetails, final MyAccountReceiveCallBack<UpdateSkywardsProfileDTO> callBack) {
        final UpdateSkywardsProfileArgument updateSkywardsProfileArgument = new UpdateSkywardsProfileArgument();
        updateSkywardsProfileArgument.setMyAccountPersonalDetails(myAccountPersonalDetails, encryptionService);
        g.a(new Callable<UpdateSkywardsProfileDTO>() {
            @Override
            public UpdateSkywardsProfileDTO call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                // Same task and parser as updateContactDetails, run with the argument prepared
                // above.
                UpdateSkywardsProfileTask updateSkywardsProfileTask = new UpdateSkywardsProfileTask(executionPolicy, new UpdateSkywardsProfileRequest(skywardsServices, updateSkywardsProfileArgument), new UpdateSkywardsProfileParser(), new ResultStore<UpdateSkywardsProfileDTO>());
                UpdateSkywardsProfileDTO resultObject = updateSkywardsProfileTask.a();
                return resultObject;
            }
        }).a(new f<UpdateSkywardsProfileDTO, Object>() {
            @Override
            public Object then(g<UpdateSkywardsProfileDTO> task) throws Exception {
                return handleUpdateAccountBasicsResponse(task, myAccountPersonalDetails, callBack);
            }
        }, g.b);
    }

    /**
     * Same routing as handleUpdateContactDetailsResponse, except that only memberWsResult decides
     * success. The cache is patched through updatePersonalDetails with the details the user sent,
     * and a null mapping result deletes the entry.
     */
    private Object handleUpdateAccountBasicsResponse(g<UpdateSkywardsProfileDTO> task, MyAccountPersonalDetails myAccountPersonalDetails, MyAccountReceiveCallBack callBack){
        if(task.b()) {
            final Exception exceptionObject = task.d();

            if(exceptionObject instanceof NetworkFailureException){
                exceptionObject.printStackTrace();
                callBack.onNetworkFailure();
            } else{
                callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
            }

        } else{
            UpdateSkywardsProfileDTO result = task.c();
            if (result.error == null) {
                // Successful response from the server
                // If the member detail success flag is set to true, save the updated date into cache.
                if(result.response.skywardsDomainObject.updateProfileVO.memberWsResult.isSuccess) {
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    String updatedCache = (new MyAccountParameterMapping()).updatePersonalDetails(cacheEntity.getBytes(), myAccountPersonalDetails);
                    if (updatedCache != null) {
                        cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                    } else {
                        cacheDAO.deleteCacheEntity(cacheKey);
                    }

                    //Return the success Object to the UI from Here...
                    callBack.onSuccess(result);
                } else {
                    //errors from the server
                    //Return the errorObject to the UI from Here...
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!result.response.skywardsDomainObject.updateProfileVO.memberWsResult.isSuccess) {
                        stringBuilder.append("\n" + result.response.skywardsDomainObject.updateProfileVO.memberWsResult.message);
                    }
                    callBack.onFailure(new Exception(stringBuilder.toString()));
                }
            } else{
                //errors from the server
                Exception errorObject = new Exception(result.error.errorMessage);
                //Return the errorObject to the UI from Here...
                callBack.onFailure(errorObject);
            }
        }

        return null;
    }

    /**
     * passportRequest is handed to UpdatePassportRequest as given; this method neither reads nor
     * checks it.
     */
    @Override
    public void updatePassportDetails(final String passportRequest, final MyAccountReceiveCallBack<UpdatePassportDTO> callBack) {
        g.a(new Callable<UpdatePassportDTO>() {
            @Override
            public UpdatePassportDTO call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                UpdatePassportTask updatePassportTask = new UpdatePassportTask(executionPolicy, new UpdatePassportRequest(skywardsServices, passportRequest), new UpdatePassportParser(), new ResultStore<UpdatePassportDTO>());
                UpdatePassportDTO resultObject = updatePassportTask.a();
                return resultObject;
            }
        }).a(new f<UpdatePassportDTO, Object>() {
            @Override
            public Object then(g<UpdatePassportDTO> task) throws Exception {
                return handleUpdatePassportResult(task, callBack);
            }
        }, g.b);
    }

    /**
     * Network failures and other exceptions split as in the other update handlers. On
     * passportWsResult success, the cache is patched with passportDetail from the reply's
     * updatePassportDetailResult, not from the request string. A failed flag reports its message,
     * and a top-level error reports errorMessage.
     */
    private Object handleUpdatePassportResult(g<UpdatePassportDTO> task, MyAccountReceiveCallBack callBack){
        if(task.b()) {
            final Exception exceptionObject = task.d();

            if(exceptionObject instanceof NetworkFailureException){
                exceptionObject.printStackTrace();
                callBack.onNetworkFailure();
            } else{
                callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
            }

        } else{
            UpdatePassportDTO result = task.c();

            if (result.error == null) {
                if (result.response.skywardsDomainObject.updateProfileVO.passportWsResult.isSuccess) {
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    String updatedCache = new MyAccountParameterMapping().updatePassportDetails(cacheEntity.getBytes(), result.response.skywardsDomainObject.updateProfileVO.updatePassportDetailResult.passportDetail);
                    if (updatedCache != null) {
                        cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                    } else {
                        cacheDAO.deleteCacheEntity(cacheKey);
                    }
                    //Return the success Object to the UI from Here...
                    callBack.onSuccess(result);
                } else {
                    //errors from the server
                    Exception errorObject2 = new Exception(result.response.skywardsDomainObject.updateProfileVO.passportWsResult.message);

                    //Return the errorObject to the UI from Here...
                    callBack.onFailure(errorObject2);
                }
            } else{
                //errors from the server
                Exception errorObject = new Exception(result.error.errorMessage);

                //Return the errorObject to the UI from Here...
                callBack.onFailure(errorObject);
            }
        }

        return null;
    }

    /**
     * Reads the email from memberDetailsVO, not from the enrollMemberVO member object that
     * handleContactsDetailsResponse uses. A null email becomes an empty string, so onSuccess never
     * receives null. Task failures go to onFailure unvalidated, while exceptions while reading the
     * DTO are validated.
     */
    @Override
    public void retrieveEmail(final MyAccountReceiveCallBack<String> callBack) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();

                return responseObject;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                }else{
                    try{
                        RetrieveMySkywardsDTO responseDTO = (RetrieveMySkywardsDTO) task.c();

                        String emailAddress = responseDTO.response.skywardsDomainObject.memberDetailsVO.emailAddress;

                        if (emailAddress == null) {
                            emailAddress = "";
                        }

                        //Return the success Object to the UI from here..
                        callBack.onSuccess(emailAddress);
                    }catch(Exception e){
                        callBack.onFailure(ExceptionValidation.validateException(e));
                        //Return the errorObject to the UI from Here...
                    }
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Picks one phone number from the contacts, formatted by generatePhoneNumber. A contact
     * flagged Y is preferred, with the first contact flagged N as fallback. onSuccess gets an
     * empty string when neither yields a number.
     */
    @Override
    public void retrievePhoneNumber(final MyAccountReceiveCallBack<String> callBack) {
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();
                return responseObject;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                }else{
                    try{
                        RetrieveMySkywardsDTO responseDTO = (RetrieveMySkywardsDTO) task.c();
                        String preferredContactNumber = null;

                        SkywardsProfileDTO.Contacts.Contact[] contactsArray = responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.contacts.contact;

                        // A later valid contact flagged Y overwrites an earlier one, because the
                        // loop does not stop on success.
                        for(int i = 0; i < contactsArray.length; i++) {
                            if (contactsArray[i].preferred.equalsIgnoreCase(PREFERRED_Y)) {
                                /*
                                 * if contact type is preferred, check for isdCode, ContactNumber values
                                 * If the values are present, re-formatted and assign it to preferredContactNumber.
                                 */
                                if (contactsArray[i].isdCode == null || contactsArray[i].isdCode.equalsIgnoreCase("")
                                        || contactsArray[i].contactNumber == null || contactsArray[i].contactNumber.equalsIgnoreCase("")) {
                                    // A Y contact missing its ISD code or number ends the whole
                                    // search. A number taken from an earlier Y contact is kept; if
                                    // there was none, the fallback below runs.
                                    break;
                                }
                                //areaCode could be null
                                /*
                                 * Below implementation is done so that the phone number is displayed in a specific format
                                 * (w/ country Code and the phone number)
                                 */
                                preferredContactNumber = generatePhoneNumber(contactsArray[i].isdCode, contactsArray[i].areaCode, contactsArray[i].contactNumber);
                            }
                        }

                        /* if there is no preferred contact number available, then consider the first non-preferred contact number*/
                        if (preferredContactNumber == null) {
                            // Only the first contact flagged N is considered. If it has both an
                            // ISD code and a number it is formatted, and either way the loop
                            // stops, so a complete later N contact is never used. Contacts with
                            // any other flag are skipped by continue.
                            for (int j = 0; j < contactsArray.length; j++) {
                                if (contactsArray[j].preferred.equalsIgnoreCase(VALUE_N)) {
                                    if (contactsArray[j].isdCode != null && !contactsArray[j].isdCode.equalsIgnoreCase("")
                                            && contactsArray[j].contactNumber != null && !contactsArray[j].contactNumber.equalsIgnoreCase("")) {
                                        //areaCode could be null
                                        preferredContactNumber = generatePhoneNumber(contactsArray[j].isdCode, contactsArray[j].areaCode, contactsArray[j].contactNumber);
                                    }
                                    break;
                                } else {
                                    continue;
                                }
                            }
                        }

                        // Example: with no Y contact and a first N contact that has no number, the
                        // value stays null and becomes an empty string here.
                        if (preferredContactNumber == null) {
                            preferredContactNumber = "";
                        }

                        //Return the success Object to the UI from here..
                        callBack.onSuccess(preferredContactNumber);
                    }catch(Exception e){
                        callBack.onFailure(ExceptionValidation.validateException(e));
                        //Return the errorObject to the UI from Here...
                    }
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Sends the whole list through UpdateAdditionalEmailsTask. If additionalEmailWsResult
     * succeeded, the cached profile is patched with the reply's additionalEmailVOs rather than the
     * list sent. A failed flag reports its message, and a top-level error reports errorMessage.
     * Network failures go to onNetworkFailure; other exceptions go through validateException.
     */
    @Override
    public void updateAdditionalEmails(final List<SkywardsProfileDTO.AdditionalEmails.AdditionalEmail> additionalEmailList, final MyAccountReceiveCallBack<UpdateAdditionalEmailsDTO> callBack) {
        g.a(new Callable<UpdateAdditionalEmailsDTO>() {
            @Override
            public UpdateAdditionalEmailsDTO call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                UpdateAdditionalEmailsTask updateAdditionalEmailTask = new UpdateAdditionalEmailsTask(executionPolicy, new UpdateAdditionalEmailsRequest(skywardsServices, additionalEmailList), new UpdateAdditionalEmailsParser(), new ResultStore<UpdateAdditionalEmailsDTO>());
                UpdateAdditionalEmailsDTO resultObject = updateAdditionalEmailTask.a();
                return resultObject;
            }
        }).a(new f<UpdateAdditionalEmailsDTO, Object>() {
            @Override
            public Object then(g<UpdateAdditionalEmailsDTO> task) throws Exception {
                if(task.b()) {
                    final Exception exceptionObject = task.d();

                    if(exceptionObject instanceof NetworkFailureException){
                        exceptionObject.printStackTrace();
                        callBack.onNetworkFailure();
                    } else{
                        callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
                    }

                } else{
                    UpdateAdditionalEmailsDTO result = task.c();

                    if (result.error == null) {
                        // successful response from UpdateAdditionalEmails Webservice, proceed for parsing the response
                        if(result.response.skywardsDomainObject.updateProfileVO.additionalEmailWsResult.isSuccess) {
                            final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                            CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                            String updateJsonString = (new MyAccountParameterMapping()).updateAdditionalEmails(cacheEntity.getBytes(), result.response.skywardsDomainObject.updateProfileVO.additionalEmailVOs);
                            if (updateJsonString != null) {
                                cacheDAO.updateCacheEntity(cacheKey, updateJsonString, org.joda.time.DateTime.now());
                            } else {
                                // Deleting on a null mapping result keeps the pre-update email
                                // list out of the cache.
                                cacheDAO.deleteCacheEntity(cacheKey);
                            }

                            //Return the success Object to the UI from Here...
                            callBack.onSuccess(result);
                        } else {
                            Exception errorObject = new Exception(result.response.skywardsDomainObject.updateProfileVO.additionalEmailWsResult.message);

                            //Return the errorObject to the UI from Here...
                            callBack.onFailure(errorObject);
                        }
                    }  else{
                        //errors from the server
                        Exception errorObject = new Exception(result.error.errorMessage);

                        //Return the errorObject to the UI from Here...
                        callBack.onFailure(errorObject);
                    }
                }
                return null;
            }
        }, g.b);

    }

    /**
     * Mirrors updateAdditionalEmails with the flag test inverted. A failed
     * additionalContactWsResult reports its message first; otherwise the reply's
     * additionalContactVOs are written into the cached profile.
     */
    @Override
    public void updateAdditionalContacts(final List<SkywardsProfileDTO.AdditionalContacts.AdditionalContact> additionalContactList, final MyAccountReceiveCallBack<UpdateAdditionalContactsDTO> callBack) {
        g.a(new Callable<UpdateAdditionalContactsDTO>() {
            @Override
            public UpdateAdditionalContactsDTO call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                UpdateAdditionalContactsTask updateAdditionalContactsTask = new UpdateAdditionalContactsTask(executionPolicy, new UpdateAdditionalContactsRequest(skywardsServices, additionalContactList), new UpdateAdditionalContactsParser(), new ResultStore<UpdateAdditionalContactsDTO>());
                UpdateAdditionalContactsDTO resultObject = updateAdditionalContactsTask.a();
                return resultObject;
            }
        }).a(new f<UpdateAdditionalContactsDTO, Object>() {
            @Override
            public Object then(g<UpdateAdditionalContactsDTO> task) throws Exception {
                if(task.b()) {
                    final Exception exceptionObject = task.d();

                    if(exceptionObject instanceof NetworkFailureException){
                        exceptionObject.printStackTrace();
                        callBack.onNetworkFailure();
                    } else{
                        callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
                    }

                } else{
                    UpdateAdditionalContactsDTO result = task.c();
                    if (result.error == null) {
                        if(!result.response.skywardsDomainObject.updateProfileVO.additionalContactWsResult.isSuccess) {
                            Exception errorObject = new Exception(result.response.skywardsDomainObject.updateProfileVO.additionalContactWsResult.message);

                            //Return the errorObject to the UI from Here...
                            callBack.onFailure(errorObject);
                        } else {
                            final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                            CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                            String updateJsonString = (new MyAccountParameterMapping()).updateAdditionalContacts(cacheEntity.getBytes(), result.response.skywardsDomainObject.updateProfileVO.additionalContactVOs);
                            if (updateJsonString != null) {
                                cacheDAO.updateCacheEntity(cacheKey, updateJsonString, org.joda.time.DateTime.now());
                            } else {
                                cacheDAO.deleteCacheEntity(cacheKey);
                            }

                            //Return the success Object to the UI from Here...
                            callBack.onSuccess(result);
                        }
                    } else {
                        //errors from the server
                        Exception errorObject = new Exception(result.error.errorMessage);

                        //Return the errorObject to the UI from Here...
                        callBack.onFailure(errorObject);
                    }
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Example: ISD 1, area 2 and number 345 give 1#2345; the area code and the number are joined
     * with no separator.
     */
    public static String generatePhoneNumber(String isdCode, String areaCode, String contactNumber) {
        return String.format(PHONE_NUMBER_FORMAT, isdCode, areaCode + contactNumber);
    }

    /**
     * Returns the whole USER_DATA/MEMBER_PROFILE DTO rather than a preference object. A
     * NetworkFailureException goes to onNetworkFailure without printing a trace, and other
     * exceptions are validated. A reply with error set goes to onFailure with its errorMessage.
     */
    @Override
    public void retrieveSkywardPreference(final MyAccountReceiveCallBack<RetrieveMySkywardsDTO> callBack) {
        g.a(new Callable<RetrieveMySkywardsDTO>() {
            @Override
            public RetrieveMySkywardsDTO call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                return new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();
            }
        }).a(new f<RetrieveMySkywardsDTO, Object>() {
            @Override
            public Object then(g<RetrieveMySkywardsDTO> task) throws Exception {
                if(task.b()) {
                    Exception exception = task.d();
                    if (exception instanceof NetworkFailureException) {
                        callBack.onNetworkFailure();
                    } else {
                        callBack.onFailure(ExceptionValidation.validateException(exception));

                    }
                    //Return the errorObject to the UI from Here...
                } else{
                    RetrieveMySkywardsDTO result = task.c();
                    if (result.error == null) {

                        //Return the success Object to the UI from here..
                        callBack.onSuccess(task.c());

                    } else {
                        //errors from the server
                        Exception errorObject = new Exception(result.error.errorMessage);
                        //Return the errorObject to the UI from Here..
                        callBack.onFailure(errorObject);
                    }
                }

                return null;
            }
        }, g.b);
    }

    /**
     * Converts the preference object to an UpdatePreferencesRequestArgument before g.a. The
     * callable then sends two updates: UpdatePreferencesTask with that argument and
     * UpdatePersonalPreferenceTask with the original object. The continuation then writes the
     * preference into two cache entries.
     */
    @Override
    public void updatePersonalPreference(final MyAccountPersonalPreference myAccountPersonalPreference, final MyAccountServiceCallBack callBack) {
        final MyAccountPersonalPreferencesRequestHelper mMyAccountPersonalPreferencesRequestHelper = new MyAccountPersonalPreferencesRequestHelper();
        final UpdatePreferencesRequestArgument updatePreferencesRequestArgument = mMyAccountPersonalPreferencesRequestHelper.createFrom(myAccountPersonalPreference);

        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                UpdatePreferencesTask updatePreferencesTask = new UpdatePreferencesTask(new ExecutionPolicy(), new UpdatePreferencesRequest(skywardsServices, updatePreferencesRequestArgument ), new UpdatePreferencesParser(), new ResultStore<>());
                UpdatePersonalPreferenceTask updatePersonalPreferenceTask = new UpdatePersonalPreferenceTask(new ExecutionPolicy(), new UpdatePersonalPreferenceRequest(skywardsServices, myAccountPersonalPreference), new UpdatePersonalPreferenceParser(), new ResultStore<>());
                // Order matters: if the first update throws, the callable stops there and the
                // second update is never sent.
                updatePreferencesTask.a();
                updatePersonalPreferenceTask.a();
                return null;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                    //Return the errorObject to the UI from Here...
                } else {
                    // This key uses MEMBER_PROFILE and COMMUNICATION_PREFERENCES, the pair
                    // retrievePersonalPreference reads. A null mapping result deletes it.
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString() + ISkywardsServices.RequiredDomainModels.COMMUNICATION_PREFERENCES.toString();
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    String updateJsonString = (new MyAccountParameterMapping()).updatePersonalPreferencesDetails(cacheEntity.getBytes(), myAccountPersonalPreference);
                    if (updateJsonString != null) {
                        cacheDAO.updateCacheEntity(cacheKey, updateJsonString, org.joda.time.DateTime.now());
                    } else {
                        cacheDAO.deleteCacheEntity(cacheKey);
                    }

                    // The general profile entry gets the same preference patch, but a null result
                    // here leaves it unchanged instead of deleting it.
                    final String userDataCacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    CacheEntity userDataCacheEntity = cacheDAO.getCacheEntity(userDataCacheKey);
                    String updateUserDataString = (new MyAccountParameterMapping()).updatePersonalPreferencesDetails(userDataCacheEntity.getBytes(), myAccountPersonalPreference);
                    if(updateUserDataString != null){
                        cacheDAO.updateCacheEntity(userDataCacheKey, updateUserDataString, org.joda.time.DateTime.now());
                    }

                    callBack.onSuccess(task.c());

                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches MEMBER_PROFILE and COMMUNICATION_PREFERENCES, builds the preference object from the
     * preference array through the helper, then overlays six communication flags. All mapping runs
     * inside the callable, so the continuation only forwards task.c() to onSuccess or task.d() to
     * onFailure, unvalidated.
     */
    @Override
    public void retrievePersonalPreference(final MyAccountReceiveCallBack<MyAccountPersonalPreference> callBack) {
        final MyAccountPersonalPreferencesRequestHelper myAccountPersonalPreferencesRequestHelper = new MyAccountPersonalPreferencesRequestHelper();
        g.a(new Callable<MyAccountPersonalPreference>() {
            @Override
            public MyAccountPersonalPreference call() throws Exception {
                // This writer's model pair is the entry that updatePersonalPreference patches
                // first.
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString(), ISkywardsServices.RequiredDomainModels.COMMUNICATION_PREFERENCES.toString());
                RetrieveMySkywardsDTO responseDTO = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE, ISkywardsServices.RequiredDomainModels.COMMUNICATION_PREFERENCES), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();
                MyAccountPersonalPreference myAccountPersonalPreference = myAccountPersonalPreferencesRequestHelper.createFrom( responseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.preferences.preference);
                myAccountPersonalPreference.setEmiratesSkyWardCommunication(responseDTO.response.skywardsDomainObject.communicationPreferences.isSkywardsComm());
                myAccountPersonalPreference.setEmiratesSkyWardNewsLetters(responseDTO.response.skywardsDomainObject.communicationPreferences.isSkywardsNewsLetter());
                myAccountPersonalPreference.setEmiratesSkywardsPartnersOffers(responseDTO.response.skywardsDomainObject.communicationPreferences.isPartnerOffers());
                myAccountPersonalPreference.setEmiratesNewsLetter(responseDTO.response.skywardsDomainObject.communicationPreferences.isEmiratesNewsLetter());
                myAccountPersonalPreference.setEmiratesHighStreetOffers(responseDTO.response.skywardsDomainObject.communicationPreferences.isEmiratesHighStreetOffers());
                myAccountPersonalPreference.setEmiratesSpecialOffers(responseDTO.response.skywardsDomainObject.communicationPreferences.isEmiratesSpecialOffers());


                return myAccountPersonalPreference;
            }
        }).a(new f<MyAccountPersonalPreference, Object>() {
            @Override
            public Object then(g<MyAccountPersonalPreference> task) throws Exception {
                if(task.b()) {

                    callBack.onFailure(task.d());

                    //Return the errorObject to the UI from Here...
                } else{

                    //Return the success Object to the UI from here..
                    callBack.onSuccess(task.c());

                }
                return null;
            }
        }, g.b);
    }

    /**
     * Checks the session inside the callable and sends the change through ChangePasswordTask. On
     * success it stores newPassword in the session data.
     */
    @Override
    public void updatePassword(final String existingPassword, final String newPassword, final MyAccountServiceCallBack<Void> callBack) {
        g<Void> updatePasswordTask = g.a(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // Verify the session is active
                if (!sessionHandler.isSessionValid()) {
                    // Both guards throw before any request is built, so an invalid session or a
                    // guest user sends nothing. Validity is checked first, so an invalid guest
                    // session reports InvalidSessionException.
                    throw new InvalidSessionException("UpdatePassword cannot be invoked if the user session is invalid.");
                }

                // Verify the user is not a guest user
                if (sessionHandler.isGuestUser()) {
                    throw new GuestUserNotAllowedException("UpdatePassword cannot be invoked by a guest user");
                }

                // Create an execution policy to determine how the server call is performed
                ExecutionPolicy executionPolicy = new ExecutionPolicy();

                // Execute the password update directly in this thread, storing the result in a new ResultStore.
                new ChangePasswordTask(executionPolicy, new ChangePasswordRequest(skywardsServices, existingPassword, newPassword), new ChangePasswordParser(), new ResultStore<>()).a();

                return null;
            }
        });

        // Send the response back to the calling thread via the callback
        updatePasswordTask.a(new f<Void, Object>() {
            @Override
            public Object then(g<Void> task) throws Exception {

                // Invoke the failure callback if error occurs
                if (task.b()) {
                    // NetworkFailureException goes to onNetworkFailure; every other exception
                    // reaches onFailure unvalidated.
                    if (task.d() instanceof NetworkFailureException) {
                        callBack.onNetworkFailure();
                    } else {
                        callBack.onFailure(task.d());
                    }
                }

                else {
                    //Return the success Object to the UI from here..
                    callBack.onSuccess(null);
                    // The stored password changes only after onSuccess returns, so code inside
                    // onSuccess that reads the session still sees the old password.
                    sessionHandler.getCurrentSessionData().password = newPassword;
                }

                return null;
            }
        }, g.b);
    }

    /**
     * Builds SkywardsMilesDetails from the tier name, total miles, expiry date and next expiring
     * miles of one USER_DATA/MEMBER_PROFILE fetch. All conversion runs inside the callable, and
     * the continuation splits network failures from the rest.
     */
    @Override
    public void retrieveSkywardsMilesDetails(final MyAccountReceiveCallBack<SkywardsMilesDetails> callBack){
        g<SkywardsMilesDetails> retrieveSkywardsMilesTask = g.a(new Callable<SkywardsMilesDetails>() {
            @Override
            public SkywardsMilesDetails call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json",ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString());
                RetrieveMySkywardsDTO rsDTO = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();

                // TierType.valueOf needs the exact, case-sensitive constant name and throws
                // IllegalArgumentException for anything else. The expiry value goes through
                // parseDateString.
                SkywardsMilesDetails skywardsMilesDetials = new SkywardsMilesDetails(TierType.valueOf(rsDTO.response.skywardsDomainObject.memberDetailsVO.tierType), rsDTO.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles,parseDateString(rsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.milesExpiryDate.value), rsDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.nextExpiryMiles);
                return skywardsMilesDetials;
            }
        });

        retrieveSkywardsMilesTask.a(new f<SkywardsMilesDetails, Void>() {
            @Override
            public Void then(g<SkywardsMilesDetails> task) throws Exception {

                // Invoke the failure callback if error occurs
                if (task.b()) {
                    if (task.d() instanceof NetworkFailureException) {
                        callBack.onNetworkFailure();
                    } else {
                        callBack.onFailure(task.d());
                    }
                }

                else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        },g.b);
    }

	/**
	 * Uploads the bytes as USER_IMAGE with a null id, then stores the same bytes in the image
	 * cache together with the session id.
	 */
	@Override
	public void uploadProfilePhoto(final byte[] photoBytes, final MyAccountServiceCallBack<Void> callBack) {
		g<Void> updatePhotoTask = g.a(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                // A new ResultStore holds the result of the server operation
                new UploadResourceTask(executionPolicy, new UploadResourceRequest(skywardsServices, photoBytes, UploadResourceType.USER_IMAGE, null), new UploadResourceParser(), new ResultStore<>()).a();
				return null;
			}
		});

		updatePhotoTask.a(new f<Void, Object>() {
			@Override
			public Object then(g<Void> task) throws Exception {

				// Invoke the failure callback if error occurs
				if (task.b()) {
					// The short-named exception type is routed to onNetworkFailure alongside
					// NetworkFailureException; everything else reaches onFailure unvalidated.
					if(task.d() instanceof NetworkFailureException || task.d() instanceof com.c.a.a.a_2.e){
						callBack.onNetworkFailure();
					} else {
						callBack.onFailure(task.d());
					}
				} else {
                    // The key is the file name, USER_DATA, CACHE_IMAGE, an underscore and
                    // skywardsId. For skywardsId X1 it ends in CACHE_IMAGE_X1, the same pieces
                    // retrieveProfilePhoto passes to its writer.
                    final String imageCacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + IMAGE_ID + "_" + sessionHandler.getCurrentSessionData().skywardsId;
				    // sessionId is stored with the bytes; the same session data supplies
				    // skywardsId in the key above.
				    cacheDAO.updateCacheImage(imageCacheKey, photoBytes, sessionHandler.getCurrentSessionData().sessionId);

                    //Return the success Object to the UI from here..
                    callBack.onSuccess(null);
				}

				return null;
			}
		}, g.b);
	}

	/**
	 * Fetches the profile photo bytes through RetrieveImageTask, using a UserDataCacheWriter whose
	 * second part carries the user's id. Failures go to onFailure unvalidated.
	 */
	@Override
	public void retrieveProfilePhoto(final MyAccountReceiveCallBack<byte[]> callBack) {
		g<byte[]> retrieveImageTask = g.a(new Callable<byte[]>() {
			@Override
			public byte[] call() throws Exception {

                // With no session handler or no session data, the id stays empty and the key part
                // becomes CACHE_IMAGE_ with nothing after it.
                String skywardsID = "";
                if(sessionHandler!= null && sessionHandler.getCurrentSessionData() != null){
                    skywardsID = sessionHandler.getCurrentSessionData().skywardsId;
                }
				// The second part, CACHE_IMAGE_ plus the id, matches the key that
				// uploadProfilePhoto builds with IMAGE_ID.
				final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler, "retrieveMySkywards.json",ISkywardsServices.RequiredDomainModels.USER_DATA.toString(),"CACHE_IMAGE"+ "_" + skywardsID);

				/* Create request entity and execute the request for retrieving profile photo */
				RetrieveImageRequest imageRequest = new RetrieveImageRequest(skywardsServices, UploadResourceType.USER_IMAGE, null);
				final ResultStore<byte[]> resultStore = new ResultStore<byte[]>();

				/* Parse the response and return the result from the operation */
				ImageParser imageParser = new ImageParser();
				RetrieveImageTask retrieveImageTask = new RetrieveImageTask(executionPolicy, imageRequest, imageParser, resultStore);
				return retrieveImageTask.a();
			}
		});

		/* Invoke the callback for success or failure operation */
		retrieveImageTask.a(new f<byte[], Void>() {
			@Override
			public Void then(g<byte[]> task) throws Exception {
				// Invoke the failure callback if error occurs
				if (task.b()) {
					callBack.onFailure(task.d());
				} else {
					callBack.onSuccess(task.c());
				}
				return null;
			}
		}, g.b);
	}

    /**
     * Tries the server pattern first. SimpleDateFormat.parse(String) reads from the start and
     * ignores trailing text, so extra fractional seconds or a zone suffix still parse. On
     * ParseException it falls back to the Joda ISO parser, and an exception from that fallback
     * propagates to the caller.
     */
    private LocalDateTime parseDateString(String dateString){
        LocalDateTime dateTime;

        SimpleDateFormat sdf = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US);
        try {
            Date date = sdf.parse(dateString);
            // The formatter and LocalDateTime(Object) both work in the default time zone, so the
            // wall-clock fields come through unchanged.
            dateTime = new LocalDateTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            dateTime = LocalDateTime.parse(dateString);
        }
        return dateTime;
    }

    /**
     * FrequentFlyerStore is built with a policy, request, parser and store and run with a(), like
     * the task classes elsewhere. Its result goes to handleUpdateFrequentFlyerProgrammeResponse.
     */
    @Override
    public void updateFrequentFlyerProgram(final MyAccountFrequentFlyerProgram mFrequentFlyerProgram, final MyAccountReceiveCallBack<UpdateFrequentFlyerProgrammeDTO> callBack) {
        g<UpdateFrequentFlyerProgrammeDTO> updateFFPTask = g.a(new Callable<UpdateFrequentFlyerProgrammeDTO>() {
            @Override
            public UpdateFrequentFlyerProgrammeDTO call() throws Exception {
                // Create an execution policy to determine how the server call is performed
                ExecutionPolicy executionPolicy = new ExecutionPolicy();

                // Create a ResultStore to hold the result of the server operation
                ResultStore<UpdateFrequentFlyerProgrammeDTO> resultStoreObject = new ResultStore<UpdateFrequentFlyerProgrammeDTO>();

                // Create the request entity to hold information needed to invoke the server operation
                UpdateFrequentFlyerRequest updateFFPRequest = new UpdateFrequentFlyerRequest(skywardsServices, mFrequentFlyerProgram);

                // Create the response parser
                UpdateFrequentFlyerParser updateFFPParser = new UpdateFrequentFlyerParser();

                FrequentFlyerStore updateFFPTask = new FrequentFlyerStore(executionPolicy, updateFFPRequest, updateFFPParser, resultStoreObject);
                UpdateFrequentFlyerProgrammeDTO resultObject = updateFFPTask.a();
                return resultObject;
            }
        });

        // Send the response back to the calling thread via the callback
        updateFFPTask.a(new f<UpdateFrequentFlyerProgrammeDTO, Object>() {
            @Override
            public Object then(g<UpdateFrequentFlyerProgrammeDTO> task) throws Exception {
                return handleUpdateFrequentFlyerProgrammeResponse(task, callBack);
            }
        }, g.b);
    }

    /**
     * Routes failures like the other update handlers. On a successful wsiResult in
     * updateAliasCardsVO, the whole reply DTO is passed to updateFFPDetails to patch the cached
     * profile, and a null mapping result deletes the entry. A failed flag reports its message.
     */
    private Object handleUpdateFrequentFlyerProgrammeResponse(g<UpdateFrequentFlyerProgrammeDTO> task, MyAccountReceiveCallBack callBack){
        if(task.b()) {
            final Exception exceptionObject = task.d();

            if(exceptionObject instanceof NetworkFailureException){
                exceptionObject.printStackTrace();
                callBack.onNetworkFailure();
            } else{
                callBack.onFailure(ExceptionValidation.validateException(exceptionObject));
            }

        } else {
            UpdateFrequentFlyerProgrammeDTO result = task.c();
            if (result.error == null) {
                if(result.response.skywardsDomainObject.updateAliasCardsVO.wsiResult.isSuccess) {
                    final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
                    CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                    String updatedCache = new MyAccountParameterMapping().updateFFPDetails(cacheEntity.getBytes(), result);
                    if (updatedCache != null) {
                        cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                    } else {
                        cacheDAO.deleteCacheEntity(cacheKey);
                    }
                    callBack.onSuccess(result);
                } else {
                    //errors from the server
                    //Return the errorObject to the UI from Here...
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!result.response.skywardsDomainObject.updateAliasCardsVO.wsiResult.isSuccess) {
                        stringBuilder.append(result.response.skywardsDomainObject.updateAliasCardsVO.wsiResult.message);
                    }
                    callBack.onFailure(new Exception(stringBuilder.toString()));
                }
            } else {
                //errors from the server
                Exception e = new Exception(result.error.errorMessage);
                //Return the errorObject to the UI from Here...
                callBack.onFailure(e);
            }

        }
        return null;
    }

    /**
     * Reads the session now, not inside the callable. A guest sends user type guest with the
     * session's secureToken as id; a member sends skywards with skywardsId. The returned g has no
     * continuation attached; updateAppSettings gathers it with the notification update and handles
     * the result.
     */
    public g updateCurrency(final String currency){
        final boolean isGuestUser = sessionHandler.isGuestUser();
        final String userType = isGuestUser ? "guest" : "skywards";
        final String userID = isGuestUser ? sessionHandler.getCurrentSessionData().secureToken : sessionHandler.getCurrentSessionData().skywardsId;

        return g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The pipeline's result is discarded; only success or an exception matters to the
                // caller of the returned g.
                new CurrencyUpdatePipeline(new ExecutionPolicy(), new CurrencyUpdateRequest(deviceServices, currency, userType, userID), new CurrencyUpdateParser(), new ResultStore<>()).a();
                return null;
            }
        });
    }

    /**
     * Returns the g for one notification-preference update through deviceServices, whose callable
     * returns the task's parsed result. updateAppSettings adds it only for non-guests.
     */
    public g updateNotificationPreferences(final AppSettingNotificationPreferences notificationPreferences){
        return g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                return new UpdateNotificationPreferencesTask(executionPolicy, new UpdateNotificationPreferencesRequest(deviceServices,notificationPreferences), new UpdateNotificationPreferencesParser(), new ResultStore<>()).a();
            }
        });
    }

    /*
     *  called to validate the travelPassNumber is EmiratesFFPMemberShipNumber
     */
    @Override
    public void validateEmiratesFFPMembershipNumber(final String travelPassNumber, final MyAccountServiceCallBack callBack) {
        // Checks one number through ValidateFFPMembershipTask. onSuccess gets the parsed result as
        // is, and failures reach onFailure unvalidated, with no network split.
        g<Object> task = g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final ExecutionPolicy executionPolicy = new ExecutionPolicy();
                ValidateFFPMembershipTask validateFFPMembershipTask = new ValidateFFPMembershipTask(executionPolicy, new ValidateFFPMembershipRequest(travelPassNumber, skywardsServices), new ValidateFFPMembershipParser(), new ResultStore<>());
                return validateFFPMembershipTask.a();
            }
        });

        task.a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                }
                else{
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Sends one update per travelmate in list order, uploads a photo after each update that has
     * one, and returns only the last reply. The continuation patches the travelmate cache entry
     * from that reply and, if the patch succeeds, caches each uploaded photo.
     */
    @Override
    public void updateTravelmate(final List<MyAccountTravelmate> travelmates, final MyAccountServiceCallBack callBack) {
        // A new map per update, so photos from another update are never mixed in.
        final HashMap<String, byte[]> travelMatePhotoMap = new HashMap<String, byte[]>();
        g<Object> task = g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {

                UpdateTravelmatesDTO updateTravelmatesDTO = null;

                // An exception from any update or upload stops the loop, and travelmates already
                // sent are not rolled back. An empty list leaves the result null.
                for(MyAccountTravelmate travelmate : travelmates){
                    updateTravelmatesDTO = (new UpdateTravelmatesTask(new ExecutionPolicy(), new UpdateTravelmatesRequest(skywardsServices, MyAccountService.this.myAccountTravelmatesRequestHelper.createFrom(travelmate, travelmate.isDelete())), new UpdateTravelmatesParser(), new ResultStore<UpdateTravelmatesDTO>())).a();
                    String id = null;
                    if(travelmate.getPhoto() != null){
                       // existing travelmates keep their id, new ones get the highest id returned by the server
                       if(travelmate.getId() != null && travelmate.getId() != 0 && travelmate.getId() < TEMPORARY_ID_COUNTER_START) {
                            id = String.valueOf(travelmate.getId());
                        } else {
                            id = getLastAddedTravelMateId(updateTravelmatesDTO);
                        }
                        // The map is filled before the upload so the continuation can cache the
                        // same bytes under the same id.
                        travelMatePhotoMap.put(id, travelmate.getPhoto());
                        new UploadResourceTask(new ExecutionPolicy(), new UploadResourceRequest(skywardsServices, travelmate.getPhoto(), UploadResourceType.TRAVEL_MATE_IMAGE, id), new UploadResourceParser(), new ResultStore<>()).a();
                    }
                }
                return updateTravelmatesDTO;
            }

            private String getLastAddedTravelMateId(UpdateTravelmatesDTO updateTravelmatesDTO){
                // Collections.max uses a comparator on travelMateId. An empty reply array makes
                // max throw NoSuchElementException, which ends the callable.
                return String.valueOf(((UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates)Collections.max(Arrays.asList(updateTravelmatesDTO.response.skywardsDomainObject.updateTravelMates), new Comparator<UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates>() {
                    @Override
                    public int compare(UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates o1, UpdateTravelmatesDTO.Response.SkywardsDomainObject.UpdateTravelMates o2) {

                        // The less-than test unboxes both ids, and equals handles the tie, so
                        // boxed values compare by value.
                        return o1.travelMateId < o2.travelMateId ? -1 : o1.travelMateId.equals(o2.travelMateId) ? 0 : 1;
                    }
                })).travelMateId);
            }

        });

        task.a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
               if(task.b()){
                   callBack.onFailure(task.d());
               } else{
                   UpdateTravelmatesDTO parsedObject = (UpdateTravelmatesDTO)task.c();

                   // USER_DATA and TRAVEL_MATES match the writer used by both travelmate reads.
                   // Photos are cached only when this patch returns a string; a null result
                   // deletes the entry and caches no photo.
                   final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString();
                   CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
                   String updatedCache = new MyAccountParameterMapping().updateTravelMateDetails(cacheEntity.getBytes(), parsedObject);
                   if (updatedCache != null) {
                       cacheDAO.updateCacheEntity(cacheKey, updatedCache, org.joda.time.DateTime.now());
                       if(travelMatePhotoMap.size() > 0){
                           for (Map.Entry<String, byte[]> entry : travelMatePhotoMap.entrySet())
                           {
                               // The per-photo key is the file name, TRAVEL_MATES, CACHE_IMAGE, an
                               // underscore, skywardsId, an underscore and the travelmate id.
                               // These are the same pieces retrieveTravelmates passes for that
                               // travelmate.
                               String travelMatePhotoCacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString() + IMAGE_ID + "_" + sessionHandler.getCurrentSessionData().skywardsId+"_" + entry.getKey();
                               cacheDAO.updateCacheImage(travelMatePhotoCacheKey, entry.getValue(), sessionHandler.getCurrentSessionData().sessionId);
                           }
                       }
                   } else {
                       cacheDAO.deleteCacheEntity(cacheKey);
                   }
                   callBack.onSuccess(task.c());
               }
                return null;
            }
        }, g.b);

    }

    /**
     * Fetches USER_DATA and TRAVEL_MATES and maps the list without any image requests; a null DTO
     * yields an empty list. Failures go to onFailure unvalidated.
     */
    @Override
    public void retrieveTravelmateWithoutPhoto(final MyAccountReceiveCallBackForList<MyAccountTravelmate> callBack) {
        g<ArrayList<MyAccountTravelmate>> task = g.a(new Callable<ArrayList<MyAccountTravelmate>>() {
            @Override
            public ArrayList<MyAccountTravelmate> call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.TRAVEL_MATES), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();
                ArrayList<MyAccountTravelmate> travelmateList = responseObject != null? myAccountTravelmatesRequestHelper.createFrom(responseObject.response.skywardsDomainObject.travelMateList):new ArrayList<MyAccountTravelmate>();
                return travelmateList;
            }
        });

        task.a(new f<ArrayList<MyAccountTravelmate>, Object>() {
            @Override
            public Object then(g<ArrayList<MyAccountTravelmate>> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                } else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches the travelmate list, then requests each travelmate's photo one after another. Each
     * request gets its own cache writer keyed by skywardsId and travelmate id.
     */
    @Override
    public void retrieveTravelmates(final MyAccountReceiveCallBackForList<MyAccountTravelmate> callBack) {
        g<ArrayList<MyAccountTravelmate>> task = g.a(new Callable<ArrayList<MyAccountTravelmate>>() {
            @Override
            public ArrayList<MyAccountTravelmate> call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.USER_DATA.toString(), ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.USER_DATA, ISkywardsServices.RequiredDomainModels.TRAVEL_MATES), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();
                ArrayList<MyAccountTravelmate> travelmateList = new ArrayList<MyAccountTravelmate>();
                String skywardsID = "";
                // skywardsID is read only for a non-null reply; otherwise the list stays empty and
                // no photo is requested.
                if(responseObject != null){
                    skywardsID = sessionHandler.getCurrentSessionData().skywardsId;
                    travelmateList = myAccountTravelmatesRequestHelper.createFrom(responseObject.response.skywardsDomainObject.travelMateList);
                }
                for(MyAccountTravelmate travelmate : travelmateList){
                    try {
                        final UserDataCacheWriter genericExecutionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json",ISkywardsServices.RequiredDomainModels.TRAVEL_MATES.toString(),"CACHE_IMAGE"+ "_" +skywardsID + "_" + travelmate.getId().toString());

				        /* Create request entity and execute the request for retrieving the travelmate photo */
                        RetrieveImageRequest retrieveImageRequest = new RetrieveImageRequest(skywardsServices, UploadResourceType.TRAVEL_MATE_IMAGE, String.valueOf(travelmate.getId()));
                        final ResultStore<byte[]> resultStore = new ResultStore<byte[]>();

				        /* Parse the response and return the result from the operation */
                        ImageParser imageParser = new ImageParser();
                        RetrieveImageTask retrieveImageTask = new RetrieveImageTask(genericExecutionPolicy, retrieveImageRequest, imageParser, resultStore);
                        byte[] imageByteArray = retrieveImageTask.a();
                        // A null or empty image leaves the photo as createFrom set it.
                        if(imageByteArray != null && imageByteArray.length > 0){
                            travelmate.setPhoto(imageByteArray);
                        }

                    } catch (Exception e) {
                        final String noimage = _204;
                        // An exception whose text contains _204 is swallowed and the next
                        // travelmate is tried. Any other exception is rethrown and fails the whole
                        // list.
                        if(!e.toString().contains(noimage)){
                            throw e;
                        }
                        //images not uploaded yet
                    }


                }
                return travelmateList;

            }
        });

        task.a(new f<ArrayList<MyAccountTravelmate>, Object>() {
            @Override
            public Object then(g<ArrayList<MyAccountTravelmate>> task) throws Exception {
                if(task.b()) {
                    callBack.onFailure(task.d());
                }else {
                    callBack.onSuccess(task.c());
                }
                return null;
            }
        }, g.b);
    }

    /**
     * Fetches TIER_SUMMARY and TIER_SUMMARY_ITINERARY, the pair whose cache entry
     * updateSkywardsMilesIntoAccounts patches. handleTierMilesResponse passes the DTO on.
     */
    @Override
    public void retrieveTierMiles(final MyAccountReceiveCallBack<RetrieveMySkywardsDTO> callBack){
        g.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final UserDataCacheWriter executionPolicy = new UserDataCacheWriter(cacheDAO,sessionHandler,"retrieveMySkywards.json", ISkywardsServices.RequiredDomainModels.TIER_SUMMARY.toString(), ISkywardsServices.RequiredDomainModels.TIER_SUMMARY_ITINERARY.toString());
                RetrieveMySkywardsDTO responseObject = new RetrieveSkywardsTask(executionPolicy, new SkywardsDataRequest(EnumSet.of(ISkywardsServices.RequiredDomainModels.TIER_SUMMARY, ISkywardsServices.RequiredDomainModels.TIER_SUMMARY_ITINERARY), false, skywardsServices), new RetrieveSkywardsParser(), new SkywardsProfileStore()).a();

                return responseObject;
            }
        }).a(new f<Object, Object>() {
            @Override
            public Object then(g<Object> task) throws Exception {
                return handleTierMilesResponse(task, callBack);
            }
        }, g.b);
    }

    /**
     * Runs synchronously with no server call. It patches the USER_DATA/MEMBER_PROFILE entry with
     * milesNeeded through updateSkywardsMiles, then always patches the tier entry too. A missing
     * entry or a null mapping result leaves that entry unchanged, and nothing is deleted.
     */
    @Override
    public void updateSkywardsMilesIntoFly(long milesNeeded) {
        /* update into fly data */
        final String cacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.USER_DATA.toString() + ISkywardsServices.RequiredDomainModels.MEMBER_PROFILE.toString();
        CacheEntity cacheEntity = cacheDAO.getCacheEntity(cacheKey);
        if (cacheEntity != null) {
            String updateJsonString = (new MyAccountParameterMapping()).updateSkywardsMiles(cacheEntity.getBytes(), milesNeeded);
            if (updateJsonString != null) {
                /* cache entity updated */
                cacheDAO.updateCacheEntity(cacheKey, updateJsonString, org.joda.time.DateTime.now());
            }
        }
        updateSkywardsMilesIntoAccounts(milesNeeded);

    }

    /**
     * Patches only the TIER_SUMMARY/TIER_SUMMARY_ITINERARY entry that retrieveTierMiles reads. A
     * missing entry or a null mapping result leaves it as is.
     */
    @Override
    public void updateSkywardsMilesIntoAccounts(long milesNeeded) {
        /* update into accounts data */
        final String accountsCacheKey = "retrieveMySkywards.json" + ISkywardsServices.RequiredDomainModels.TIER_SUMMARY.toString() + ISkywardsServices.RequiredDomainModels.TIER_SUMMARY_ITINERARY.toString();
        CacheEntity accountsCacheEntity = cacheDAO.getCacheEntity(accountsCacheKey);
        if (accountsCacheEntity != null) {
            String accountsUpdatedCache = new MyAccountParameterMapping().updateSkywardsMiles(accountsCacheEntity.getBytes(), milesNeeded);
            if (accountsUpdatedCache != null) {
                /* cache entity updated */
                cacheDAO.updateCacheEntity(accountsCacheKey, accountsUpdatedCache, org.joda.time.DateTime.now());
            }
        }
    }

    /**
     * A failed task goes to onFailure unvalidated, and a non-null DTO goes to onSuccess. A null
     * DTO triggers neither callback. A ClassCastException from the cast is caught and validated.
     */
    private Object handleTierMilesResponse(g<Object> task, MyAccountReceiveCallBack callBack){
        if(task.b()){
            callBack.onFailure(task.d());
        }else{
            try {
                RetrieveMySkywardsDTO responseObject = (RetrieveMySkywardsDTO) task.c();
                if (responseObject != null) {
                    //Return the success Object to the UI from here..
                    callBack.onSuccess(responseObject);
                }
            }catch(Exception e) {
                callBack.onFailure(ExceptionValidation.validateException(e));
            }
        }
        return null;
    }

}
