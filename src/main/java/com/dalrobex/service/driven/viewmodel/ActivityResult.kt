/*
 * Packs the outcome of a save into a Parcelable so it can travel back to the caller: an action,
 * optional action and refresh URIs, and web view headers. writeToParcel and
 * CREATOR.createFromParcel must write and read the fields in the same order, and the header count
 * goes before the headers.
 */
package com.dalrobex.service.driven.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.base.webview.Header

data class ActivityResult(
    val action: String,
    val actionUri: String?,
    val refreshUri: String?,
    val webViewHeaders: List<Header>
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(actionUri)
        dest.writeString(refreshUri)
        // The header count comes first so createFromParcel knows how many headers to read; two
        // headers are written as 2, then each header in turn.
        dest.writeInt(webViewHeaders.size)
        webViewHeaders.forEach {
            dest.writeParcelable(it,flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                val action = parcel.readString()
                val actionUri = parcel.readString()
                val refreshUri = parcel.readString()
                val lenHeaders = parcel.readInt()
                val webViewHeaders = ArrayList<Header?>(lenHeaders)
                repeat(lenHeaders){
                    webViewHeaders.add(parcel.readParcelable(ActivityResult::class.java.classLoader))
                }
                // action was written from a non-null String, so the !! holds for parcels made by
                // writeToParcel; a parcel with a null action throws here.
                return ActivityResult(action!!,actionUri, refreshUri,webViewHeaders as List<Header> )
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
