/*
 * Requests the list of available stations and delivers it to an AvailableStationInfoListener. The
 * request type is given to RequestBase in the constructor and repeated in the parcelable. When a
 * bundle arrives, its data_response JSON array is parsed into one StationInfo per object element.
 * An AvailableStationsRunnable is then posted to pass the list to the listener. Poster and
 * synopsis URLs under the preferred keys are also registered with EmptyCartComponentModel during
 * parsing.
 */
package com.google.internal;

import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataController;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.AvailableStationInfoListener;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationInfo;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationType;
import aero.panasonic.inflight.services.extvmetadata.ImageDimension;
import aero.panasonic.inflight.services.extvmetadata.RequestBase;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StationsRequest extends RequestBase {
    private static final String TAG = "onConnectionReset";
    /**
     * Package-private so that AvailableStationsRunnable can read it; it holds the same listener
     * that is given to RequestBase.
     */
    AvailableStationInfoListener listener;

    @Override
    public final void onExtvMetadataReceived(Bundle bundle) {
        Log.v(TAG, "onExtvMetadataReceived for Available stations: ".concat(String.valueOf(bundle)));
        if (bundle.containsKey("data_response")) {
            String response = bundle.getString("data_response");
            if (response != null) {
                // Parsing runs on the calling thread, and only the listener call is handed to
                // post.
                post(new AvailableStationsRunnable(this, parseStations(response)));
            }
        }
    }

    /**
     * Absent keys get defaults: id -1, empty strings, lists and maps, isDynamic false and type
     * AUDIO_VIDEO. On a JSONException the method returns the stations completed so far, so
     * malformed input yields a partial or empty list, never null.
     */
    private static ArrayList<StationInfo> parseStations(String json) {
        ArrayList<StationInfo> stations = new ArrayList<>();
        try {
            JSONArray stationArray = new JSONArray(json);
            for (int i = 0; i < stationArray.length(); i++) {
                JSONObject station = stationArray.getJSONObject(i);
                if (station != null) {
                    String callSign;
                    ArrayList<String> audioLangs;
                    int id;
                    HashMap<String, String> titles = new HashMap<>();
                    HashMap<String, String> descriptions = new HashMap<>();
                    StationType stationType = StationType.AUDIO_VIDEO;
                    ArrayList<String> posterKeys = new ArrayList<>();
                    ArrayList<String> synopsisKeys = new ArrayList<>();
                    Map<String, String> posterUrls = new HashMap<>();
                    Map<String, String> synopsisUrls = new HashMap<>();
                    ArrayList<String> defaultAudioLangs = new ArrayList<>();
                    // mid also serves as the empty default for mediaUri and callSign. Both copy it
                    // before the mid key is read, so neither takes on the station's mid.
                    String mid = "";
                    boolean isDynamic = false;
                    String mediaUri = mid;
                    if (station.has("id")) {
                        // The id arrives as a JSON string, so "12" gives 12. A non-numeric string
                        // makes parseInt throw NumberFormatException, which the JSONException
                        // handler below does not catch.
                        id = Integer.parseInt(station.getString("id"));
                    } else {
                        id = -1;
                    }
                    if (station.has("audio_langs")) {
                        audioLangs = new ArrayList<>();
                        JSONArray langArray = station.getJSONArray("audio_langs");
                        // A null or empty array leaves audioLangs as a new empty list. Each
                        // element is cast to String, so a non-string element throws
                        // ClassCastException.
                        if (!(langArray == null || langArray.length() <= 0)) {
                            for (int j = 0; j < langArray.length(); j++) {
                                String tag = TAG;
                                Log.v(tag, new StringBuilder(": ").append(langArray.get(j)).toString());
                                audioLangs.add((String) langArray.get(j));
                            }
                        }
                    } else {
                        audioLangs = defaultAudioLangs;
                    }
                    if (station.has("call_sign")) {
                        callSign = station.getString("call_sign");
                    } else {
                        callSign = mid;
                    }
                    if (station.has("is_dynamic")) {
                        isDynamic = station.getBoolean("is_dynamic");
                    }
                    if (station.has("media_uri")) {
                        mediaUri = station.getString("media_uri");
                    }
                    if (station.has("mid")) {
                        mid = station.getString("mid");
                    }
                    // Copies every key of the title object into titles; for example, {"en":"News"}
                    // maps en to News.
                    if (station.has("title")) {
                        JSONObject titleObject = station.getJSONObject("title");
                        if (titleObject != null) {
                            Iterator keys = titleObject.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                titles.put(key, titleObject.getString(key));
                            }
                        }
                    }
                    // Compared case-insensitively with each StationType's getStationType text; an
                    // unrecognised type keeps the AUDIO_VIDEO default.
                    if (station.has("type")) {
                        String typeName = station.getString("type");
                        if (typeName.equalsIgnoreCase(StationType.AUDIO_VIDEO.getStationType())) {
                            stationType = StationType.AUDIO_VIDEO;
                        } else if (typeName.equalsIgnoreCase(StationType.AUDIO.getStationType())) {
                            stationType = StationType.AUDIO;
                        } else if (typeName.equalsIgnoreCase(StationType.VIDEO.getStationType())) {
                            stationType = StationType.VIDEO;
                        }
                    }
                    // Descriptions are copied key by key, the same way as titles.
                    if (station.has("description")) {
                        JSONObject descriptionObject = station.getJSONObject("description");
                        if (descriptionObject != null) {
                            Iterator keys = descriptionObject.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                descriptions.put(key, descriptionObject.getString(key));
                            }
                        }
                    }
                    if (station.has("poster_url")) {
                        JSONObject posterObject = station.getJSONObject("poster_url");
                        if (posterObject != null) {
                            // An extv_dynamic entry takes precedence. Only its URL is used, stored
                            // under default, and posterKeys stays empty. If that URL is empty,
                            // nothing is added and the other keys are still ignored.
                            if (posterObject.has("extv_dynamic")) {
                                String url = posterObject.getString("extv_dynamic");
                                if (url != null && !url.isEmpty()) {
                                    // The id may be -1 here when the station had no id key.
                                    EmptyCartComponentModel.getInstance().deserialize(id, ImageKind.POSTER_IMAGE, new ImageDimension(), url);
                                    posterUrls.put("default", url);
                                }
                            } else if (posterObject.length() > 0) {
                                Iterator keys = posterObject.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String url = posterObject.getString(key);
                                    posterKeys.add(key);
                                    posterUrls.put(key, url);
                                }
                            }
                        }
                    }
                    // Follows the same scheme as posters, with extv_static as the preferred key
                    // and SYNOPSIS_IMAGE as the registered kind.
                    if (station.has("synopsis_url")) {
                        JSONObject synopsisObject = station.getJSONObject("synopsis_url");
                        if (synopsisObject != null) {
                            if (synopsisObject.has("extv_static")) {
                                String url = synopsisObject.getString("extv_static");
                                if (url != null && !url.isEmpty()) {
                                    EmptyCartComponentModel.getInstance().deserialize(id, ImageKind.SYNOPSIS_IMAGE, new ImageDimension(), url);
                                    synopsisUrls.put("default", url);
                                }
                            } else if (synopsisObject.length() > 0) {
                                Iterator keys = synopsisObject.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String url = synopsisObject.getString(key);
                                    synopsisKeys.add(key);
                                    synopsisUrls.put(key, url);
                                }
                            }
                        }
                    }
                    // Each station is added as soon as it is built, so the error path returns
                    // every station completed before the failing element.
                    stations.add(new StationInfo(id, callSign, isDynamic, mediaUri, audioLangs, titles, descriptions, stationType, mid, posterKeys, synopsisKeys, posterUrls, synopsisUrls));
                }
            }
            return stations;
        } catch (JSONException e) {
            e.printStackTrace();
            String tag = TAG;
            Log.e(tag, "parsing json error, which is not with a legal json object format");
            Log.e(tag, new StringBuilder("json string: ").append(json).toString());
            return stations;
        }
    }

    @Override
    public final ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS);
    }

    @Override
    public final void post(Runnable runnable) {
        super.post(runnable);
    }

    /**
     * The listener goes both to RequestBase and to the field that AvailableStationsRunnable reads.
     */
    public StationsRequest(ExtvMetadataController extvMetadataController, AvailableStationInfoListener availableStationInfoListener) {
        super(extvMetadataController, RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS, availableStationInfoListener);
        this.listener = availableStationInfoListener;
    }

    @Override
    public final Object parsingJson(String json) {
        return parseStations(json);
    }
}
