/*
 * Runs the account contact-settings screen: it loads the stored app settings into the view, saves
 * password, currency and push-notification changes through IMyAccountService, and switches the app
 * language. Each view event is handled here or forwarded to the Listener, which shows GSR messages
 * and handles navigation. mInitialSelectedCurrency is set when the settings load and is later
 * compared against the view to decide whether a save is needed. A language change first applies
 * the new locale and then either commits it or restores the locale persisted under
 * "current_language_locale", depending on how the content retrieval ends.
 */
package com.quamevik.emirates.presentation.myaccount.contactsettings;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.quamevik.PendingAction;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveUserDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveUserDataDTO.Response.SkywardsDomainObject.UserData.NotificationPreferences;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountReceiveCallBack;
import com.quamevik.emirates.domain.service.IMyAccountService.MyAccountServiceCallBack;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ITridionService.TridionServiceCallBack;
import com.quamevik.emirates.domain.service.entity.AppSettingNotificationPreferences;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.common.EkUtility;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.gcm.IGCMUtilities;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Controller between MyAccountContactSettingsView and its Listener. It registers itself as the
 * view's listener when it is constructed, so the view's callbacks arrive here.
 */
public class MyAccountContactSettingsController implements
        MyAccountContactSettingsView.Listener {

    private static final String EMPTY_STRING = "";
    private static final String YES = "Y";

    /**
     * Locale most recently applied by setLanguageLocale, English until the first language change.
     * onSuccessLanguageChange persists and reports this value.
     */
    protected Locale mLocaleStr = Locale.ENGLISH;

    /**
     * onPasswordFieldChanged requires a new password longer than this, so at least 7 characters; 6
     * keeps the button disabled.
     */
    private static final int MIN_NEW_PASSWORD_LENGTH = 6;
    private final IMyAccountService mMyAccountService;
    private final MyAccountContactSettingsView mView;
    private final ISessionHandler mSessionHandler;

    private Listener mListener;
    private ITridionManager mTridionManager;

    @Inject
    protected INetworkConnection mNetworkConnection;

    @Inject
    protected IGCMUtilities mGCMUtilities;

    @Inject
    protected IGTMUtilities mGTMUtilities;
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    public TridionBackgroundService mTridionBackgroundService;

    @Inject
    protected SharedPreferences mSharedPreferences;

    /**
     * Currency shown after settings load, set only for non-guest users; isDataGotUpdated compares
     * the view's current selection against it to decide whether anything needs saving.
     */
    private String mInitialSelectedCurrency;

    private static final String TRIDION_KEY_INVALID_PASSWORD = "login.invalid.password";

    public MyAccountContactSettingsController(
            MyAccountContactSettingsView viewController,
            ISessionHandler sessionHandler, ITridionManager tridionManager,
            IMyAccountService service, Listener viewListener) {
        super();

        // Injection runs before anything else so the @Inject fields, such as mGTMUtilities and
        // mSharedPreferences, are set before the view can call back into this controller.
        EmiratesModule.getInstance().inject(this);

        mMyAccountService = service;
        mView = viewController;
        mSessionHandler = sessionHandler;
        mListener = viewListener;
        mTridionManager = tridionManager;

        // Registering as the view's listener routes the view's click and field events to this
        // controller's overrides.
        mView.setListener(MyAccountContactSettingsController.this);
        mView.renderWithTridion(mTridionManager);

        // The view starts on the JVM default locale, which setLanguageLocale also updates, so it
        // reflects the last language applied.
        mView.initLanguage(Locale.getDefault());

    }

    /**
     * Loads the user's app settings and fills the currency and notification sections. A
     * please-wait GSR stays up until the request succeeds. Guests have the password and
     * notification sections hidden first.
     */
    public void initData() {

        if (mSessionHandler.getCurrentSessionData().isGuest) {
            mView.hidePasswordChangeSection();
            mView.hideNotificationSection();
        }

        mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

        mMyAccountService
                .getAppSettings(new MyAccountReceiveCallBack<RetrieveUserDataDTO>() {

                    @Override
                    public void onSuccess(RetrieveUserDataDTO dto) {
                        mListener.hideGSR();
                        // Any missing level of the response leaves the view as it is, apart from
                        // the GSR being hidden.
                        if (dto != null && dto.response != null && dto.response.skywardsDomainObject != null
                                && dto.response.skywardsDomainObject.appSettings != null) {

                            if (mSessionHandler != null
                                    && !mSessionHandler.isGuestUser()) {

                                // A saved preferred currency wins. Without one, the currency is
                                // derived from the member's country of residence through
                                // EkUtility.
                                String currCode = dto.response.skywardsDomainObject.appSettings.perferredCurrency == null
                                        ? EkUtility.getCurrencyCodeByCountryCode(dto.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.countryOfResidence)
                                        : dto.response.skywardsDomainObject.appSettings.perferredCurrency;
                                // Remembered as the baseline for
                                // processUpdateCurrencyAndNotificationsPrefs, so only real changes
                                // trigger a save.
                                mInitialSelectedCurrency = currCode;
                                mView.setCurrencyCode(currCode);
                                setupNotificationPanel(dto);
                            } else {
                                // Passing null hides the push-notification panel. For this branch
                                // the currency is set only when one was saved, and no baseline
                                // currency is recorded.
                                setupNotificationPanel(null);

                                String currCode = dto.response.skywardsDomainObject.appSettings.perferredCurrency;
                                if (currCode != null) {
                                    mView.setCurrencyCode(currCode);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mView.enableClicksOnView();
                        // The exception message is used as a lookup key for the failure text; a
                        // null or empty message falls back to the "001.detail" key.
                        if (e != null && e.getMessage() != null && e.getMessage().length() > 0)
                            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                        else
                            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);
                    }

                    @Override
                    public void onNetworkFailure() {
                        mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onServerSiteError("My Account", "001.detail");
                    }
                });
    }

    /**
     * Reloads only the currency after a language change, repeating the currency logic of initData
     * without touching the GSR or the notification panel. It also updates mInitialSelectedCurrency
     * for non-guest users.
     */
    private void setPreferredCurrencyValue() {
        mMyAccountService
                .getAppSettings(new MyAccountReceiveCallBack<RetrieveUserDataDTO>() {
                    @Override
                    public void onSuccess(RetrieveUserDataDTO dto) {
                        if (dto != null && dto.response != null && dto.response.skywardsDomainObject != null
                                && dto.response.skywardsDomainObject.appSettings != null) {

                            if (mSessionHandler != null
                                    && !mSessionHandler.isGuestUser()) {

                                String currCode = dto.response.skywardsDomainObject.appSettings.perferredCurrency == null
                                        ? EkUtility.getCurrencyCodeByCountryCode(dto.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.countryOfResidence)
                                        : dto.response.skywardsDomainObject.appSettings.perferredCurrency;
                                mInitialSelectedCurrency = currCode;
                                mView.setCurrencyCode(currCode);
                            } else {

                                String currCode = dto.response.skywardsDomainObject.appSettings.perferredCurrency;
                                if (currCode != null) {
                                    mView.setCurrencyCode(currCode);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mView.enableClicksOnView();
                        if (e != null && e.getMessage() != null && e.getMessage().length() > 0)
                            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                        else
                            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onServerSiteError("My Account", e != null ? e.getMessage() : null);
                    }

                    @Override
                    public void onNetworkFailure() {
                        mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onServerSiteError("My Account", "001.detail");
                    }
                });
    }


    /**
     * Maps each server notification flag to its switch. A flag is on only when it equals "Y"
     * ignoring case, so "y" turns a switch on and "N" or any other text turns it off. A null DTO
     * hides the panel, while null preferences leave every switch unchanged.
     */
    private void setupNotificationPanel(RetrieveUserDataDTO retrieveUserData) {
        if (retrieveUserData != null) {

            NotificationPreferences notification = retrieveUserData.response.skywardsDomainObject.userData.notificationPreferences;

            if (notification != null) {

                // The global flag drives the master push setting, separately from the six
                // per-event switches below.
                if (notification.globalNotify.equalsIgnoreCase(YES)) {

                    mView.setPushNotificationsEnabled(true);
                } else {
                    mView.setPushNotificationsEnabled(false);
                }

                if (notification.beltNotify.equalsIgnoreCase(YES)) {
                    mView.setPushNotifyBaggageCustomSwitch(true);
                } else {
                    mView.setPushNotifyBaggageCustomSwitch(false);

                }

                if (notification.seatNotify.equalsIgnoreCase(YES)) {

                    mView.setPushNotifySeatCustomSwitch(true);
                } else {
                    mView.setPushNotifySeatCustomSwitch(false);
                }

                if (notification.chaufferNotify.equalsIgnoreCase(YES)) {
                    mView.setPushNotifyChauffeurDriveCustomSwitch(true);
                } else {
                    mView.setPushNotifyChauffeurDriveCustomSwitch(false);
                }

                if (notification.boardingNotify.equalsIgnoreCase(YES)) {
                    mView.setPushNotifyBoardingCustomSwitch(true);
                } else {
                    mView.setPushNotifyBoardingCustomSwitch(false);
                }

                if (notification.gateNotify.equalsIgnoreCase(YES)) {

                    mView.setPushNotifyDepartureCustomSwitch(true);
                } else {
                    mView.setPushNotifyDepartureCustomSwitch(false);
                }

                if (notification.checkinNotify.equalsIgnoreCase(YES)) {

                    mView.setPushNotifyCheckinCustomSwitch(true);
                } else {
                    mView.setPushNotifyCheckinCustomSwitch(false);
                }

            }
        } else {
            mView.setPushNotificationsVisibile(false);
        }

    }

    /**
     * Forwards currency, terms and privacy clicks to the Listener unchanged, so navigation stays
     * with the Listener.
     */
    @Override
    public void onCurrencySpinnerClick(String currencyCode) {
        mListener.onCurrencySpinnerClick(currencyCode);
    }

    @Override
    public void onTermsAndConditionClicked() {
        mListener.onTermsAndCondition();
    }

    @Override
    public void onPrivacyPolicyClicked() {
        mListener.onPrivacyPolicy();
    }

    /**
     * Changes the password for signed-in users only; for guests, only the form-start analytics
     * event fires.
     */
    @Override
    public void onPasswordChangeConfirmClicked() {

        mGTMUtilities.onFormStart("Change Password Page");

        if (!mSessionHandler.isGuestUser()) {
            // Both fields go through validatePassword, the current password first. Because &&
            // short-circuits, the new password is not checked, and its inline error is not
            // updated, when the current one fails.
            if (validatePassword(mView.getPasswordString(), mView.getEtCurrentPassword()) &&
                    validatePassword(mView.getNewPasswordString(), mView.getNewPassword())) {
                // With no network, the request is never sent and the generic "001.detail" failure
                // is shown.
                if (!mNetworkConnection.isNetworkAvailable(mView.getContext())) {
                    mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                    mGTMUtilities.onServerSiteError("My Account", "001.detail");
                } else {
                    mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
                    mMyAccountService.updatePassword(mView.getPasswordString(), mView.getNewPasswordString(), new MyAccountServiceCallBack<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            mListener.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
                            // Clearing the fields only after success keeps the typed values when a
                            // save fails so they can be retried.
                            mView.clearPasswordFields();
                            mGTMUtilities.onAccountSaveMyAccount("Password Changed");
                            mGTMUtilities.onFormSuccess("Change Password Page");

                        }

                        @Override
                        public void onFailure(Exception e) {
                            // A null exception shows no GSR and records nothing.
                            if(e !=null){
                                mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                                mGTMUtilities.onFormErrorOccured("My Account", e.getMessage());
                                mGTMUtilities.onFormSubmitStatus("Change Password Page");
                            }
                        }

                        @Override
                        public void onNetworkFailure() {
                            MyAccountContactSettingsController.class.getName();
                            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                            mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
                            mGTMUtilities.onFormSubmitStatus("Change Password Page");
                        }
                    });
                }
            }
        }

    }

    /**
     * Enables confirm only when both fields are non-empty and the new password exceeds
     * MIN_NEW_PASSWORD_LENGTH. For example, "abcdef" (6) keeps it disabled and "abcdefg" (7)
     * enables it.
     */
    @Override
    public void onPasswordFieldChanged() {
        mView.getPasswordChangeConfirmButton().setEnabled(!mView.getPasswordString().isEmpty()
                && !mView.getNewPasswordString().isEmpty()
                && mView.getNewPasswordString().length() > MIN_NEW_PASSWORD_LENGTH);
    }

    @Override
    public void onValidatePassword(EditText editView) {
        validatePassword(editView.getText().toString(), editView);
    }

    @Override
    public void onSaveButtonClick() {
        mListener.onSaveTouch();
    }


    /**
     * Returns true for an empty password and hides that field's inline error. A non-empty value is
     * valid only when EmailValidator.validate accepts it. Otherwise it shows the
     * "login.invalid.password" inline error, reports a client-side error and returns false.
     */
    public boolean validatePassword(String password, EditText view) {
        boolean isValid = true;
        ValidationContext context = new ValidationContext();
        if (!password.isEmpty() && !EmailValidator.validate(password, context)) {
            mView.showPasswordInlineError(view, mTridionManager.getValueForTridionKey
                    (TRIDION_KEY_INVALID_PASSWORD));
            mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_INVALID_PASSWORD);
            isValid = false;
        } else {
            mView.hidePasswordInlineError(view);
        }
        return isValid;
    }


    /**
     * Runs codeToExecuteAfterSuccess right away when nothing changed since the settings loaded.
     * Otherwise it saves first and runs the action only once the save succeeds. With no network
     * the action never runs, and only the failure GSR is shown.
     */
    public void processUpdateCurrencyAndNotificationsPrefs(final PendingAction codeToExecuteAfterSuccess) {
        if (mView.isDataGotUpdated(mInitialSelectedCurrency)) {
            if (!mNetworkConnection.isNetworkAvailable(mView.getContext())) {
                mGTMUtilities.onServerSiteError("My Account", "001.detail");
                mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
            } else {
                mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
                updateNotificationPreference(codeToExecuteAfterSuccess);
            }
        } else {
            codeToExecuteAfterSuccess.execute();
        }
    }

    /**
     * Builds the notification preferences from the view's switches and sends them together with
     * the currently selected currency in one updateAppSettings call.
     */
    private void updateNotificationPreference(final PendingAction codeToExecuteAfterSuccess) {
        AppSettingNotificationPreferences notification = new AppSettingNotificationPreferences();

        boolean isEnabled = mView.arePushNotificationsEnabled();
        // The device is registered for push only when notifications are on; turning them off makes
        // no matching call here.
        if (isEnabled) {
            mGCMUtilities.registerDevice();
        }
        notification.setGlobalNotify(isEnabled);

        notification.setBeltNotify(mView.getPushNotifyBaggageCustomSwitch());
        notification.setBoardingNotify(mView.getPushNotifyBoardingCustomSwitch());
        notification.setChaufferNotify(mView.getPushNotifyChauffeurDriveCustomSwitch());
        notification.setSeatNotify(mView.getPushNotifySeatCustomSwitch());
        notification.setGateNotify(mView.getPushNotifyDepartureCustomSwitch());
        notification.setCheckinNotify(mView.getPushNotifyCheckinCustomSwitch());

        mMyAccountService.updateAppSettings(mView.getCurrentSelectedCurrency(),
                notification, new MyAccountServiceCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        mListener.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey("GSR_Information_Saved"), null);
                        // The success GSR is shown before the pending action runs, and the
                        // analytics events are sent after it.
                        codeToExecuteAfterSuccess.execute();
                        mGTMUtilities.onAccountSaveMyAccount("Currency Updated");
                        mGTMUtilities.onFormSuccess("My Account Settings Page");

                    }

                    @Override
                    public void onFailure(Exception e) {
                        mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
                        mGTMUtilities.onFormErrorOccured("My Account", e.getMessage());
                        mGTMUtilities.onFormSubmitStatus("My Account Settings Page");
                    }
                    @Override
                    public void onNetworkFailure() {
                        mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                        mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
                        mGTMUtilities.onFormSubmitStatus("My Account Settings Page");
                    }
                });
    }

    public void enableClicksOnView() {
        mView.enableClicksOnView();
    }

    public void updateCurrencyValue(String code) {
        mView.setCurrencyFromCountryCode(code);
    }

    /**
     * Linear search of the currency-country item list for the first item whose id equals code,
     * ignoring case, returning its content. For example, "usd" matches id "USD". Returns an empty
     * string when the list is null or nothing matches. code must not be null.
     */
    public String getCountryNameFromCurrencyCode(String code) {
        String currency = EMPTY_STRING;
        ItemListDTO.ItemListDetails details = mTridionManager.getCurrencyCountriesListFromItemList();
        if (details != null)
            for (Item item : details.item) {
                if (code.equalsIgnoreCase(item.id)) {
                    currency = item.content;
                    break;
                }
            }
        return currency;
    }

    /**
     * Callbacks the host supplies for navigation, GSR messages, save requests, language-change
     * completion and back-press control.
     */
    public interface Listener {

        void onPrivacyPolicy();

        void onTermsAndCondition();

        void onCurrencySpinnerClick(String currencyCode);

        void showGSR(final GSR_TYPE type, final String message,String combineErrorMessage);

        void hideGSR();

        void onSaveTouch();

        void onLanguageSuccess();

        /**
         * Called with false while content for a new language is being fetched, and with true again
         * once it succeeds or the locale is restored.
         */
        void shouldbackPressAllowed(boolean flag);
    }

    @Override
    public void retriveAllContent(Locale locale, int index) {

        mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        setLanguageLocale(locale);
        if (AppLocales.isSameLocale(locale.toString(), mView.getContext())) {
            mTridionManager.invalidateMemoryCache();
            onSuccessLanguageChange();
            mListener.hideGSR();
        } else {
            mListener.shouldbackPressAllowed(false);
            mTridionBackgroundService.performRetrieveAllContent(mView.getContext(),
                    mTridionServiceCallBack);
        }
    }

    /**
     * Sets the JVM default locale and the view's resource configuration together, so later
     * resource and text lookups use it. Nothing is persisted here.
     */
    private void setLanguageLocale(Locale locale) {
        mLocaleStr = locale;
        Configuration config = mView.getResources().getConfiguration();
        Locale.setDefault(locale);
        config.locale = locale;
        mView.getResources().updateConfiguration(config, mView.getResources()
                .getDisplayMetrics());
    }


    /**
     * Restores the locale that was stored before the language change was attempted.
     */
    private void restLocale() {
        // Back press is re-allowed first, because retriveAllContent disabled it before the failed
        // retrieval.
        mListener.shouldbackPressAllowed(true);
        // Only onSuccessLanguageChange writes this preference, so it holds the last language that
        // was applied successfully, or the default locale if none was.
        Locale usedLocale = CommonUtils.getLocale(mSharedPreferences.getString("current_language_locale",
                AppLocales.DEFAULT_LOCALE.toString()));
        mView.resetBack(usedLocale);
        setLanguageLocale(usedLocale);

    }


    /**
     * Completes or rolls back a background content retrieval. Success commits the new language,
     * while either failure shows its message and restores the persisted locale.
     */
    private TridionServiceCallBack mTridionServiceCallBack = new TridionServiceCallBack() {

        @Override
        public void onSuccess(Object result) {
            onSuccessLanguageChange();
            mListener.hideGSR();
        }

        @Override
        public void onFailure(Exception e) {
            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("login.onlineMigrationFailure.error"), null);
            restLocale();
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
            restLocale();
        }
    };

    /**
     * Commits a language change. The old locale is read before the preference is overwritten,
     * because the analytics label needs both values.
     */
    private void onSuccessLanguageChange() {
        String OldLocaleStr = mSharedPreferences.getString("current_language_locale", AppLocales.DEFAULT_LOCALE.toString());
        tagGTM(OldLocaleStr, mLocaleStr.toString());
        mListener.shouldbackPressAllowed(true);
        // Cached data and trip utilities are cleared so nothing built under the old language is
        // shown again.
        EmiratesCache
                .instance()
                .clearAll();
        mTridionTripsUtils.clear();

        // commit() writes synchronously, so restLocale and later reads see the new locale at once.
        mSharedPreferences.edit()
                .putString("current_language_locale",
                        mLocaleStr.toString()).commit();

        // The view is refreshed from the resource configuration that setLanguageLocale updated,
        // then re-rendered, and the currency is reloaded.
        Locale localeObj = mView.getResources().getConfiguration().locale;
        mView.refreshLanguage(localeObj);
        mView.renderWithTridion(mTridionManager);
        mView.refreshSwitch();
        setPreferredCurrencyValue();
        mListener.onLanguageSuccess();
    }

    /**
     * Reports a language switch as "OLD > NEW". The raw map's keys are locale strings upper-cased
     * with Locale.US. For example, old "ja_JP" and new "pt_PT" become "JA_JP" and "PT_PT", which
     * map to "JP" and "PT-PT", giving "JP > PT-PT".
     */
    private void tagGTM(String OldLocaleStr, String sLocal) {


        // locales whose analytics label is not just the upper-cased language
        Map map = new HashMap();
        map.put("PT_PT", "PT-PT");
        map.put("ZH_TW", "ZH-TW");
        map.put("ZH_CN", "ZH-CN");
        map.put("ZH_HK", "ZH-HK");
        map.put("JA_JP", "JP");
        map.put("CS_CZ", "CZ");

        String oldFlag = (String) map.get(OldLocaleStr.toUpperCase(Locale.US));
        String newFlag = (String) map.get(sLocal.toUpperCase(Locale.US));
        // When a locale is not in the map, its label is the upper-cased language of the Locale
        // that CommonUtils.getLocale returns for the string.
        OldLocaleStr = (oldFlag == null || OldLocaleStr.isEmpty()) ? CommonUtils.getLocale(OldLocaleStr).getLanguage().toUpperCase() : oldFlag;
        sLocal = (newFlag == null || newFlag.isEmpty()) ? CommonUtils.getLocale(sLocal).getLanguage().toUpperCase() : newFlag;
        mGTMUtilities.languageChange(OldLocaleStr+" > "+sLocal);

    }


}
