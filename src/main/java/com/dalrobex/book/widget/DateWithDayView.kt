/*
 * Compound view with two text lines, a date and a day, inflated from date_day_layout and filled
 * from the matching XML attributes. The TextViews are found lazily on first access, which happens
 * in init right after inflation. The date and day properties read and write the view text
 * directly, with no separate stored copy.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class DateWithDayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dateView: TextView by lazy {
        findViewById<TextView>(com.dalrobex.book.R.id.date_text)!!
    }

    private val dayView: TextView by lazy {
        findViewById<TextView>(com.dalrobex.book.R.id.day_text)!!
    }

    /**
     * Setting null shows empty text; reading it back then returns an empty string rather than
     * null.
     */
    var date: String?
        get() = dateView.text.toString()
        set(value) { dateView.text = value }

    var day: String?
        get() = dayView.text.toString()
        set(value) { dayView.text = value }

    init {
        inflate(context, com.dalrobex.book.R.layout.date_day_layout, this)

        val attr = context.obtainStyledAttributes(attrs, com.dalrobex.book.R.styleable.DateWithDayView)

        date = attr.getString(com.dalrobex.book.R.styleable.DateWithDayView_date)
        day = attr.getString(com.dalrobex.book.R.styleable.DateWithDayView_day)

        attr.recycle()
    }
}
