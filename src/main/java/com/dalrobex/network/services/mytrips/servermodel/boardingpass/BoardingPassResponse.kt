/*
 * Wraps a boarding-pass Response with the inherited status and a lastRefreshTime, and implements
 * Parcelable so all three survive being passed through a Parcel.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass

import android.os.Parcel
import android.os.Parcelable

import com.dalrobex.network.services.common.servermodel.BaseResponse

import org.joda.time.DateTime

data class BoardingPassResponse(var response: Response? = null) : BaseResponse(), Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: response, then status, then
     * lastRefreshTime. Changing one order without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<Response>(Response::class.java.classLoader)) {
        status = parcel.readString()
        lastRefreshTime = parcel.readSerializable() as DateTime?
    }

    constructor(response: Response?, status: String, lastRefreshTime: DateTime?) : this(response) {
        this.status = status
        this.lastRefreshTime = lastRefreshTime
    }

    /**
     * Only the presence of response decides validity. Status and lastRefreshTime play no part.
     */
    override fun isResponseValid(): Boolean {
        return response != null
    }

    /**
     * Can be set only by a constructor or updateLastRefreshTime. It is not in the primary
     * constructor, so data-class equals, hashCode and copy ignore it.
     */
    var lastRefreshTime: DateTime? = null
        private set

    fun updateLastRefreshTime(lastRefreshTime: DateTime) {
        this.lastRefreshTime = lastRefreshTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
        parcel.writeString(status)
        parcel.writeSerializable(lastRefreshTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassResponse> {
        override fun createFromParcel(parcel: Parcel): BoardingPassResponse {
            return BoardingPassResponse(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
