/*
 * Fetches three payloads (banner, vendor list and preferences) over HTTP and caches each raw
 * response string in preferences. The constructor collects request parameters from stored
 * preferences and SDK params into public fields. Each fetch method then passes this instance to
 * its own interceptor, builds a new Retrofit client and runs the call synchronously. It logs the
 * body, status and elapsed time, then stores the body, or the literal "error", under a key for
 * that payload. The three fetch methods share this flow and differ only in interceptor, endpoint,
 * log labels and keys.
 */
package com.lansano.otpublishers.headless.cmp.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.internal.BoxChildDataElement;
import com.google.internal.CanadaPermanentResidentRequest;
import com.google.internal.DestinationDetails;
import com.google.internal.goToFlightLoadScreen;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class Aircraftserializer {
    /**
     * Request parameters are set once in the constructor: b blob location, c domain, d language
     * code, e country code, f region code, g the constant "mobile" and h the API version. The
     * methods shown never change them, and they are public, so the interceptors given this
     * instance can reach them.
     */
    public String b;
    public String e;
    public String c;
    public String d;
    public String g;
    public String f;
    public String h;
    public final Context LLActionCalculateWalkTimesFinish;
    /**
     * Used only to write fetched payloads. It is a separate instance from the one the constructor
     * uses to pick the store it reads settings from.
     */
    public final com.lansano.otpublishers.headless.Internal.Preferences.Aircraft LLActionCalculateNavPathStart;

    public Aircraftserializer(Context context) {
        this.LLActionCalculateWalkTimesFinish = context;
        com.lansano.otpublishers.headless.Internal.Preferences.Aircraft aircraft = new com.lansano.otpublishers.headless.Internal.Preferences.Aircraft(context);
        // choose which of the two preference stores is currently active
        SharedPreferences sharedPreferences = aircraft.ff0066ff0066f ? aircraft.ddggddd1 : aircraft.ddggddg;
        this.LLActionCalculateNavPathStart = new com.lansano.otpublishers.headless.Internal.Preferences.Aircraft(context);
        OTSdkParams sdkParams = com.lansano.otpublishers.headless.Internal.Aircraft.FlightMetaInfoComponentContentserializer(context);
        // Absent keys give empty strings rather than null, so b, c and d default to "" on first
        // run.
        String blobLocation = sharedPreferences.getString("OTT_BLOBLOCATION", "");
        CanadaPermanentResidentRequest.checkNotNull(blobLocation);
        this.b = blobLocation;
        String domain = sharedPreferences.getString("OTT_DOMAIN", "");
        CanadaPermanentResidentRequest.checkNotNull(domain);
        this.c = domain;
        String languageCode = sharedPreferences.getString("OTT_LANG_CODE", "");
        CanadaPermanentResidentRequest.checkNotNull(languageCode);
        this.d = languageCode;
        this.g = "mobile";
        // The resource version is used unless the SDK params carry a non-empty API version that
        // differs from it. For example, resource A with override B gives h = B plus a warning,
        // while a null, empty or equal override keeps A.
        String sdkVersion = context.getString(goToFlightLoadScreen.serializer.ot_sdk_version_name);
        String otSdkAPIVersion = sdkParams.getOTSdkAPIVersion();
        if (otSdkAPIVersion != null && otSdkAPIVersion.length() != 0 && !sdkVersion.equals(otSdkAPIVersion)) {
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OneTrust", 5, "API version has been overridden. This feature is for testing only. Do not go live with an overridden API version.");
            sdkVersion = otSdkAPIVersion;
        } else {
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, "SDK api version not overridden, using SDK version = " + sdkVersion);
        }
        this.h = sdkVersion;
        // Country and region come from the SDK params, not from the preference store read above.
        String countryCode = sdkParams.getOTCountryCode();
        CanadaPermanentResidentRequest.checkNotNull(countryCode);
        this.e = countryCode;
        String regionCode = sdkParams.getOTRegionCode();
        CanadaPermanentResidentRequest.checkNotNull(regionCode);
        this.f = regionCode;
    }

    /**
     * Fetches the banner payload and returns {"BANNER": data}, where data is the raw body or
     * "error". execute() blocks the calling thread, so this must not run on Android's main thread.
     */
    public final JSONObject updateDelayedBaggageCard() throws JSONException {
        DestinationDetails.getDescriptor clientBuilder = new DestinationDetails.getDescriptor();
        // register the interceptor that adds the request headers as a network interceptor
        ((Collection) clientBuilder.nativeFlyTo).add(new childSerializers(this));
        // A new client and Retrofit instance is built on every call, so nothing is reused between
        // fetches. The scalars converter returns the body as a plain String.
        f CmpApi = new Retrofit.Builder().baseUrl("https://mobile-data.onetrust.io/").addConverterFactory(ScalarsConverterFactory.create()).client(new DestinationDetails(BoxChildDataElement.Aircraftserializer.getDescriptor.deserialize.getDescriptor(clientBuilder))).build().create(f.class);
        Call<String> call = CmpApi.a("https://mobile-data.onetrust.dev/cfw/cmp/v1/banner");
        Response<String> response = null;
        try {
            // The null guard lets the log lines below cope with a missing call. Only IOException
            // is caught, so any other exception from execute() propagates to the caller.
            Response<String> retrofit2Execute = call != null ? call.execute() : null;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, "Banner response = " + (retrofit2Execute != null ? (String)retrofit2Execute.body() : null));
            StringBuilder serializer = new StringBuilder();
            serializer.append("Banner response code = ");
            serializer.append(retrofit2Execute != null ? (Object)retrofit2Execute.code() : null);
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
            CanadaPermanentResidentRequest.checkNotNull(retrofit2Execute);
            // The difference is treated as milliseconds. For example, l = 1234 gives toSeconds 1
            // and remainder 234, which prints as "1.234 s". The %03d pads the remainder, so 1050
            // prints "1.050 s".
            long l = (retrofit2Execute.raw()).nativeLatLngsForPixels - (retrofit2Execute.raw()).nativeOnLowMemory;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OT_NETWORK_CALL_TIME", 3, String.format("%s %d.%03d s", Arrays.copyOf(new Object[]{"Time taken for Banner data fetch: ", TimeUnit.MILLISECONDS.toSeconds(l), l % 1000L}, 3)));
            response = retrofit2Execute;
        } catch (IOException iOException) {
            StringBuilder serializer = new StringBuilder();
            serializer.append("Banner network call response error out = ");
            serializer.append(iOException.getMessage());
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
        }
        String data;
        // An IOException leaves response null, and Retrofit returns a null body for unsuccessful
        // status codes. Both cases store and return "error", so callers must test for that string
        // rather than expect an exception.
        if (response == null || (data = response.body()) == null) {
            data = "error";
        }
        // The result is saved before returning, including the "error" marker.
        com.lansano.otpublishers.headless.Internal.Helper.Aircraftserializer.childSerializers(LLActionCalculateNavPathStart, "OTT_BANNER_DATA", data);
        // The body is put as a string value and not parsed, so a JSON body becomes an escaped
        // string inside the returned object.
        return new JSONObject().put("BANNER", data);
    }

    /**
     * Same flow as the banner fetch, for the vendor list. It returns {"VL": data}, blocks the
     * calling thread and must stay off the main thread.
     */
    public final JSONObject onNewsUpdateClick() throws JSONException {
        DestinationDetails.getDescriptor clientBuilder = new DestinationDetails.getDescriptor();
        // register the interceptor that adds the request headers as a network interceptor
        ((Collection) clientBuilder.nativeFlyTo).add(new getDescriptor(this));
        // A new client and Retrofit instance is built here as well, with the vendor interceptor
        // attached.
        f CmpApi = new Retrofit.Builder().baseUrl("https://mobile-data.onetrust.io/").addConverterFactory(ScalarsConverterFactory.create()).client(new DestinationDetails(BoxChildDataElement.Aircraftserializer.getDescriptor.deserialize.getDescriptor(clientBuilder))).build().create(f.class);
        Call<String> call = CmpApi.a("https://mobile-data.onetrust.dev/cfw/cmp/v1/vendors");
        Response<String> response = null;
        try {
            Response<String> retrofit2Execute = call != null ? call.execute() : null;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, "VL response = " + (retrofit2Execute != null ? (String)retrofit2Execute.body() : null));
            StringBuilder serializer = new StringBuilder();
            serializer.append("VL response code = ");
            serializer.append(retrofit2Execute != null ? (Object)retrofit2Execute.code() : null);
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
            CanadaPermanentResidentRequest.checkNotNull(retrofit2Execute);
            // Same millisecond formatting as the banner timing: 2005 ms prints "2.005 s".
            long l = (retrofit2Execute.raw()).nativeLatLngsForPixels - (retrofit2Execute.raw()).nativeOnLowMemory;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OT_NETWORK_CALL_TIME", 3, String.format("%s %d.%03d s", Arrays.copyOf(new Object[]{"Time taken for Vendor data fetch: ", TimeUnit.MILLISECONDS.toSeconds(l), l % 1000L}, 3)));
            response = retrofit2Execute;
        } catch (IOException iOException) {
            StringBuilder serializer = new StringBuilder();
            serializer.append("Vendor network call response error out = ");
            serializer.append(iOException.getMessage());
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
        }
        String data;
        // A null response or null body becomes "error", exactly as for the banner.
        if (response == null || (data = response.body()) == null) {
            data = "error";
        }
        // Cached under OTT_CMP_VL_DATA, while the returned key is "VL". Anything reading the cache
        // must use the preference key, not the JSON key.
        com.lansano.otpublishers.headless.Internal.Helper.Aircraftserializer.childSerializers(LLActionCalculateNavPathStart, "OTT_CMP_VL_DATA", data);
        return new JSONObject().put("VL", data);
    }

    /**
     * Same flow again, for the preferences payload. It returns {"PC": data} and blocks the calling
     * thread.
     */
    public final JSONObject updateHome() throws JSONException {
        DestinationDetails.getDescriptor clientBuilder = new DestinationDetails.getDescriptor();
        // register the interceptor that adds the request headers as a network interceptor
        ((Collection) clientBuilder.nativeFlyTo).add(new deserialize(this));
        f CmpApi = new Retrofit.Builder().baseUrl("https://mobile-data.onetrust.io/").addConverterFactory(ScalarsConverterFactory.create()).client(new DestinationDetails(BoxChildDataElement.Aircraftserializer.getDescriptor.deserialize.getDescriptor(clientBuilder))).build().create(f.class);
        Call<String> call = CmpApi.a("https://mobile-data.onetrust.dev/cfw/cmp/v1/preferences");
        Response<String> response = null;
        try {
            // Only IOException is handled, so a runtime failure from execute() skips both the
            // cache write and the return.
            Response<String> retrofit2Execute = call != null ? call.execute() : null;
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, "PC response = " + (retrofit2Execute != null ? (String)retrofit2Execute.body() : null));
            StringBuilder serializer = new StringBuilder();
            serializer.append("PC response code = ");
            serializer.append(retrofit2Execute != null ? (Object)retrofit2Execute.code() : null);
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
            CanadaPermanentResidentRequest.checkNotNull(retrofit2Execute);
            long l = (retrofit2Execute.raw()).nativeLatLngsForPixels - (retrofit2Execute.raw()).nativeOnLowMemory;
            // Same millisecond formatting: 999 ms prints "0.999 s".
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("OT_NETWORK_CALL_TIME", 3, String.format("%s %d.%03d s", Arrays.copyOf(new Object[]{"Time taken for PC data fetch: ", TimeUnit.MILLISECONDS.toSeconds(l), l % 1000L}, 3)));
            response = retrofit2Execute;
        } catch (IOException iOException) {
            StringBuilder serializer = new StringBuilder();
            serializer.append("PC network call response error out = ");
            serializer.append(iOException.getMessage());
            com.lansano.otpublishers.headless.Internal.Log.getDescriptor.deserialize("NetworkRequestHandler", 4, serializer.toString());
        }
        String data;
        // A failed call or unsuccessful status stores and returns "error" rather than throwing.
        if (response == null || (data = response.body()) == null) {
            data = "error";
        }
        // Cached under OTT_PC_DATA, while the returned key is "PC". The cached value is the raw
        // string, not the wrapping JSON object.
        com.lansano.otpublishers.headless.Internal.Helper.Aircraftserializer.childSerializers(LLActionCalculateNavPathStart, "OTT_PC_DATA", data);
        return new JSONObject().put("PC", data);
    }
}
