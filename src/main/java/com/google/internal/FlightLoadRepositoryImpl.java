/*
 * Holds the exact arguments a Compose call was made with, and each time it is invoked as a
 * two-argument function it calls Hilt_FlightLoadFragment.getDescriptor again with them and the
 * Composer it receives. All fifteen values are set once in the constructor, and every field is
 * final, so repeated invokes replay identical arguments. The last three constructor values are
 * bitmasks rather than data. Only the two change masks are run through
 * RecomposeScopeImplKt.updateChangedFlags before reuse.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FlightLoadRepositoryImpl implements Function2 {
    public final Modifier RemoteSettingsFetcherdoConfigFetch2;
    public final String SessionConfigs;
    public final String isValidSessionRestartTimeoutLRDsOJo;
    public final int getSessionRestartTimeoutUwyO8pc;
    public final int SessionsSettingsupdateSettings1;
    public final boolean SessionsSettingsCompaniondataStore2;
    public final boolean SessionsSettingsCompanion;
    public final String getSessionsEnabled;
    public final Function2 accessgetDataStorep;
    public final subscribeEvents SettingsCache;
    public final MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 RemoteSettingsFetcherCompanion;
    public final Function2 isValidSamplingRate;
    public final int getSessionRestartTimeout;
    public final int getCacheUpdatedTime;
    public final int SessionsSettings;

    /**
     * Invoke forwards the fields in this same parameter order. Swapping two values of the same
     * type, such as the two ints or the two booleans, would still compile but would pass them into
     * the wrong slots of getDescriptor.
     */
    public FlightLoadRepositoryImpl(Modifier modifier, String firstText, String secondText, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag, String thirdText, Function2 firstContent, subscribeEvents events, MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 connection, Function2 secondContent, int changed, int changed1, int defaults) {
        this.RemoteSettingsFetcherdoConfigFetch2 = modifier;
        this.SessionConfigs = firstText;
        this.isValidSessionRestartTimeoutLRDsOJo = secondText;
        this.getSessionRestartTimeoutUwyO8pc = firstNumber;
        this.SessionsSettingsupdateSettings1 = secondNumber;
        this.SessionsSettingsCompaniondataStore2 = firstFlag;
        this.SessionsSettingsCompanion = secondFlag;
        this.getSessionsEnabled = thirdText;
        this.accessgetDataStorep = firstContent;
        this.SettingsCache = events;
        this.RemoteSettingsFetcherCompanion = connection;
        this.isValidSamplingRate = secondContent;
        // changed and changed1 are later normalized through updateChangedFlags. defaults is stored
        // here and forwarded raw.
        this.getSessionRestartTimeout = changed;
        this.getCacheUpdatedTime = changed1;
        this.SessionsSettings = defaults;
    }

    /**
     * changedArgument is never read. composer must be a Composer instance or the cast throws. Only
     * the first change mask gets bit 0 set by the OR, e.g. 6 becomes 7; the second mask and the
     * defaults mask pass through unchanged.
     */
    public final Object invoke(Object composer, Object changedArgument) {
        // Restarts the composable with the captured arguments and updated change flags
        Hilt_FlightLoadFragment.getDescriptor(this.RemoteSettingsFetcherdoConfigFetch2, this.SessionConfigs, this.isValidSessionRestartTimeoutLRDsOJo, this.getSessionRestartTimeoutUwyO8pc, this.SessionsSettingsupdateSettings1, this.SessionsSettingsCompaniondataStore2, this.SessionsSettingsCompanion, this.getSessionsEnabled, this.accessgetDataStorep, this.SettingsCache, this.RemoteSettingsFetcherCompanion, this.isValidSamplingRate, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.getSessionRestartTimeout | 1), RecomposeScopeImplKt.updateChangedFlags(this.getCacheUpdatedTime), this.SessionsSettings);
        // Function2 must return an Object, so Unit.INSTANCE is returned and carries no result.
        return Unit.INSTANCE;
    }
}
