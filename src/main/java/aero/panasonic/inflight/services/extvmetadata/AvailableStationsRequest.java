/*
 * Requests the list of available stations and turns the service's JSON reply into StationInfo
 * objects for the listener. The outgoing parcelable carries only the request type. When a Bundle
 * arrives, its "data_response" string is parsed on the calling thread, and the list is posted
 * through the base class Handler so the listener runs on that Handler's looper. While parsing, a
 * single poster URL under "extv_dynamic" or synopsis URL under "extv_static" is also stored in the
 * shared ImageCache singleton, keyed by station id with a default ImageDimension;
 * StationPosterImageRequest later looks URLs up there.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.AvailableStationInfoListener;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationInfo;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1.StationType;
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

final class AvailableStationsRequest extends RequestBase {

	//===========================================================================
    // Private members
    //===========================================================================	
	private AvailableStationInfoListener availableStationsListener;
	private static final String TAG = "onConnectionReset";
	
	

	public  AvailableStationsRequest(ExtvMetadataController controller, AvailableStationInfoListener listener) 
    {
    	// The base class creates the client Handler only when both controller and listener are
    	// non-null, and post relies on that Handler.
    	super(controller, RequestType.REQUEST_EXTV_METADATA_AVAILABLE_STATIONS, listener);
    	// Kept as the specific listener type so the success callback can be called without a cast.
    	availableStationsListener = listener;
    }

    //===========================================================================
    // METHODS
    //===========================================================================
    @Override
    public final ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // No station id or URL is set, since the request type alone identifies this query.
        final ExtvMetadataRequestParcelable parcelable = new ExtvMetadataRequestParcelable(getRequestType());
        return parcelable;
    }

    @Override
    public final void onExtvMetadataReceived(final Bundle response) {

    	Log.v(TAG, "onExtvMetadataReceived for Available stations: " + response);

    	// A Bundle without "data_response", or with a null string under it, produces no callback
    	// at all, neither success nor error.
    	if(response.containsKey("data_response"))
    	{
    		final String strAvailStations = response.getString("data_response");

    		if (strAvailStations != null) {
    			// Malformed JSON gives an empty or partial list rather than an exception, so the
    			// listener still receives a list.
    			final ArrayList<StationInfo> availableStations =  parseStations(strAvailStations);
    			post(new Runnable()
    			{
    				@Override
    				public void run() {
    					availableStationsListener.onAvailableStationInfoReceived(availableStations);
    				}
    			});
    		}
    	}
    }

    
    /**
     * This method parses the JSON string of available stations and populates
     * it into a list of StationInfo objects.
     * @return A list of StationInfo
     */
    private static ArrayList<StationInfo> parseStations(String records) {
    	// Stations parsed before a JSONException stay in this list. For example, if the third
    	// element is not an object, the first two are returned.
    	ArrayList<StationInfo> result = new ArrayList<StationInfo>();

    	JSONArray jArray;
    	try {
    		jArray = new JSONArray(records);
    		for (int i = 0; i < jArray.length(); ++i) {
    			// getJSONObject throws for a non-object element, which stops parsing of every
    			// remaining element.
    			JSONObject jObj = jArray.getJSONObject(i);
    			if(null != jObj)
    			{
    				// These are the values used when a key is absent: id -1, empty strings and
    				// maps, not dynamic, AUDIO_VIDEO.
    				int id = -1;
    				ArrayList<String> audioLang = new ArrayList<>();
    				String callSign = "";
    				boolean dynamic = false;
    				String mediaUri = "";
    				String mid = "";
    				HashMap<String,String> title = new HashMap<>();
    				HashMap<String,String> description = new HashMap<>();
    				StationType type = StationType.AUDIO_VIDEO;
    				ArrayList<String> lPosterDimensions = new ArrayList<>();
    				ArrayList<String> lSynopsisDimensions = new ArrayList<>();
    				Map<String,String> posterImage = new HashMap<>();
    				Map<String,String> synopsisImage = new HashMap<>();
    				
    				if(jObj.has("id")){
    					// The id is read through getString, so both "7" and 7 give 7. Non-numeric
    					// text throws NumberFormatException, which the JSONException handler below
    					// does not catch.
    					id = Integer.parseInt(jObj.getString("id"));
    				}

    				if(jObj.has("audio_langs")){

    					audioLang = new ArrayList<String>();
    					JSONArray jArrAudioLang = jObj.getJSONArray("audio_langs");
    					if(null != jArrAudioLang && jArrAudioLang.length() > 0)
    					{
    						for (int j = 0; j < jArrAudioLang.length(); ++j) {
    							Log.v(TAG, ": " + jArrAudioLang.get(j));
    							// Each language element must be a JSON string for this cast to
    							// succeed.
    							audioLang.add((String)jArrAudioLang.get(j));
    						}
    					}
    				}
    				if(jObj.has("call_sign")){
    					callSign = jObj.getString("call_sign");
    				}
    				if(jObj.has("is_dynamic")){
    					dynamic = jObj.getBoolean("is_dynamic");  
    				}
    				if(jObj.has("media_uri")){
    					mediaUri = jObj.getString("media_uri");
    				}
    				if(jObj.has("mid")){
    					mid = jObj.getString("mid"); 
    				}
    				if(jObj.has("title")){

    					JSONObject objTitle = jObj.getJSONObject("title"); 
    					if(null != objTitle)
    					{
    						Iterator<String> iter = objTitle.keys();
    						while (iter.hasNext()) {

    							String key = iter.next();
    							String value = objTitle.getString(key);
    							title.put(key, value);
    						}
    					}
    				}
    				if(jObj.has("type")){
    					String temp = jObj.getString("type");
    					// The type is matched case-insensitively against each StationType's
    					// string, and a value matching none keeps AUDIO_VIDEO.
    					if(temp.equalsIgnoreCase(StationType.AUDIO_VIDEO.getStationType()))
    					{
    						type = StationType.AUDIO_VIDEO;
    					}
    					else if(temp.equalsIgnoreCase(StationType.AUDIO.getStationType()))
    					{
    						type = StationType.AUDIO;
    					}
    					else if(temp.equalsIgnoreCase(StationType.VIDEO.getStationType()))
    					{
    						type = StationType.VIDEO;
    					}

    				}
    				if(jObj.has("description")){

    					JSONObject objDescription = jObj.getJSONObject("description"); 
    					if(null != objDescription)
    					{
    						Iterator<String> iter = objDescription.keys();
    						while (iter.hasNext()) {

    							String key = iter.next();
    							String value = objDescription.getString(key);
    							description.put(key, value);
    						}
    					}   
    				}

    				if(jObj.has("poster_url")){

    					JSONObject objPosterUrls = jObj.getJSONObject("poster_url"); 
    					if(null != objPosterUrls)
    					{
    						// When "extv_dynamic" is present, all other poster keys are ignored
    						// and lPosterDimensions stays empty. An empty URL there stores nothing
    						// at all.
    						if(objPosterUrls.has("extv_dynamic"))
    						{
    							final String url = objPosterUrls.getString("extv_dynamic");
    							if(null != url && !url.isEmpty()) {

    								// The URL is cached under the parsed id, or under -1 if the
    								// object had no "id".
    								ImageCache.getInstance().addImageUrl(id, ImageType.POSTER_IMAGE, new
    										ImageDimension(), url);
    								posterImage.put("default", url);
    							}
    						}
    						else if(objPosterUrls.length() > 0)
    						{
    							// Without "extv_dynamic", every key becomes a dimension name
    							// mapped to its URL, and ImageCache is not touched.
    							Iterator<String> iter = objPosterUrls.keys();
    							
    							while (iter.hasNext()) 
    							{
    								String key = iter.next();
    								String value = objPosterUrls.getString(key);
    								lPosterDimensions.add(key);
    								posterImage.put(key, value);
    							}
    						}
    					}   
    				}

    				if(jObj.has("synopsis_url")){

    					JSONObject synopsisUrls = jObj.getJSONObject("synopsis_url"); 
    					if(null != synopsisUrls)
    					{
    						// The synopsis URLs follow the same rule as posters, with
    						// "extv_static" as the single-URL key.
    						if(synopsisUrls.has("extv_static")) {

    							final String url = synopsisUrls.getString("extv_static");
    							if(null != url && !url.isEmpty()) {
    								
    								ImageCache.getInstance().addImageUrl(id, ImageType.SYNOPSIS_IMAGE, new
    										ImageDimension(), url);
    								synopsisImage.put("default", url);
    							}
    							
    						}
    						else if(synopsisUrls.length() > 0)
    						{
    							Iterator<String> iter = synopsisUrls.keys();
    							
    							while (iter.hasNext()) 
    							{
    								String key = iter.next();
    								String value = synopsisUrls.getString(key);
    								lSynopsisDimensions.add(key);
    								synopsisImage.put(key, value);
    							}
    						}
    					}   
    				}
    				
    				final StationInfo availableStations = new StationInfo(id, callSign, dynamic, mediaUri, audioLang,
    						title, description, type, mid, lPosterDimensions, lSynopsisDimensions,
    						posterImage, synopsisImage);
    				result.add(availableStations);
    			}
    		}
    	} catch (JSONException e) {
    		e.printStackTrace();
    		// The whole input string is logged so that the failing reply can be inspected.
    		Log.e(TAG, "parsing json error, which is not with a legal json object format");
    		Log.e(TAG, "json string: " + records);
    	}

    	return result;
    }
    
    @Override
    public final void post(final Runnable runnable) {

        super.post(runnable);
    }

	@Override
	protected final Object parsingJson(String jsonStr) {
		
		 // Exposes the same parsing as onExtvMetadataReceived, returning the StationInfo list
		 // typed as Object.
		 return parseStations(jsonStr);
	}
	

}
