/*
 * Turns a CardView into a field that shows either a bold black value with a visible label, or a
 * grey placeholder with the label hidden. The label view holds the placeholder text. Its
 * visibility marks which state the card is in. The init block inflates the layout and then applies
 * the placeholder, the initial value and the clear-button flag from XML attributes, in that order.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalrobex.ek.android.R

/**
 * Custom input view
 */
class InputView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attr, defStyle) {

    /**
     * Each lookup runs on first access, so these children can only be used after the inflate call
     * in init.
     */
    private val textField: TextView by lazy {
        findViewById<TextView>(R.id.text)
    }

    private val clearText: View by lazy {
        findViewById<View>(R.id.clearText)
    }

    private val titleField: TextView by lazy {
        findViewById<TextView>(R.id.title)
    }

    /**
     * The placeholder is stored as the label's own text and reused as the body text when the value
     * is null.
     */
    var hint: String?
        get() = titleField.text.toString()
        set(value) {
            titleField.text = value
        }

    /**
     * Returns null whenever the label is hidden, which happens only when null was set. Otherwise
     * it returns the body text.
     */
    var title: String?
        get() = if (titleField.visibility == View.GONE) null else textField.text.toString()
        set(value) {
            if (value == null) {
                if (clearEnabled) {
                    clearText.visibility = View.GONE
                }
                titleField.visibility = View.GONE
                // Copies the placeholder into the body, so the hint must already be set for it to
                // show.
                textField.text = hint
                textField.setTypeface(Typeface.DEFAULT)
                textField.setTextColor(
                    ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.station_selector_hint_text)
                )
            } else {
                if (clearEnabled) {
                    clearText.visibility = View.VISIBLE
                }
                titleField.visibility = View.VISIBLE
                textField.text = value
                textField.setTypeface(Typeface.DEFAULT_BOLD)
                textField.setTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.black))
            }
        }

    /**
     * A false value leaves clearText untouched in the title setter. During init, the first title
     * assignment runs before this flag is read from XML.
     */
    private var clearEnabled: Boolean = false

    fun setOnClearListener(func: () -> Unit) {
        // Sets a new click listener on clearText, so each call replaces the previous callback.
        clearText.setOnClickListener {
            // Resets to the placeholder state before the callback runs, so func sees title as
            // null.
            title = null
            func()
        }
    }

    init {
        inflate(context, R.layout.view_input, this)

        val styledAttrs = context.obtainStyledAttributes(attr, R.styleable.InputView)
        // Converts 5dp to pixels, so a density of 2.0 gives a 10px radius.
        radius = 5 * context.resources.displayMetrics.density // 5dp
        elevation = 0f

        // This must be set before title so that a missing text attribute can show the placeholder.
        hint = styledAttrs.getString(R.styleable.InputView_placeholder)

        // Determine title value
        title = styledAttrs.getString(R.styleable.InputView_text)

        clearEnabled = styledAttrs.getBoolean(R.styleable.InputView_clearEnabled, false)
        if (!clearEnabled) {
            // When the flag is true, clearText keeps the visibility it has in the layout.
            clearText.visibility = View.GONE
        }

        styledAttrs.recycle() // Free the array
    }
}
