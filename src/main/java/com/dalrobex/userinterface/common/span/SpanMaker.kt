/*
 * Contract for producing a styled SpannableString from a toolbar title.
 */
package com.dalrobex.userinterface.common.span

import android.text.SpannableString

interface SpanMaker {

    fun makeToolbarText(text: String): SpannableString
}
