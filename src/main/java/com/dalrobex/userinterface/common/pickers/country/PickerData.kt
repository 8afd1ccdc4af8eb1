/*
 * Parcelable picker entry that can be passed through Android bundles; its equality and hash use
 * only the code, ignoring the display name, picker type and id.
 */
package com.dalrobex.userinterface.common.pickers.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickerData(
    val displayName: String?,
    val code: String,
    val pickerType: Int,
    val id: String? = null
) : Parcelable {

    // Two entries are the same when their codes match
    override fun equals(other: Any?): Boolean {
        return if (other is PickerData) {
            code == other.code
        } else {
            super.equals(other)
        }
    }

    /**
     * Hashing only the code keeps hash sets and maps consistent with equals.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }
}
