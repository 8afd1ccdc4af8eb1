/*
 * Routes each metadata query to either the on-air or the ground metadata source, chosen per call
 * by useOnAir. Results and errors pass straight through to the caller's callbacks. Both sources
 * are created with this object. initializeGroundMetadataService forwards to the ground source
 * only.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.InFlight
import android.content.Context
import com.dalrobex.ice.utils.IFEError
import org.json.JSONArray
import org.json.JSONObject

class MediaMetadata {
    private val groundMetadata = GroundMetadata()
    private val airMetadata= AirMetadata()


    fun initializeGroundMetadataService(context: Context?, inFlight: InFlight){
        groundMetadata.initialize(context,inFlight)
    }


    /**
     * Every query follows the same branch: useOnAir true calls airMetadata, false calls
     * groundMetadata, with the same arguments and callbacks.
     */
    fun getCategoriesByRootCategory(rootCategory: String, seatClass: String, useOnAir: Boolean,
                                    onSuccess: (JSONArray) -> Unit, onError: (IFEError) -> Unit){

        if(useOnAir)
            airMetadata.getCategoriesByRootCategory(rootCategory,seatClass,onSuccess,onError)
        else
            groundMetadata.getCategoriesByRootCategory(rootCategory,seatClass,onSuccess,onError)
    }

    fun getMediaListByCategory(categoryId: String, seatClass: String, useOnAir: Boolean,
                               onSuccess: (JSONArray) -> Unit, onError: (IFEError) -> Unit) {

        if(useOnAir)
            airMetadata.getMediaListByCategory(categoryId,seatClass,onSuccess,onError)
        else
            groundMetadata.getMediaListByCategory(categoryId,seatClass,onSuccess,onError)
    }
    fun getChildMediaByParentUri(mediaUri: String, seatClass: String, useOnAir: Boolean,
                               onSuccess: (JSONArray) -> Unit, onError: (IFEError) -> Unit) {
        if(useOnAir)
            airMetadata.getChildMediaByParentUri(mediaUri,seatClass,onSuccess,onError)
        else
            groundMetadata.getChildMediaByParentUri(mediaUri,seatClass,onSuccess,onError)
    }

    /**
     * Unlike the list queries, this one takes no seat class and hands back a single JSONObject
     * instead of a JSONArray.
     */
    fun getMediaMetadataByMediaUri(mediaUri: String, useOnAir: Boolean, onSuccess: (JSONObject) -> Unit, onError: (IFEError) -> Unit){
        if(useOnAir)
            airMetadata.getMediaMetadataByMediaUri(mediaUri,onSuccess,onError)
        else
            groundMetadata.getMediaMetadataByMediaUri(mediaUri,onSuccess,onError)
    }

}
