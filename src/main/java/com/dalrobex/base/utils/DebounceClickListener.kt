/*
 * Wraps a click listener so that clicks within 700 ms of the last accepted click are dropped, and
 * exposes this as a data-binding attribute.
 */
package com.dalrobex.base.utils

import android.view.View
import androidx.databinding.BindingAdapter

class DebounceClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {

    private var lastTime: Long = 0

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        // The first click always passes since lastTime starts at zero, and a click exactly 700 ms
        // later is still ignored.
        if ((curTime - lastTime) > DUPLICATE_CLICK_LIMIT) {
            onClickListener.onClick(v)
            lastTime = curTime
        }
    }

    companion object {
        const val DUPLICATE_CLICK_LIMIT = 700   // 700 ms

        @BindingAdapter("debounceClick")
        @JvmStatic
        fun setOnClickListener(view: View, f: View.OnClickListener) {
            view.setOnClickListener(DebounceClickListener(f))
        }
    }
}
