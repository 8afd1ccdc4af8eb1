/*
 * Builds a card with an image, a title, a subtitle and a progress bar from an inflated layout,
 * with a ripple foreground taken from the current theme. Each constructor calls initView. initView
 * inflates the layout, sets the foreground, finds the children and then applies optional title and
 * subtitle attributes. Disabling the card turns the image grayscale and halves the opacity of the
 * inner card view, and enabling clears both.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalrobex.ek.android.R

class TripOverviewImageCard : CardView {

    lateinit var image: ImageView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var cardView: CardView
    lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.trip_overview_card_image, this)

        // Set the selectable item background on this custom CardView layout
        val attrsRipple = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.selectableItemBackground)
        )
        // Index 0 is the only attribute requested, so this reads selectableItemBackground as a
        // resource id.
        val backgroundResource =
            attrsRipple.getResourceId(0, 0)
        attrsRipple.recycle()
        // Set as foreground so the ripple draws over the children instead of behind the image.
        foreground = ContextCompat.getDrawable(context, backgroundResource)
        image = findViewById(R.id.image)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        cardView = findViewById(R.id.card_view)
        progressBar = findViewById(R.id.card_progress)
        // Attributes are applied after the findViewById calls because their setters write to title
        // and subtitle.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.TripOverviewImageCard, 0, 0)
            if (attributes.hasValue(R.styleable.TripOverviewImageCard_imageCardTitle)) {
                setImageCardTitle(attributes.getString(R.styleable.TripOverviewImageCard_imageCardTitle)!!)
            }
            if (attributes.hasValue(R.styleable.TripOverviewImageCard_imageCardSubtitle)) {
                setImageCardSubtitle(attributes.getString(R.styleable.TripOverviewImageCard_imageCardSubtitle)!!)
            }
            attributes.recycle()
        }
    }

    fun setImageDrawable(drawable: Drawable) {
        image.setImageDrawable(drawable)
    }

    fun setImageCardTitle(text: CharSequence) {
        title.text = text
    }

    fun setImageCardSubtitle(text: CharSequence) {
        subtitle.text = text
    }

    fun setImageCardTitle(@StringRes title: Int) {
        // The parameter shadows the view field, so the view is reached through this.
        this.title.setText(title)
    }

    fun setImageCardSubtitle(@StringRes subtitle: Int) {
       this.subtitle.setText(subtitle)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only this path applies the grayscale look. initView never calls updateCardImage, so a
        // new card shows its image in colour until setEnabled runs.
        updateCardImage(enabled)
    }

    private fun updateCardImage(isEnabled: Boolean) {
        if (!isEnabled) {
            // A new matrix and filter are built on every disable call.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) //0 means grayscale
            val colorFilter = ColorMatrixColorFilter(matrix)
            image.colorFilter = colorFilter
            // Fades cardView, the inner card found by id rather than this outer card, to half
            // opacity.
            cardView.alpha = 0.5f
        } else {
            // Null removes the filter, so the image's own colours return.
            image.colorFilter = null
            cardView.alpha = 1.0f
        }
    }
}
