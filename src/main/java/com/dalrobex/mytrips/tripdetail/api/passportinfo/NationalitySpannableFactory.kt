/*
 * Wraps a picker entry's display name in a plain SpannableString with no spans, for the
 * nationality field.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import android.text.Spannable
import android.text.SpannableString

import com.dalrobex.userinterface.common.pickers.country.PickerData

class NationalitySpannableFactory {

    fun createSpannable(pickerData: PickerData): Spannable {
        return SpannableString(pickerData.displayName)
    }
}
