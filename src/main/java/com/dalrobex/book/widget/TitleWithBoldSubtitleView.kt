/*
 * A title and subtitle pair that is filled from the titleText and subtitleText XML attributes at
 * construction and can be changed later through the two properties. enable, disable and
 * setSubTitleColourAsHint restyle only the subtitle through text appearances. enable and disable
 * also toggle whether the view is clickable.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrobex.book.R

class TitleWithBoldSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookup runs on first access, which happens after inflate in init, so the !! fails
     * only if the layout lacks the id.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.title)!! }
    private val subtitleView: TextView by lazy { findViewById<TextView>(R.id.subtitle)!! }

    /**
     * The setter accepts null, which is what an attribute missing from XML yields, and the getter
     * returns the TextView's current text as a String.
     */
    var titleText: String?
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var subtitleText: String?
        get() = subtitleView.text.toString()
        set(value) {
            subtitleView.text = value
        }

    init {
        inflate(context, R.layout.title_bold_subtitle_layout, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TitleWithBoldSubtitleView,
            0, 0
        )

        typedArray.apply {
            titleText = getString(R.styleable.TitleWithBoldSubtitleView_titleText)
            subtitleText = getString(R.styleable.TitleWithBoldSubtitleView_subtitleText)
            // recycle must come after both reads, because the TypedArray must not be used once it
            // is recycled.
            recycle()
        }
    }

    fun disable() {
        subtitleView.setTextAppearance(R.style.search_field_disabled)
        isClickable = false
    }

    fun enable() {
        subtitleView.setTextAppearance(R.style.travel_dates)
        isClickable = true
    }

    /**
     * When isHint is false, this uses the same travel_dates style that enable applies;
     * clickability is left unchanged.
     */
    fun setSubTitleColourAsHint(isHint: Boolean) {
        val style =
            if (isHint) R.style.station_selector_hint else R.style.travel_dates

        subtitleView.setTextAppearance(style)
    }
}
