/*
 * Holds one upgrade offer (image URL, cash and miles prices, titles, deeplink, button title and
 * web view payload) so it can travel inside an Intent or Bundle as a Parcelable. The parcel
 * constructor reads the eight strings in exactly the order writeToParcel writes them. Both must
 * change together, or fields will shift into the wrong properties.
 */
package com.dalrobex.mytrips.tripdetail.olci.base

import android.os.Parcel
import android.os.Parcelable

data class OlciUpgradeModel(
    val imageUrl: String? = null,
    val cashUpgrade: String? = null,
    val milesUpgrade: String? = null,
    val title: String = "",
    val subTitle: String = "",
    val deeplink: String,
    val buttonTitle: String,
    val webviewPayload: String
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order. From title onward it uses !!, so a parcel holding
     * null in any of those five slots throws NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(cashUpgrade)
        dest.writeString(milesUpgrade)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(deeplink)
        dest.writeString(buttonTitle)
        dest.writeString(webviewPayload)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OlciUpgradeModel> =
            object : Parcelable.Creator<OlciUpgradeModel> {
                override fun createFromParcel(source: Parcel): OlciUpgradeModel = OlciUpgradeModel(source)
                override fun newArray(size: Int): Array<OlciUpgradeModel?> = arrayOfNulls(size)
            }
    }
}
