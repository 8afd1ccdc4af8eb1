/*
 * Fetches a station image as a Bitmap. Before sending, it looks up a URL in ImageCache for the
 * stored station id, image type SYNOPSIS_IMAGE and the chosen dimension, then puts the station id
 * and that URL into the parcelable. A reply holding "data_response" is posted to
 * onSynopsisImageReceived, and any other reply is reported through onExtvMetadataError with a null
 * error. setStationId and setImageDimension must run before the parcelable is built.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.os.Bundle;

final class StationPosterImageRequest extends RequestBase {
	
	//===========================================================================
    // Private members
    //===========================================================================	
	private int stationId;
	ExtvMetadataV1.SynopsisImageListener imageListener;
	private ImageDimension imageDimension = null;
	
	private static final String TAG = "getStationPosterImage";
	
	
    public  StationPosterImageRequest(ExtvMetadataController controller, ExtvMetadataV1.SynopsisImageListener listener) 
    {
    	super(controller, RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, listener);
    	imageListener = listener;
    }

    //===========================================================================
    // METHODS
    //===========================================================================
    @Override
    public final ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        
    	final ImageType imageType = ImageType.SYNOPSIS_IMAGE;
    	final ImageCache imageCache = ImageCache.getInstance();
    	// A null dimension is looked up as a default ImageDimension, matching how
    	// AvailableStationsRequest caches URLs. A cache miss sends an empty string as the URL.
    	String url = imageCache.getImageUrl(stationId, imageType, imageDimension);
        final ExtvMetadataRequestParcelable parcelable = new ExtvMetadataRequestParcelable(getRequestType(), stationId, url);
        return parcelable;
    }

    @Override
    public final void onExtvMetadataReceived(final Bundle response) {

    	Log.v(TAG, "onExtvMetadataReceived for Synopsis image: " + response);

    	if(response.containsKey("data_response"))
    	{
    		final Bitmap bitmap = (Bitmap)response.getParcelable("data_response");
    		post(new Runnable()
    		{
    			@Override
    			public void run() {
    				imageListener.onSynopsisImageReceived(bitmap);
    			}
    		});
    		return;
    	}
    	
    	// The base class posts a runnable that passes this null error to the listener's
    	// onExtvMetadataError.
    	super.onExtvMetadataError(null);
    }
	
    protected final void setStationId(final int stationId) {

        this.stationId = stationId;
    }

    public final void setImageDimension(final ImageDimension imageDimension) {

        // A null argument is ignored and keeps the earlier value, which starts as null and so
        // means the default dimension.
        if (imageDimension != null)
        	this.imageDimension = imageDimension;
    }

    @Override
    public final void post(final Runnable runnable) {

        super.post(runnable);
    }

	
    @Override
    protected final Object parsingJson(String jsonStr) {
              
         // Replies are Bitmaps handled in onExtvMetadataReceived, so no JSON is parsed here.
         return null;
    }
    
}
