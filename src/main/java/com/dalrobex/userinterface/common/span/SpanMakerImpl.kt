/*
 * Implements SpanMaker by passing each title, with the stored Context, to
 * UiUtils.setTypeFaceToolbarTitle and returning that result unchanged.
 */
package com.dalrobex.userinterface.common.span

import android.content.Context
import android.text.SpannableString

import com.dalrobex.userinterface.common.UiUtils

class SpanMakerImpl(private val context: Context, private val uiUtils: UiUtils) : SpanMaker {

    override fun makeToolbarText(title: String): SpannableString {
        return uiUtils.setTypeFaceToolbarTitle(context, title)
    }
}
