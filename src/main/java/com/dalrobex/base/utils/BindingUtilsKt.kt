/*
 * Data-binding adapters that set a text colour from a colour string and toggle a view's
 * visibility.
 */
@file:JvmName("BindingUtilsKt")

package com.dalrobex.base.utils

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("changeTextColor")
fun changeTextColor(textView: TextView, color: String?) {
    textView.setTextColor(Color.parseColor(color))
}

@BindingAdapter("visible")
fun setVisibility(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
