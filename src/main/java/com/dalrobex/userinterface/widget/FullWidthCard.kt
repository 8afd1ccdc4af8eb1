/*
 * Custom ConstraintLayout that inflates the full_width_card layout into itself and exposes header,
 * paragraph and subtitle text and an image URL as properties. During construction, values from the
 * Card styleable in XML are passed through those same property setters. The child views are looked
 * up lazily after inflation. Paragraph and subtitle views become visible once given non-blank
 * text, and the image is loaded by Glide as a bitmap with a cross-fade.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.dalrobex.userinterface.R

/**
 * Cross-fade length passed to Glide, in milliseconds: 1500 is 1.5 seconds.
 */
private const val TRANSITION_DURATION_IN_MILLIS = 1500

class FullWidthCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lookups use lazy because the children exist only after init inflates the layout; each
     * view is found once and then cached.
     */
    private val cardViewLayout: ConstraintLayout by lazy {
        findViewById(R.id.card_view)
    }
    /**
     * The remaining views are searched inside the card_view layout rather than the whole widget.
     */
    private val headerTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.card_header_text)
    }
    private val paragraphTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.card_paragraph_text)
    }
    private val subtitleTextView: TextView by lazy {
        cardViewLayout.findViewById(R.id.card_subtitle_text)
    }
    private val cardImage: ImageView by lazy {
        cardViewLayout.findViewById(R.id.card_image)
    }

    init {
        inflate(context, R.layout.full_width_card, this)

        // attrs is null when the card is built from code, and then no attributes are read.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.Card)
            // The hasValue checks leave the layout's defaults in place for attributes that are
            // absent, instead of writing null over them.
            if (a.hasValue(R.styleable.Card_headerText)) {
                headerText = a.getString(R.styleable.Card_headerText)
            }
            if (a.hasValue(R.styleable.Card_paragraphText)) {
                paragraphText = a.getString(R.styleable.Card_paragraphText)
            }
            if (a.hasValue(R.styleable.Card_subtitleText)) {
                subtitleText = a.getString(R.styleable.Card_subtitleText)
            }
            if (a.hasValue(R.styleable.Card_imageUrl)) {
                imageUrl = a.getString(R.styleable.Card_imageUrl)
            }
            // The TypedArray is recycled only after every attribute has been read.
            a.recycle()
        }
    }

    /**
     * The getter returns text.toString(), so it never yields null: setting null reads back as "".
     */
    var headerText: String?
        set(value) {
            headerTextView.text = value
        }
        get() = headerTextView.text.toString()

    var paragraphText: String?
        set(value) {
            // Visibility is only ever raised to VISIBLE here. A later null or blank value clears
            // the text but does not hide the view.
            if (!value.isNullOrBlank()) {
                paragraphTextView.visibility = View.VISIBLE
            }

            paragraphTextView.text = value
        }
        get() = paragraphTextView.text.toString()

    var subtitleText: String?
        set(value) {
            if (!value.isNullOrBlank()) {
                subtitleTextView.visibility = View.VISIBLE
            }

            subtitleTextView.text = value
        }
        get() = subtitleTextView.text.toString()

    /**
     * Each assignment starts a new Glide load into cardImage. The URL is not stored, so the getter
     * always returns "".
     */
    var imageUrl: String?
        set(value) {
            Glide.with(context)
                .asBitmap()
                .load(value)
                .transition(
                    BitmapTransitionOptions.withCrossFade(
                        object : DrawableCrossFadeFactory(TRANSITION_DURATION_IN_MILLIS, true) {
                            // The factory always builds a real cross-fade, whatever the data
                            // source, so the fade also plays for images served from Glide's memory
                            // cache.
                            override fun build(
                                dataSource: DataSource?, isFirstResource: Boolean
                            ): Transition<Drawable> {
                                return DrawableCrossFadeTransition(
                                    TRANSITION_DURATION_IN_MILLIS, true
                                )
                            }
                        })
                )
                .into(cardImage)
        }
        get() = ""
}
