/*
 * Compound view that shows either a formatted date value with its weekday or, when no value is
 * set, a fallback label layout. The initial label, value, second-line label and value color are
 * read from XML attributes in init. The child TextViews are only looked up in onFinishInflate,
 * which then pushes the stored state into them. The setters store text in the fields and rerun
 * updateValue or updateLabel, so they rely on views bound in onFinishInflate; calling them earlier
 * touches uninitialized lateinit properties. setDate turns a Date into day and month text plus a
 * weekday name, then takes the same path.
 */
package com.dalrobex.book.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrobex.book.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateLabel : FrameLayout {
    private var labelText: String? = null
    private var valueText: String? = null
    private var weekdayText: String? = null
    private var labelSecondLineText: String? = null
    private var valueColor: Int? = null

    private lateinit var label: TextView
    private lateinit var labelEmpty: TextView
    private lateinit var weekday: TextView
    private lateinit var valueTextView: TextView
    private lateinit var labelSecondLine: TextView
    private lateinit var valueLayout: View
    private lateinit var labelLayout: View

    /**
     * The day uses Locale.US, so the digits are always ASCII and zero-padded; for example, the 5th
     * gives "05". The month uses the default locale, so the month name is localized.
     */
    val daysFormat = SimpleDateFormat("dd", Locale.US)
    val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }

    private fun init(context: Context, attrs: AttributeSet?) {

        inflate(context, R.layout.layout_date_label, this)

        // Passing 0 for both style arguments means only attributes set directly in XML are read;
        // there is no default style.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.DateLabel, 0, 0
        )
        labelText = array.getString(R.styleable.DateLabel_label)
        valueText = array.getString(R.styleable.DateLabel_valueW)
        labelSecondLineText = array.getString(R.styleable.DateLabel_labelSecondLine)
        // The color falls back to text_color_gray when the attribute is absent, so valueColor is
        // never null after init. This is what the !! in onFinishInflate relies on.
        valueColor = array.getColor(R.styleable.DateLabel_valueColor, ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.text_color_gray))
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        label = findViewById<View>(R.id.label) as TextView
        labelEmpty = findViewById<View>(R.id.labelEmpty) as TextView
        weekday = findViewById<View>(R.id.weekday) as TextView
        valueTextView = findViewById<View>(R.id.value) as TextView
        valueLayout = findViewById<View>(R.id.valueLayout) as View
        labelLayout = findViewById<View>(R.id.labelLayout) as View
        labelSecondLine = findViewById<View>(R.id.labelSecondLine) as TextView
        valueTextView.setTextColor(valueColor!!)
        updateValue()
        updateLabel()
    }

    /**
     * label and labelEmpty always show the same text. The second line is hidden only for null, so
     * an empty string still leaves it visible.
     */
    private fun updateLabel() {
        label.text = labelText
        labelEmpty.text = labelText

        if (labelSecondLineText == null){
            labelSecondLine.visibility = View.GONE
        }  else {
            labelSecondLine.visibility = View.VISIBLE
            labelSecondLine.text = labelSecondLineText
        }
    }

    /**
     * Exactly one of valueLayout and labelLayout is visible: the value side whenever valueText is
     * non-null, including an empty string.
     */
    private fun updateValue() {
        if (valueText != null) {
            valueLayout.visibility = View.VISIBLE
            labelLayout.visibility = View.GONE
        } else {
            valueLayout.visibility = View.GONE
            labelLayout.visibility = View.VISIBLE
        }

        valueTextView.text = valueText // I can set value to null
        weekday.text = weekdayText
    }

    /**
     * Example: a Date falling on Wednesday the 5th of March gives "05 March" and "Wednesday" under
     * an English default locale. A null date clears both and switches back to the label layout.
     */
    fun setDate(date: Date?) {
        valueText = if (date != null) {
            this.daysFormat.format(date) + " " + this.monthFormat.format(date)
        } else {
            null
        }
        weekdayText = if (date != null) {
            // The Calendar uses the default time zone, so the weekday matches the local day of the
            // Date.
            val cal = Calendar.getInstance()
            cal.time = date
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, and DateFormatSymbols.weekdays has an empty
            // entry at index 0, so the value indexes the array directly.
            DateFormatSymbols().weekdays[cal.get(Calendar.DAY_OF_WEEK)]
        } else {
            null
        }
        updateValue()
    }

    /**
     * Leaves weekdayText unchanged, so a weekday set by an earlier setDate stays on screen next to
     * the new value.
     */
    fun setValue(newValueText: String?) {
        valueText = newValueText
        updateValue()
    }

    fun setLabel(newLabelText: String?) {
        labelText = newLabelText
        updateLabel()
    }

    fun setLabelSecondLine(labelSecondLine: String?) {
        labelSecondLineText = labelSecondLine
        updateLabel()
    }

    /**
     * Applies the color at once, unlike the attribute value, which is only applied in
     * onFinishInflate.
     */
    fun setValueColor(color: Int) {
        valueColor = color
        valueTextView.setTextColor(valueColor!!)
    }
}
