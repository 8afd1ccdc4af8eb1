/*
 * A card showing a title, an optional subtitle and an optional icon, inflated from
 * R.layout.small_icon_card into itself. Each constructor calls init, which inflates the layout and
 * then sends any XML attributes through the same property setters that code uses. The subtitle
 * setter also moves a guideline and the title's vertical bias, so the title's placement follows
 * whether a subtitle is shown.
 */
package com.dalrobex.userinterface.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.dalrobex.userinterface.R
import timber.log.Timber

class SmallIconCard : CardView {

    /**
     * Each lookup is cached on first use, so it must run only after init has inflated the layout.
     * A read before inflation would keep whatever findViewById returned then.
     */
    private val cardViewLayout by lazy { findViewById<CardView>(R.id.small_icon_card_view) }
    private val titleTextView by lazy { cardViewLayout.findViewById<TextView>(R.id.title) }
    private val subtitleTextView by lazy { cardViewLayout.findViewById<TextView>(R.id.subtitle) }
    private val iconImage by lazy { cardViewLayout.findViewById<ImageView>(R.id.icon) }
    private val guideline by lazy { cardViewLayout.findViewById<Guideline>(R.id.guideline) }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    var smallIconCardTitleText
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    var smallIconCardSubtitleText: String?
        get() = subtitleTextView.text.toString()
        set(value) {
            // A null, empty or whitespace-only value hides the subtitle. The guideline moves to
            // 100% and a bias of 0.5 centres the title within its constraints.
            if (value.isNullOrBlank()) {
                guideline.setGuidelinePercent(1.0F)
                (titleTextView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.5F
                subtitleTextView.visibility = View.GONE
            } else {
                // When there is text, the guideline sits at 55% and a bias of 1.0 pushes the title
                // to the bottom of its space.
                guideline.setGuidelinePercent(0.55F)
                (titleTextView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 1.0F
                subtitleTextView.visibility = View.VISIBLE
                subtitleTextView.text = value
            }
        }

    /**
     * The getter drops alpha and gives six hex digits: a text colour of 0xFF336699 is masked to
     * 0x336699 and read back as "#336699".
     */
    var smallIconCardSubtitleColour: String?
        get() = String.format(
            "#%06X",
            0xFFFFFF and subtitleTextView.currentTextColor
        )
        set(value) {
            // A null or empty value keeps the current colour. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            if (value.isNullOrEmpty())
                return

            subtitleTextView.setTextColor(Color.parseColor(value))
        }

    var smallIConCardIcon: String?
        get() {
            return ""
        }
        set(value) {
            if (value.isNullOrEmpty()) {
                iconImage.visibility = View.GONE
            } else {
                if (value.startsWith(FILE_NAME_PREFIX)) {   // then resource is a file uri
                    // Glide loads the file in the background. The view is made visible at once,
                    // before the bitmap arrives.
                    val glideRequestBuilderBitmap = Glide.with(context).asBitmap()
                    val glideRequestBuilderWithImage = glideRequestBuilderBitmap.load(value)
                    glideRequestBuilderWithImage.into(iconImage)
                    iconImage.visibility = View.VISIBLE
                } else {
                    // otherwise the value is a drawable resource id
                    val smallIconCardDrawable =
                        context.getDrawable(value.toInt())

                    // value.toInt() above throws NumberFormatException for text that is not a
                    // number, such as "ic_star". A null drawable logs a warning and hides the
                    // icon.
                    smallIconCardDrawable?.let {
                        DrawableCompat.setLayoutDirection(it, layoutDirection)
                        iconImage.setImageDrawable(it)
                        iconImage.visibility = View.VISIBLE

                    } ?: kotlin.run {
                        Timber.w("The image for the small icon card cannot be found")
                        iconImage.visibility = View.GONE
                    }

                }
            }
        }

    /**
     * Inflation comes first so that the lazy lookups can find the children. An attribute is
     * applied only when its string is non-null. With no subtitle attribute, for example, the
     * subtitle setter never runs and the guideline stays where the layout puts it.
     */
    fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.small_icon_card, this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SmallIconCard).apply {
                getString(R.styleable.SmallIconCard_smallIconCardTitleText)?.let {
                    smallIconCardTitleText = it
                }

                getString(R.styleable.SmallIconCard_smallIconCardSubtitleText)?.let {
                    smallIconCardSubtitleText = it
                }

                getString(R.styleable.SmallIconCard_smallIconCardSubtitleColour)?.let {
                    smallIconCardSubtitleColour = it
                }

                getString(R.styleable.SmallIconCard_smallIConCardIcon)?.let {
                    smallIConCardIcon = it
                }

                // The TypedArray is recycled once, after all four reads.
                recycle()
            }
        }
    }

    companion object {
        private const val FILE_NAME_PREFIX = "file://"
    }
}
