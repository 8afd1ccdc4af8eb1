/*
 * Displays an information card whose parts are each shown only when they have content: an image
 * loaded by URL, temporal info, a heading, content text, an HTML paragraph and up to two action
 * buttons. Every constructor calls init, which inflates the card layout into this view and then
 * feeds any XML attribute strings through the same property setters that code uses. Child views
 * are looked up lazily, so the first lookup happens after init has inflated the layout. Each
 * setter both writes its view and sets its visibility, so a value and whether it shows are never
 * set apart.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.extensions.ActionTextClickListener

class InformationCardExtraLoaded: CardView {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Resolved within this card on first use; reading any child view before init has inflated the
     * layout would find nothing.
     */
    private val cardViewLayout: CardView by lazy {
        findViewById(R.id.info_emergency_card_extra_loaded)
    }

    private val cardImage: ImageView by lazy {
        cardViewLayout.findViewById(R.id.card_image)
    }

    private val temporalInfoTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.temporal_info)
    }

    private val headingTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.heading)
    }

    private val contentTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.content)
    }

    private val paragraphTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.paragraph)
    }

    private val middleViewSeparatorView: View by lazy {
        cardViewLayout.findViewById(R.id.middle_view_separator)
    }

    private val firstButton: TextView by lazy {
        cardViewLayout.findViewById(R.id.first_button)
    }

    private val buttonSeparatorView: View by lazy {
        cardViewLayout.findViewById(R.id.button_separator)
    }

    private val secondButton: TextView by lazy {
        cardViewLayout.findViewById(R.id.second_button)
    }

    // The URL is not kept; the getter always yields an empty string
    var informationCardExtraLoadedImageUrl: String?
        set(value) {
            // Only null or "" hide the image; a whitespace-only URL, unlike the blank checks on
            // the text setters, still goes to Glide.
            if (value.isNullOrEmpty()) {
                cardImage.visibility = View.GONE
            } else {
                // Glide loads asynchronously into the ImageView tied to this view's context, so
                // the image can appear after the view is already visible.
                Glide
                    .with(context)
                    .asBitmap()
                    .load(value)
                    .into(cardImage)
                cardImage.visibility = View.VISIBLE
            }
        }
        get() = ""

    var informationCardExtraLoadedTemporalInfoText: String?
        set(value) {
            temporalInfoTextView.text = value
            // A blank value such as "  " is still written to the view but hides it, so the getter
            // returns "  " while nothing is shown.
            temporalInfoTextView.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        get() = temporalInfoTextView.text.toString()

    var informationCardExtraLoadedHeadingText: String?
        set(value) {
            headingTextView.text = value
            headingTextView.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        get() = headingTextView.text.toString()

    var informationCardExtraLoadedContentText: String?
        set(value) {
            contentTextView.text = value
            contentTextView.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        get() = contentTextView.text.toString()

    var informationCardExtraLoadedParagraphText: String?
        set(value) {
            // Visibility is decided before the text is set, so a null value hides the view but
            // keeps its previous text, which the getter still returns.
            paragraphTextView.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            value?.let {
                // Markup is parsed into styled text in compact mode, so the getter returns the
                // plain text without tags, e.g. "<b>Hi</b>" reads back as "Hi".
                paragraphTextView.text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
        get() = paragraphTextView.text.toString()

    var informationCardExtraLoadedFirstButtonText: String?
        set(value) {
            firstButton.text = value

            val viewVisibility: Int = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            firstButton.visibility = viewVisibility
            // The middle separator shows and hides together with the first button, so with no
            // first button there is no dangling divider.
            middleViewSeparatorView.visibility = viewVisibility
        }
        get() = firstButton.text.toString()

    fun setFirstButtonClickListener(onActionTextClickListener: ActionTextClickListener) {
        // Each call replaces the previous listener; the button's View argument is dropped and only
        // onActionTextClicked is invoked.
        firstButton.setOnClickListener {
            onActionTextClickListener.onActionTextClicked()
        }
    }

    var informationCardExtraLoadedSecondButtonText: String?
        set(value) {
            secondButton.text = value

            val viewVisibility: Int = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            secondButton.visibility = viewVisibility
            // The button separator follows the second button, just as the middle separator follows
            // the first.
            buttonSeparatorView.visibility = viewVisibility
        }
        get() = secondButton.text.toString()

    fun setSecondButtonClickListener(onActionTextClickListener: ActionTextClickListener) {
        secondButton.setOnClickListener {
            onActionTextClickListener.onActionTextClicked()
        }
    }

    /**
     * Called by every constructor; with a null attrs, as from the code-only constructor, only the
     * layout is inflated.
     */
    fun init(attrs: AttributeSet?){
        inflate(
            context,
            R.layout.info_emergency_card_extra_loaded,
            this
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.InformationCardExtraLoaded
            )
            // Setters run only for attributes that resolve to a string, so any attribute left out
            // keeps the layout's own text and visibility.
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedImageUrl)?.let {
                informationCardExtraLoadedImageUrl = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedTemporalInfoText)?.let {
                informationCardExtraLoadedTemporalInfoText = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedHeadingText)?.let {
                informationCardExtraLoadedHeadingText = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedContentText)?.let {
                informationCardExtraLoadedContentText = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedParagraphText)?.let {
                informationCardExtraLoadedParagraphText = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedFirstButtonText)?.let {
                informationCardExtraLoadedFirstButtonText = it
            }
            typedArray.getString(R.styleable.InformationCardExtraLoaded_informationCardExtraLoadedSecondButtonText)?.let {
                informationCardExtraLoadedSecondButtonText = it
            }

            // Recycled only after every attribute has been read, since the typed array cannot be
            // used once recycled.
            typedArray.recycle()
        }
    }
}
