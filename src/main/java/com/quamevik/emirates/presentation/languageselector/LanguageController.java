/*
 * Switches the app's locale and makes sure localized content for it is present, reporting progress
 * and results through a Listener. retriveAllContent applies the locale, then either reuses content
 * already on the device after dropping the in-memory cache, or starts a background download whose
 * callback re-enables the view and back navigation. On success, the previous and new locales are
 * sent to an analytics tag, and the new locale is stored under KEY_STORE_CURRENT_LOCALE before the
 * listener is told the content is ready.
 */
package com.quamevik.emirates.presentation.languageselector;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.domain.service.ITridionService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

public final class LanguageController {

    public static final String TRIDION_LANGUAGE_FAILURE_DOWNLOAD = "login.onlineMigrationFailure.error";
    public static final String KEY_STORE_CURRENT_LOCALE = "current_language_locale";
    private ITridionManager mTridionManager;
    public TridionBackgroundService mTridionBackgroundService;
    protected SharedPreferences mSharedPreferences;
    protected IGTMUtilities mGTMUtilities;

    private Listener mListener;
    private Context mContext;
    private Locale mLocaleStr;

    public LanguageController(TridionBackgroundService tridionBackgroundService, Context mContext, Listener listen, ITridionManager tridionManager,
                              SharedPreferences sharedPreferences, IGTMUtilities gtmUtilities){
        this.mTridionBackgroundService = tridionBackgroundService;
        this.mContext = mContext;
        this.mListener = listen;
        mTridionManager = tridionManager;
        mSharedPreferences = sharedPreferences;
        // This value holds only until retriveAllContent assigns the selected locale.
        mLocaleStr = new Locale("en", "XX");
        mGTMUtilities = gtmUtilities;
    }

    /**
     * A null locale fails with a NullPointerException in Locale.setDefault before any branch runs.
     */
    public final void retriveAllContent(final Locale locale) {
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        setLanguageLocale(locale);
        // The check uses the locale's string form, so Locale("ar", "AE") is looked up as "ar_AE".
        if (AppLocales.isLocaleDownloaded(locale.toString(), mContext)) {
            // Clearing the in-memory cache before reporting success means later key lookups are
            // not answered from values cached before the switch.
            mTridionManager.invalidateMemoryCache();
            onSuccessLanguageChange();
        } else {
            // Back navigation stays blocked for the whole download, and each callback path below
            // allows it again.
            mListener.shouldbackPressAllowed(false);
            mTridionBackgroundService.performRetrieveAllContent(mContext, mTridionServiceCallBack);
        }
    }

    /**
     * Both the JVM default locale and the context's resource configuration are changed, so
     * Locale-based formatting and resource lookups follow the new language.
     */
    private void setLanguageLocale(final Locale locale){
        mLocaleStr = locale;
        Configuration config = mContext.getResources().getConfiguration();
        //Setting default locale under this context
        Locale.setDefault(mLocaleStr);
        config.locale = mLocaleStr;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
    }


    /**
     * The two failure paths differ only in the message key they show, and neither writes the
     * stored locale key.
     */
    private ITridionService.TridionServiceCallBack mTridionServiceCallBack = new ITridionService.TridionServiceCallBack() {
        @Override
        public void onSuccess(Object value) {
            mListener.shouldbackPressAllowed(true);
            mListener.enableView();
            onSuccessLanguageChange();
        }

        @Override
        public void onFailure(Exception exception) {
            mListener.enableView();
            mListener.shouldbackPressAllowed(true);
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_LANGUAGE_FAILURE_DOWNLOAD), null);
        }

        @Override
        public void onNetworkFailure() {
            mListener.enableView();
            mListener.shouldbackPressAllowed(true);
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), null);
        }
    };


    private void onSuccessLanguageChange() {
        mListener.shouldbackPressAllowed(true);
        String locale =  mLocaleStr.toString();
        // The previous value is read before the commit below overwrites it; if nothing is stored
        // yet, the default locale's string counts as the previous language.
        tagGTM(mSharedPreferences.getString(KEY_STORE_CURRENT_LOCALE, AppLocales.DEFAULT_LOCALE.toString()), locale);

        // commit() writes synchronously, so the new value is on disk before the listener starts
        // the next screen.
        mSharedPreferences.edit().putString(KEY_STORE_CURRENT_LOCALE, locale).commit();
        mListener.onContentDownloaded();
        mListener.hideGSR();
    }

    /**
     * Sends one string in the form "<previous display name> > <present display name>".
     */
    private void tagGTM(String previousLanguage, String presentLanguage) {
        String previous = AppLocales.getDisplayName(previousLanguage);
        String present = AppLocales.getDisplayName(presentLanguage);
        mGTMUtilities.languageChange(previous + " > " + present);
    }

    interface Listener {
        void showGSR(GSRNotification.GSR_TYPE gsr_info_short, String message, String s);

        void hideGSR();

        void enableView();

        void onContentDownloaded();

        void shouldbackPressAllowed(boolean isbackpressallowed);
    }

}
