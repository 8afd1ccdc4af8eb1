/*
 * Declares the app-wide configuration contract. Values are read and written by String key, and
 * getString and getBoolean also accept a default value. Named accessors cover build details, URLs
 * and tokens, session identifiers, user preferences and one-time flags. Several flags are handled
 * through a query plus no-argument set and remove or clear methods rather than through a boolean
 * setter.
 */
package com.dalrobex.network.services.config;

import com.dalrobex.network.services.open.servermodel.ConfigurationProperties;

import java.util.Locale;
import java.util.Map;

public interface GlobalAppConfig {
    /**
     * Interface fields are implicitly public static final, so these key names are constants shared
     * by every implementer and caller.
     */
    String PREF_BROWSER_ID = "com.dalrobex.boxever.browser_id";
    String DARK_THEME_ENABLED = "DARK_THEME_ENABLED";
    String CONTROLS_TUTORIAL_SHOWN = "CONTROLS_TUTORIAL_SHOWN";
    String WHATS_NEW_LAST_SEEN_VERSION = "WHATS_NEW_LAST_SEEN_VERSION";

    ConfigurationProperties getConfigurations();
    String getString(String key, String defaultValue);
    String getString(String key);
    boolean getBoolean(String key, boolean defaultValue);
    /**
     * Unlike getString and getBoolean, getInt has no overload that takes a default value.
     */
    int getInt(String key);
    void set(String key, int value);
    /**
     * setImmediately is offered only for booleans, while the plain set overloads take an int, a
     * String or a boolean.
     */
    void setImmediately(String key, boolean value);

    void set(String key, String value);
    void set(String key, boolean value);
    boolean hasString(String key);
    String getLanguageUrlPathParam();
    int getAppVersion();
    String getAnalyticsUserId();
    void setAnalyticsUserId(String userId);
    String getBaseUrl();
    void setBaseUrl(String baseUrl);
    String getBearerToken();
    void setBearerToken(String bearerToken);
    String getBuildFlavor();
    void setBuildFlavor(String flavor);
    boolean isProduction();
    int getBuildSdkVersion();
    String getApplicationId();
    boolean isGoogleApiAvailable();
    void setIsGoogleApiAvailable(boolean enabled);

    boolean isThalesAvailable();
    void setThalesAvailable(boolean thalesAvailable);
    Map<String, String> getAwsHeader();
    void clearWebViewData();
    String getBoxeverBrowserId();
    Locale getDefaultLocale();
    void setDefaultLocale(Locale locale);
    boolean getNewsFlashDisplayUserPref();
    void setNewsFlashDisplayUserPref(boolean displayUserPref);
    String getSkywardsId();
    void setSkywardsId(String skywardsId);
    void removeSkywardsId();
    boolean isDarkSiteSeen();
    void removeDarkSiteSeen();
    void setDarkSiteSeen();
    boolean isWebViewEnabled();
    void setQuantumMetricsSessionCookie(String quantumMetricsSessionCookie);
    String getQuantumMetricsSessionCookie();
    boolean isCacheDatabaseMigrated();
    void setTmxSessionId(String tmxSessionId);
    String getTmxSessionId();
    void setCacheDatabaseMigrated();
    boolean getShowJFChildMessageRestriction();
    void setShowJFChildMessageRestriction(boolean showRestriction);
    boolean showIceOnboarding();
    void setShowIceOnboarding(boolean showIceOnBoarding);
    String getPublicUrlForSSO();
    boolean isDeleteProfileSubmitted();
    void setDeleteProfileSubmitted();
    void clearDeleteProfileSubmission();
}
