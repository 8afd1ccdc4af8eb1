/*
 * Captures seventeen constructor values and, on each invoke with a Composer, passes the first
 * fourteen to Hilt_FlightLoadFragment.Aircraftserializer together with that Composer and three
 * bitmasks. The first change mask is ORed with 1 before updateChangedFlags, so a stored 6 is
 * passed as updateChangedFlags(7). The second change mask goes through updateChangedFlags
 * unchanged, and the defaults mask is handed over as stored. All fields are final, so every invoke
 * replays the same arguments.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FlightLoadRepositoryImplExternalSyntheticLambda0 implements Function2 {
    public final Modifier hasCacheExpiredcom_google_firebase_firebase_sessions;
    public final String removeConfigscom_google_firebase_firebase_sessions;
    public final String SettingsCacheCompanion;
    public final int getCACHE_DURATION_SECONDS;
    public final int getCACHE_UPDATED_TIME;
    public final boolean SettingsCacheupdateConfigValue1;
    public final String getRESTART_TIMEOUT_SECONDS;
    public final String getSESSIONS_ENABLED;
    public final boolean getSAMPLING_RATE;
    public final Function2 SettingsCacheremoveConfigs2;
    public final getSubscribedEvents updateSessionCacheUpdatedTime;
    public final subscribeEvents updateSessionCacheDuration;
    public final MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 sessionsEnabled;
    public final Function2 updateSessionRestartTimeout;
    public final int updateSamplingRate;
    public final int SettingsCache1;
    public final int updateSettingsEnabled;

    /**
     * The order is mixed: the second boolean comes after thirdText and fourthText. Invoke forwards
     * fields in exactly this constructor order, so call sites must follow it rather than grouping
     * values by type.
     */
    public FlightLoadRepositoryImplExternalSyntheticLambda0(Modifier modifier, String firstText, String secondText, int firstNumber, int secondNumber, boolean firstFlag, String thirdText, String fourthText, boolean secondFlag, Function2 firstContent, getSubscribedEvents subscribedEvents, subscribeEvents events, MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 connection, Function2 secondContent, int changed, int changed1, int defaults) {
        this.hasCacheExpiredcom_google_firebase_firebase_sessions = modifier;
        this.removeConfigscom_google_firebase_firebase_sessions = firstText;
        this.SettingsCacheCompanion = secondText;
        this.getCACHE_DURATION_SECONDS = firstNumber;
        this.getCACHE_UPDATED_TIME = secondNumber;
        this.SettingsCacheupdateConfigValue1 = firstFlag;
        this.getRESTART_TIMEOUT_SECONDS = thirdText;
        this.getSESSIONS_ENABLED = fourthText;
        this.getSAMPLING_RATE = secondFlag;
        this.SettingsCacheremoveConfigs2 = firstContent;
        this.updateSessionCacheUpdatedTime = subscribedEvents;
        this.updateSessionCacheDuration = events;
        this.sessionsEnabled = connection;
        this.updateSessionRestartTimeout = secondContent;
        this.updateSamplingRate = changed;
        this.SettingsCache1 = changed1;
        this.updateSettingsEnabled = defaults;
    }

    /**
     * changedArgument is ignored. composer is cast to Composer, which throws ClassCastException
     * for any other type, while a null composer passes the cast and reaches Aircraftserializer as
     * null.
     */
    public final Object invoke(Object composer, Object changedArgument) {
        // Restarts the composable with the captured arguments and updated change flags
        Hilt_FlightLoadFragment.Aircraftserializer(this.hasCacheExpiredcom_google_firebase_firebase_sessions, this.removeConfigscom_google_firebase_firebase_sessions, this.SettingsCacheCompanion, this.getCACHE_DURATION_SECONDS, this.getCACHE_UPDATED_TIME, this.SettingsCacheupdateConfigValue1, this.getRESTART_TIMEOUT_SECONDS, this.getSESSIONS_ENABLED, this.getSAMPLING_RATE, this.SettingsCacheremoveConfigs2, this.updateSessionCacheUpdatedTime, this.updateSessionCacheDuration, this.sessionsEnabled, this.updateSessionRestartTimeout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.updateSamplingRate | 1), RecomposeScopeImplKt.updateChangedFlags(this.SettingsCache1), this.updateSettingsEnabled);
        // Unit.INSTANCE satisfies the Object return type of Function2, so callers get no result
        // from this call.
        return Unit.INSTANCE;
    }
}
