/*
 * Gives an inert implementation of SdkInstance and ISwrveCommon: nearly every interface method
 * does nothing or returns null, zero or an empty JSONObject. getUserId returns a fixed marker
 * string. Real state comes only from the constructor. It keeps the application context weakly,
 * stores the API key, builds a DefaultConfig and publishes the new object through
 * StandbyModule_ResolveFactory.instance. getCacheDir, getApiKey and trackEventId return what the
 * constructor set, and provideOperationalUpdateRepository always returns true.
 */
package com.google.internal;

import android.content.Context;

import com.swrve.sdk.ISwrveCommon;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StandbyModule<T, C extends BaseConfig> implements SdkInstance<T, C>, ISwrveCommon {
    protected String apiKey;
    private String language;
    protected WeakReference<Context> context;
    private C config;
    /**
     * Cache directory taken from the config, or the context's cache directory when the config
     * gives none.
     */
    private File cacheDir = null;

    @Override
    public final void Aircraft(Context context, String str, ArrayList<String> arrayList) {
    }

    @Override
    public final void AircraftCompanion(String str, Map<String, String> map) {
    }

    @Override
    public final String ExperienceComponentKtExperiencesListlambda4inlineditemsIndexeddefault1() {
        return null;
    }

    @Override
    public final getFirstFlight ExperienceComponentKtExperiencesListlambda4inlineditemsIndexeddefault2() {
        return null;
    }

    @Override
    public final createStatusText ExperienceComponentKtExperiencesListlambda4inlineditemsIndexeddefault3() {
        return null;
    }

    @Override
    public final String FlexiResultsComponentModelserializer(String str, String str2) {
        return null;
    }

    @Override
    public final File FlightMetaInfoComponentModelCompanion(Context context) {
        return null;
    }

    @Override
    public final isCheckedIn HomeModuleNew() {
        return null;
    }

    @Override
    public final String RefreshedHomeViewModel_HiltModulesBindsModule() {
        return null;
    }

    @Override
    public final getThrowable RefreshedHomeViewModel_HiltModulesKeyModule() {
        return null;
    }

    @Override
    public final void TcpCommunicatorTcpListener(String str) {
    }

    @Override
    public final void getDescriptor(String str, onPassengersRefreshSuccess onpassengersrefreshsuccess) {
    }

    @Override
    public final String getDeviceId() {
        return null;
    }

    @Override
    public final void getPosterSizeSelector(int i) {
    }

    @Override
    public final String r8lambda2Hb4l_JUalgPMi3e2swQY0ydMKc() {
        return null;
    }

    @Override
    public final String r8lambdaTTolfEqoVJygmN0lvo6fSywJvxM() {
        return null;
    }

    @Override
    public final void setEventSource(String str) {
    }

    @Override
    public final void setTcpListener(String str) {
    }

    @Override
    public final String setUdpListener(String str) {
        return null;
    }

    @Override
    public final int r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w() {
        return 0;
    }

    @Override
    public final int r8lambdabGjilACHIMDLfezegnsphYEiXRo() {
        return 0;
    }

    @Override
    public final int r8lambdakduFgeSjj6lNGQo_mJLG2LBP80g() {
        return 0;
    }

    /**
     * Returns a new empty object on every call; nothing here throws the declared JSONException.
     */
    @Override
    public final JSONObject r8lambdaum17sP6hFF1XAzNhzybbkA5ICs() throws JSONException {
        return new JSONObject();
    }

    /**
     * Constant marker string returned in place of a real user id.
     */
    @Override
    public final String getUserId() {
        return "unsupported_version";
    }

    protected StandbyModule(Context context, String str) {
        // The application context is stored, so the reference does not tie this object to whatever
        // Activity was passed in.
        this.context = new WeakReference<>(context.getApplicationContext());
        this.apiKey = str;
        // The unchecked cast means trackEventId returns a DefaultConfig whatever type argument C
        // is.
        this.config = (C) new DefaultConfig((byte) 0);
        // Registers this object as the shared instance; this happens before language and cacheDir
        // are copied below.
        StandbyModule_ResolveFactory.instance = this;
        this.language = this.config.language;
        C c = this.config;
        this.cacheDir = c.cacheDir;
        // A null cacheDir in the config falls back to the context's own cache directory.
        if (this.cacheDir == null) {
            this.cacheDir = context.getCacheDir();
        }
    }

    @Override
    public final boolean provideOperationalUpdateRepository() {
        return true;
    }

    @Override
    public final File getCacheDir() {
        return this.cacheDir;
    }

    @Override
    public final String getApiKey() {
        return this.apiKey;
    }

    @Override
    public final C trackEventId() {
        return this.config;
    }

    /**
     * Config that keeps BaseConfig's defaults; the byte constructor lets the outer class reach the
     * private constructor.
     */
    final class DefaultConfig extends BaseConfig {
        private DefaultConfig() {
        }

        DefaultConfig(byte b) {
            this();
        }
    }
}
