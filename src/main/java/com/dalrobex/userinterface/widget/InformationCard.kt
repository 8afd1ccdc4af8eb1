/*
 * A CardView that inflates the info_emergency_card layout into itself and shows a coloured ribbon,
 * a title, a subtitle with clickable links, an image loaded by Glide and an action label. Each
 * constructor calls init, which inflates the layout first and then applies any XML attributes
 * through the same properties that code can set later. The lazy child views are looked up on first
 * use, so any property access must come after that inflation. Setting the title, subtitle, image
 * or action to null or empty hides that view instead of leaving an empty gap.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.extensions.ActionTextClickListener
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import com.dalrobex.userinterface.extensions.createLinksWithClickableSpan

class InformationCard : CardView {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    var hyperLinkClickListener: HyperLinkClickListener? = null
    /**
     * Every other child view is looked up inside this inner card.
     */
    private val cardViewLayout by lazy { findViewById<CardView>(R.id.info_emergency_card_view) }
    private val cardImage by lazy { cardViewLayout.findViewById<ImageView>(R.id.card_image) }
    private val ribbonView by lazy { cardViewLayout.findViewById<View>(R.id.ribbon) }
    private val titleTextView by lazy { cardViewLayout.findViewById<TextView>(R.id.title) }
    private val subtitleTextView by lazy { cardViewLayout.findViewById<TextView>(R.id.subtitle) }
    private val actionText by lazy { cardViewLayout.findViewById<TextView>(R.id.action_text) }

    var informationCardRibbonColor: String?
        get() {
            // Falls back to the default ribbon colour resource when the background is not a plain
            // colour, for example a shape drawable.
            val colorInt = when (val bg = ribbonView.background) {
                is ColorDrawable -> bg.color
                else -> context.getColor(R.color.info_emergency_ribbon)
            }
            // Masks off alpha, so 0x80112233 gives "#112233" and any stored transparency is lost
            // from the string.
            return String.format("#%06X", (0xFFFFFF and colorInt))
        }
        set(color) {
            // Null or blank leaves the current colour; a non-blank string that Color.parseColor
            // cannot read throws IllegalArgumentException.
            if (!color.isNullOrBlank()) {
                ribbonView.setBackgroundColor(Color.parseColor(color))
            }
        }

    var informationCardTitleText: String?
        get() {
            return titleTextView.text.toString()
        }
        set(title) {
            titleTextView.text = title
            // Only null hides the title; an empty string keeps it visible but blank.
            titleTextView.visibility = if (title == null) View.GONE else View.VISIBLE
        }


    var informationCardSubtitleText: String?
        get() {
            return subtitleTextView.text.toString()
        }
        set(subtitle) {
            // Blank hides the view without clearing its old text, so the getter can still return
            // the previous subtitle.
            if (!subtitle.isNullOrBlank()) {
                // The listener is read now, so hyperLinkClickListener must be assigned before the
                // subtitle; subtitles from XML are set while it is still null.
                subtitleTextView.createLinksWithClickableSpan(subtitle, hyperLinkClickListener)
                subtitleTextView.visibility = View.VISIBLE
            } else {
                subtitleTextView.visibility = View.GONE
            }
        }

    var informationCardImageUrl: String?
        get() {
            return ""
        }
        set(url) {
            if (url.isNullOrEmpty()) {
                cardImage.visibility = View.GONE
            } else {
                // Glide loads the bitmap asynchronously, so the view becomes visible before the
                // image arrives.
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(cardImage)
                cardImage.visibility = View.VISIBLE
            }
        }

    var informationCardActionText: String?
        get() {
            return actionText.text.toString()
        }
        set(actionTextLabel) {
            actionText.text = actionTextLabel
            actionText.visibility = if (actionTextLabel == null) View.GONE else View.VISIBLE
        }

    /**
     * Each call replaces the previous click handler on the action label.
     */
    fun setOnActionTextClickListener(onActionTextClickListener: ActionTextClickListener) {
        actionText.setOnClickListener {
            onActionTextClickListener.onActionTextClicked()
        }
    }

    fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.info_emergency_card, this)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InformationCard)
            // The TypedArray is recycled only after every attribute has been read.
            typedArray.also {
                it.getString(R.styleable.InformationCard_informationCardRibbonColor)?.also { color ->
                    informationCardRibbonColor = color
                }
                it.getString(R.styleable.InformationCard_informationCardTitleText)?.also { text ->
                    informationCardTitleText = text
                }
                it.getString(R.styleable.InformationCard_informationCardSubtitleText)?.also { text ->
                    informationCardSubtitleText = text
                }
                it.getString(R.styleable.InformationCard_informationCardImageUrl)?.also { url ->
                    informationCardImageUrl = url
                }
                it.getString(R.styleable.InformationCard_informationCardActionText)?.also { label ->
                    informationCardActionText = label
                }
                // Defaults to enabled when the attribute is absent; this runs only when attributes
                // are supplied.
                setInformationCardActionTextEnabled(it.getBoolean(R.styleable.InformationCard_informationCardActionTextEnabled, true))
            }.recycle()
        }
    }

    private fun setInformationCardActionTextEnabled(actionTextEnabled: Boolean) {
        actionText.isEnabled = actionTextEnabled
        // A disabled action is drawn at half opacity.
        actionText.alpha = if (actionTextEnabled) 1.0f else 0.5f
    }
}
