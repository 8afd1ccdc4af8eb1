/*
 * Process-wide cache of image URLs, keyed first by an int id with an image type and then by image
 * dimension. deserialize stores a URL, Aircraftserializer returns it or an empty string on a miss,
 * and getDescriptor reports whether any entry exists for the id and type. All three build a new
 * key object on each call, so matches depend on that key class's equals and hashCode.
 */
package com.google.internal;

import aero.panasonic.inflight.services.extvmetadata.ImageDimension;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

public final class EmptyCartComponentModel {
    /**
     * Created by the first FooterComponentModelCompanion call and shared afterwards.
     */
    private static EmptyCartComponentModel instance;
    public HashMap<FareOptionDetailsComponentContentCompanion, HashMap<ImageDimension, String>> getImageResolution = new HashMap<>(50);
    private static final String TAG = "onExtvMetadataError";

    private EmptyCartComponentModel() {
    }

    public static EmptyCartComponentModel FooterComponentModelCompanion() {
        EmptyCartComponentModel emptyCartComponentModel;
        // The class lock makes concurrent first calls share one instance.
        synchronized (EmptyCartComponentModel.class) {
            if (instance == null) {
                instance = new EmptyCartComponentModel();
            }
            emptyCartComponentModel = instance;
        }
        return emptyCartComponentModel;
    }

    public final void deserialize(int i, DividerComponentModel imageType, ImageDimension imageDimension, String str) {
        Log.v(TAG, "addImageUrlToCache().." + i + " , Url: " + str);
        // i <= Integer.MIN_VALUE is true only for MIN_VALUE itself, so that one id, a null type,
        // or a null or empty URL returns without writing anything.
        if (i <= Integer.MIN_VALUE || imageType == null || str == null || str.isEmpty()) {
            return;
        }
        FareOptionDetailsComponentContentCompanion cacheKey = new FareOptionDetailsComponentContentCompanion(i, imageType);
        Log.v(TAG, "getImageDimensionsMap().." + this.getImageResolution);
        HashMap<ImageDimension, String> hashMap;
        if (this.getImageResolution != null && this.getImageResolution.containsKey(cacheKey)) {
            Log.v(TAG, "getImageDimensionsMap().." + cacheKey.toString());
            hashMap = this.getImageResolution.get(cacheKey);
        } else {
            hashMap = new HashMap<>();
        }
        // A second URL for the same dimension replaces the first.
        hashMap.put(imageDimension, str);
        if (this.getImageResolution != null) {
            Log.v(TAG, "addToCache().." + cacheKey.toString() + ", " + hashMap);
            // Putting the map back is what stores a newly created inner map; for an existing entry
            // it stores the same object again.
            this.getImageResolution.put(cacheKey, hashMap);
        }
    }

    public final String Aircraftserializer(int i, DividerComponentModel imageType, ImageDimension imageDimension) {
        Log.v(TAG, "getFromCache().." + i + ", ImageType: " + imageType + ", ImageDimension: " + imageDimension);
        if (i <= Integer.MIN_VALUE || imageType == null) {
            return "";
        }
        // A null dimension is replaced by a fresh ImageDimension before lookup, so a hit depends
        // on that object's equals.
        if (imageDimension == null) {
            imageDimension = new ImageDimension();
        }
        FareOptionDetailsComponentContentCompanion cacheKey = new FareOptionDetailsComponentContentCompanion(i, imageType);
        if (this.getImageResolution != null) {
            Log.v(TAG, "getFromCache().." + cacheKey.toString() + ", ImageDimension: " + imageDimension);
            if (this.getImageResolution.containsKey(cacheKey)) {
                HashMap<ImageDimension, String> hashMap = this.getImageResolution.get(cacheKey);
                Log.v(TAG, "imageDimensionHashMap().." + hashMap);
                if (hashMap != null && hashMap.containsKey(imageDimension)) {
                    Log.v(TAG, "Url is present" + hashMap);
                    return hashMap.get(imageDimension);
                }
            }
        }
        // Every miss returns an empty string rather than null.
        return "";
    }

    public final boolean getDescriptor(int i, DividerComponentModel imageType) {
        if (i <= Integer.MIN_VALUE || imageType == null) {
            return false;
        }
        FareOptionDetailsComponentContentCompanion cacheKey = new FareOptionDetailsComponentContentCompanion(i, imageType);
        return this.getImageResolution != null && this.getImageResolution.containsKey(cacheKey);
    }
}
