/*
 * A CardView that inflates the `regular_width_card` layout into itself and exposes its header,
 * paragraph, subtitle and image. `init` reads the Card attributes and routes each one through the
 * matching property setter. The paragraph and subtitle views become visible only when given
 * non-blank text, and no setter hides them again. Images load through Glide, either via `imageUrl`
 * with a placeholder or via `setCardImage` without one.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.dalrobex.userinterface.R

class RegularWidthCard : CardView {
    /**
     * These lazy lookups resolve on first use, which must come after `init` has inflated the
     * layout; every constructor does this.
     */
    private val headerTextView by lazy { findViewById<TextView>(R.id.card_header_text) }
    private val paragraphTextView by lazy { findViewById<TextView>(R.id.card_paragraph_text) }
    private val subtitleTextView by lazy { findViewById<TextView>(R.id.card_subtitle_text) }
    
    var headerText: String?
        get() = headerTextView.text.toString()
        set(value) {
            headerTextView.text = value
        }
    
    var paragraphText: String?
        get() = paragraphTextView.text.toString()
        set(value) {
            // Visibility only ever switches on here, so once shown, the view stays visible even if
            // later set to null or blank text.
            if (!value.isNullOrBlank()) {
                paragraphTextView.visibility = View.VISIBLE
            }
            paragraphTextView.text = value
        }
    
    var subtitleText: String?
        get() = subtitleTextView.text.toString()
        set(value) {
            if (!value.isNullOrBlank()) {
                subtitleTextView.visibility = View.VISIBLE
            }
            subtitleTextView.text = value
        }
    
    constructor(context: Context) : super(context) {
        init(null)
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }
    
    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }
    
    /**
     * Declared after the constructors but lazy, so the lookup waits until the first image load.
     */
    private val cardImage by lazy { findViewById<ImageView>(R.id.card_image) }
    
    /**
     * The getter returns an empty string whatever was set. The setter starts an asynchronous Glide
     * bitmap load, showing the fallback drawable until the load completes.
     */
    var imageUrl: String?
        // nothing to do here
        get() = ""
        set(value) {
            Glide.with(context)
                .asBitmap()
                .load(value)
                .placeholder(R.drawable.bg_dest_fallback)
                .into(cardImage)
        }
    
    fun init(attrs: AttributeSet?) {
        // Attaches the layout to this card as its root. This must run before the attribute setters
        // below touch the lazy views.
        inflate(context, R.layout.regular_width_card, this)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Card)
            if (typedArray.hasValue(R.styleable.Card_headerText)) {
                headerText = typedArray.getString(R.styleable.Card_headerText)
            }
            if (typedArray.hasValue(R.styleable.Card_paragraphText)) {
                paragraphText = typedArray.getString(R.styleable.Card_paragraphText)
            }
            if (typedArray.hasValue(R.styleable.Card_subtitleText)) {
                subtitleText = typedArray.getString(R.styleable.Card_subtitleText)
            }
            if (typedArray.hasValue(R.styleable.Card_imageUrl)) {
                imageUrl = typedArray.getString(R.styleable.Card_imageUrl)
            }
            
            typedArray.recycle()
        }
    }
    
    /**
     * Loads the same way as the `imageUrl` setter, but with no placeholder shown while loading.
     */
    fun setCardImage(imageUrl: String) {
        Glide.with(context).asBitmap().load(imageUrl).into(cardImage)
    }
}
