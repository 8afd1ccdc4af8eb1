/*
 * Inflates a card with an image, title and description and binds those three views in every
 * constructor. It can fill the title and description from XML attributes, and setters allow later
 * changes by text or string resource. Disabling the card turns the image grey and halves the
 * card's opacity; enabling it restores both.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalrobex.ek.android.R

class TripExtrasCard : CardView {

    constructor(context: Context) : super(context) { initView(null) }
    /**
     * Every constructor calls initView, so the lateinit views are assigned before any setter can
     * run.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initView(attrs) }


    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.trip_extras_card, this)

        // Looks up the theme's selectableItemBackground so the card shows the standard touch
        // feedback as its foreground.
        val themeAttrs = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        // Index 0 matches the single requested attribute, and 0 is returned if the theme does not
        // define it.
        val backgound = themeAttrs.getResourceId(0, 0)
        themeAttrs.recycle()
        foreground = ContextCompat.getDrawable(context, backgound)

        image = findViewById(R.id.image)
        subtitle = findViewById(R.id.description)
        title = findViewById(R.id.title)

        if(attrs != null) {
           val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripExtrasCard, 0, 0)

            // If an attribute is absent its setter is skipped, so the layout's own text stays.
            if(typedArray.hasValue(R.styleable.TripExtrasCard_extrasCardTitle)){
                val titleText = typedArray.getString(R.styleable.TripExtrasCard_extrasCardTitle)
                this.setExtrasCardTitle(titleText!!)
            }

            if(typedArray.hasValue(R.styleable.TripExtrasCard_extrasCardSubtitle)) {
                val subVal = typedArray.getString(R.styleable.TripExtrasCard_extrasCardSubtitle)
                this.setExtrasCardSubtitle(subVal!!)
            }

            typedArray.recycle()
        }

    }

    /**
     * To set Title
     */
    fun setExtrasCardTitle(title: CharSequence) {
        this.title.text = title
    }

    /**
     * To set Subtitle
     */
    fun setExtrasCardSubtitle(text: Int) {
        // Takes a string resource id rather than the literal text.
        this.subtitle.setText(text)
    }

    /**
     * To set Subtitle
     */
    fun setExtrasCardSubtitle(title: CharSequence) {
        this.subtitle.text = title
    }

    /**
     * To set Title
     */
    fun setExtrasCardTitle(titleText: Int) {
        this.title.setText(titleText)
    }

    /**
     * To enable/disable the view
     */
    override fun setEnabled(enabled: Boolean) {
        // Applies the visual state after the base class records the enabled flag.
        super.setEnabled(enabled)
        updateCardImage(enabled);
    }

    /**
     * To display card image in grey when it is disabled
     */
    private fun updateCardImage(isEnabled: Boolean) {
        if (!isEnabled) {
            val matrix = ColorMatrix()
            // A saturation of 0 maps every pixel to grey.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            image.colorFilter = filter
            // Halves the opacity of the whole card, not only of the image.
            this.alpha = 0.5f
        } else {
            // Clearing the filter and restoring alpha 1 exactly reverses the disabled look.
            image.colorFilter = null
            this.alpha = 1f
        }
    }

    lateinit var image: ImageView

    lateinit var subtitle: TextView

    lateinit var title: TextView

}
