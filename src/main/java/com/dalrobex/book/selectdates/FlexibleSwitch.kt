package com.dalrobex.book.selectdates

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.SEARCH_FLEXIBLE

/**
 * Shows the flexible-dates row: its label is the translated "flexible" text with the number of
 * days either side filled in, and the switch shows whether flexible dates are on.
 */
fun View.showFlexibleSwitch(
    flexibleLabel: TextView,
    flexibleSwitch: SwitchCompat,
    translationProvider: TranslationProvider,
    isFlexibleDateEnabled: Boolean,
    flexibleDays: Int
) {
    visibility = View.VISIBLE
    flexibleLabel.text = translationProvider.getFormattedValueForTridionKey(SEARCH_FLEXIBLE, flexibleDays.toString())
    flexibleSwitch.isChecked = isFlexibleDateEnabled
}
