/*
 * Builds a card view from the card_with_image layout and lets XML attributes or code set its
 * image, title, subtitle and an optional action label. Each constructor calls initView, which
 * inflates the layout into this card, binds the four lateinit child views, then applies any styled
 * attributes through the same public setters that callers use later. The setters only touch the
 * bound children, so they depend on initView having run first.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalrobex.ek.android.R

class CardWithImageView: CardView {
    /**
     * Assigned in initView, which every constructor calls before anything else, so these are bound
     * before outside code can reach them.
     */
    lateinit var cardImage: ImageView

    lateinit var cardTitle: TextView

    lateinit var cardSubtitle: TextView

    lateinit var cardAction: TextView

    constructor(context: Context): super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        // Attaching to this makes the layout's views children of the card, which is what lets the
        // findViewById calls below find them.
        inflate(context, R.layout.card_with_image, this)
        cardImage = findViewById(R.id.card_image)
        cardTitle = findViewById(R.id.card_title)
        cardSubtitle = findViewById(R.id.card_subtitle)
        cardAction = findViewById(R.id.card_action)

        if (attrs != null) {
            // Default style values are passed as 0 here, so the defStyleAttr given to the
            // three-argument constructor does not feed these card attributes.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.CardWithImageView, 0, 0)

            if (attributes.hasValue(R.styleable.CardWithImageView_cardImage)) {
                val cardImageDrawable = attributes.getDrawable(R.styleable.CardWithImageView_cardImage)
                // The !! throws if getDrawable returns null even though hasValue passed.
                setCardImageDrawable(cardImageDrawable!!)
            }

            // Read after cardImage, so when both attributes are set the compat resource replaces
            // the drawable.
            if (attributes.hasValue(R.styleable.CardWithImageView_cardImageCompat)) {
                val cardCompatDrawable = attributes.getResourceId(R.styleable.CardWithImageView_cardImageCompat, 0)
                setCardImageCompat(cardCompatDrawable)
            }

            if (attributes.hasValue(R.styleable.CardWithImageView_cardTitle)) {
                val cardTitleText = attributes.getString(R.styleable.CardWithImageView_cardTitle)
                setCardTitle(cardTitleText!!)
            }

            // Applied only when present, so a layout without it keeps the inflated TextView's
            // color; Color.BLACK is only getColor's fallback.
            if (attributes.hasValue(R.styleable.CardWithImageView_cardTitleColor)) {
                val cardTitleColor = attributes.getColor(R.styleable.CardWithImageView_cardTitleColor,
                    Color.BLACK)
                setCardTitleColor(cardTitleColor)
            }

            if (attributes.hasValue(R.styleable.CardWithImageView_cardSubtitle)) {
                val cardSubtitleText = attributes
                    .getString(R.styleable.CardWithImageView_cardSubtitle)
                setCardSubtitle(cardSubtitleText!!)
            }

            if (attributes.hasValue(R.styleable.CardWithImageView_cardSubtitleColor)) {
                val cardSubtitleColor = attributes.getColor(
                    R.styleable.CardWithImageView_cardSubtitleColor, Color.BLACK
                )
                setCardSubtitleColor(cardSubtitleColor)
            }

            // setCardAction already sets visibility from the text, and cardActionIsVisible is read
            // afterwards and overrides it; for example, action text Book with cardActionIsVisible
            // false ends up hidden.
            if (attributes.hasValue(R.styleable.CardWithImageView_cardAction)) {
                val cardActionText = attributes.getString(R.styleable.CardWithImageView_cardAction)
                setCardAction(cardActionText!!)
            }

            if (attributes.hasValue(R.styleable.CardWithImageView_cardActionIsVisible)) {
                val cardActionVisible = attributes
                    .getBoolean(R.styleable.CardWithImageView_cardActionIsVisible, false)
                setCardActionVisible(cardActionVisible)
            }

            // Must come after every read above, since the TypedArray cannot be used once recycled.
            attributes.recycle()
        }
    }

    fun setCardImageDrawable(drawable: Drawable) {
        cardImage.setImageDrawable(drawable)
    }

    /**
     * Takes a drawable resource id; it writes the same ImageView as the drawable and bitmap
     * setters, so whichever runs last wins.
     */
    fun setCardImageCompat(resource: Int) {
        cardImage.setImageResource(resource)
    }

    fun setCardImageBitmap(bitmap: Bitmap) {
        cardImage.setImageBitmap(bitmap)
    }

    /**
     * Both overloads write the same TextView, one from a string resource id and one from text.
     */
    fun setCardTitle(stringRes: Int) {
        cardTitle.setText(stringRes)
    }

    fun setCardTitle(text: CharSequence) {
        cardTitle.text = text
    }

    fun setCardTitleColor(color: Int) {
        cardTitle.setTextColor(color)
    }

    fun setCardSubtitle(stringRes: Int) {
        cardSubtitle.setText(stringRes)
    }

    fun setCardSubtitle(text: CharSequence) {
        cardSubtitle.text = text
    }

    fun setCardSubtitleColor(color: Int) {
        cardSubtitle.setTextColor(color)
    }

    fun setCardAction(stringRes: Int) {
        // Resolving to a String first routes through the CharSequence overload so its visibility
        // rule applies; an unknown id throws from getString.
        val action = resources.getString(stringRes)
        setCardAction(action)
    }

    fun setCardAction(text: CharSequence) {
        // Visibility is set from the text itself: zero-length text hides the label, any other text
        // shows it.
        setCardActionVisible(!TextUtils.isEmpty(text))
        cardAction.text = text
    }

    fun setCardActionVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden action takes no space in the layout.
        cardAction.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
