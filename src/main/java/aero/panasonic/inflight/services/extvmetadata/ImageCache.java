package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * Process-wide map from (station id, image type) to that image's URL per dimension. It is filled
 * while parsing station lists and read when building synopsis image requests.
 */
final class ImageCache {

    //===========================================================================
    // Private members
    //===========================================================================
    private HashMap<CacheKey, HashMap<ImageDimension, String>> cache;
    private static ImageCache instance = null;
    private static final String TAG = "onExtvMetadataError";

    //===========================================================================
    // Constructor
    //===========================================================================
    private ImageCache() {

        cache = new HashMap<>(50);
    }

    //===========================================================================
    // Methods
    //===========================================================================

    /**
     * Return the singleton instance of ImageCache
     */
    public synchronized static ImageCache getInstance() {

        // Created lazily. getInstance is synchronized so concurrent first calls get one instance.
        if (instance == null)
            instance = new ImageCache();
        return instance;
    }

    /**
     * Adds the image URL for the given station, image type and image dimension. If a URL is already
     * present for them in the cache, it is replaced.
     * @param stationId
     *		  - The station id of this station.
     * @param imageType
     * 		  - The image type. @see ImageType.
     * @param imageDimension
     *		  - Dimension of the image.
     * @param imageUrl
     *		  - The image URL to cache.
     */
    public final void addImageUrl(final int stationId, final ImageType imageType,
    		final ImageDimension imageDimension,final String imageUrl) {
    	
    	Log.v(TAG,"addImageUrlToCache().." + stationId + " , Url: "+imageUrl);
    	
        // Integer.MIN_VALUE is the only int rejected here; -1, used for stations without an id, is
        // accepted.
        if (stationId <= Integer.MIN_VALUE)
            return;

        if (imageType == null)
            return;

        // An empty URL is dropped silently, leaving any earlier URL in place.
        if(imageUrl == null || imageUrl.isEmpty())
        	return;

        final CacheKey cacheKey = new CacheKey(stationId, imageType);
        
        // When the key is cached this returns the existing inner map, so the put updates it in
        // place and replaces any URL for the same dimension. addToCache then stores the new map or
        // re-stores the same one.
        HashMap<ImageDimension, String> imageUrlList = getImageDimensionsMap(cacheKey) ;
        imageUrlList.put(imageDimension,imageUrl);
        
        addToCache(cacheKey,imageUrlList);
    }

    /**
     * Return the image URL with the given station , image type and image dimension.
     * @param stationId
     *		  - The station id of this station.
     * @param imageType
     * 		  - The image type. @see ImageType.
     * @param imageDimension
     *		 - Dimension of the image.
     * @return The cached image Url of the stored Image.
     */
    public final String getImageUrl(final int stationId, final ImageType imageType,
    		final ImageDimension imageDimension) {
    	
    	Log.v(TAG,"getFromCache().." + stationId + ", ImageType: " + imageType +
    			", ImageDimension: " + imageDimension);

        // Every miss returns "" rather than null.
        if (stationId <= Integer.MIN_VALUE)
            return "";

        if (imageType == null)
            return "";

        ImageDimension tempImageDimension;
        // A null dimension means the default ImageDimension, the key used for URLs cached from
        // extv_dynamic and extv_static.
        if (imageDimension == null)
        	tempImageDimension = new ImageDimension();
        else
        	tempImageDimension = imageDimension;

        final CacheKey cacheKey = new CacheKey(stationId, imageType);
    	if (cache != null) 
    	{
    		Log.v(TAG,"getFromCache().." + cacheKey.toString() + 
    				", ImageDimension: " + tempImageDimension);
    		
    		if(cache.containsKey(cacheKey)) 
    		{
    			HashMap<ImageDimension, String> imageDimensionHashMap = cache.get(cacheKey);
    			
    			Log.v(TAG,"imageDimensionHashMap().." + imageDimensionHashMap);
    			
    			// Lookup depends on ImageDimension's equals and hashCode; a dimension not equal to
    			// the stored one misses.
    			if(imageDimensionHashMap!= null && imageDimensionHashMap.containsKey(tempImageDimension))
    			{
    				Log.v(TAG,"Url is present" + imageDimensionHashMap);
    				
    				return imageDimensionHashMap.get(tempImageDimension);
    			}
    		}
    	}
        return "";
    }

    /**
     * Checks if the cache contains a station with the given {@code stationId} and {@code imageType}.
     * @param stationId
     *		  - The station id of this station.
     * @param imageType
     * 		  - The image type. @see ImageType.
     * @return {@code true} if the station extv meta data with the given {@code key} is already present
     * in the cache.
     */
    public final boolean contains(final int stationId, final ImageType imageType) {

        // True when any dimension is cached for this station and type.
        if (stationId <= Integer.MIN_VALUE)
            return false;

        if (imageType == null)
            return false;

        final CacheKey cacheKey = new CacheKey(stationId, imageType);
        return (cache != null) && cache.containsKey(cacheKey);
    }

    /**
     * Deletes all the cached entries.
     */
    public final void clear() {

    	if (cache != null)
    		cache.clear();
    }
    
    /**
     * Never returns null. A fresh map is not stored until addToCache.
     */
    private HashMap<ImageDimension, String> getImageDimensionsMap(final CacheKey key)
    {
    	Log.v(TAG,"getImageDimensionsMap().." + cache);
    	
    	HashMap<ImageDimension, String> imageDimensionHashMap;
    	
    	if(cache != null && cache.containsKey(key))
    	{
    		Log.v(TAG,"getImageDimensionsMap().." + key.toString());
    		
    		imageDimensionHashMap = cache.get(key);
    	}
    	else
    	{
    		imageDimensionHashMap = new HashMap<ImageDimension, String>();
    	}
    	return imageDimensionHashMap;
    }

    private void addToCache(final CacheKey key, HashMap<ImageDimension, String> value)
    {
    	if(cache != null)
    	{
    		Log.v(TAG,"addToCache().." + key.toString() + ", " + value);
    		
    		cache.put(key, value);
    	}
    }

}
