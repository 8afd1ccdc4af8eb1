package com.dalrobex.userinterface.extensions

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dalrobex.userinterface.R

/**
 * Displays provided string as [TextView] html with clickable hyperlinks
 * @param htmlText Html String
 * @param clickListenerHyper Click listener that will be invoked with the link string when tapping on embedded html
 * hyperlinks is detected. Can be null if it will be set later
 * @param htmlLinkColor Optional html link text color resource
 * @param textColor Resource color of the text preceding the links (only if the value is not null)
 */
fun TextView.createLinksWithClickableSpan(
    htmlText: String,
    clickListenerHyper: HyperLinkClickListener? = null,
    @ColorRes htmlLinkColor: Int = R.color.emirates_red_color,
    @ColorRes textColor: Int? = null
) {
    val spannable = Html.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val builder = SpannableStringBuilder(spannable)
    val urls = builder.getSpans(0, spannable.length, URLSpan::class.java)
    urls.forEach { urlSpan ->
        val start = builder.getSpanStart(urlSpan)
        val end = builder.getSpanEnd(urlSpan)
        // Taps go to the listener instead; a null or blank URL, or a null listener, makes the tap
        // do nothing.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                urlSpan.url?.let {
                    if (it.isNotBlank()) {
                        clickListenerHyper?.onHyperLinkClicked(it)
                    }
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colors only the text from 0 up to this link's start, so text after the last link keeps
        // the default color.
        textColor?.let {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, it)),
                0,
                start,
                0
            )
        }
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, htmlLinkColor)),
            start,
            end,
            0
        )
        // Without removing it, LinkMovementMethod would also fire the URLSpan and open the URL
        // itself.
        builder.removeSpan(urlSpan)
    }
    text = builder
    // Needed so that taps on ClickableSpan ranges get dispatched at all.
    movementMethod = LinkMovementMethod.getInstance()
}
