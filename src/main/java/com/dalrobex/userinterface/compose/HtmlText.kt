/*
 * Hosts a classic TextView inside Compose so HTML-style text with tappable links can be shown.
 * Each link tap's URL string goes to one callback, and taps on the whole view go to another.
 */
package com.dalrobex.userinterface.compose

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import com.dalrobex.userinterface.extensions.createLinksWithClickableSpan

@Composable
fun HtmlText(
    modifier: Modifier = Modifier.wrapContentSize(),
    htmlText: String,
    gravity: Int = 8388615,
    @ColorRes linkColor:Int = R.color.emirates_red_color,
    linkExtra:Int? = null,
    onClick: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // The factory runs once per view, so gravity is set only when the view is created. Update runs
    // on each recomposition and re-attaches the click listener and link spans, so they use the
    // latest text and lambdas.
    AndroidView(
        factory = { TextView(it).apply { this.gravity = gravity } },
        update = {
            it.setOnClickListener { onClick?.invoke() }
            it.createLinksWithClickableSpan(
                htmlText,
                object : HyperLinkClickListener {
                    override fun onHyperLinkClicked(urlString: String) {
                        // When onLinkClick is null, link taps do nothing.
                        onLinkClick?.invoke(urlString)
                    }
                },
                linkColor,
                linkExtra
            )
        },
        modifier = modifier,
    )
}

@Composable
@Previews
private fun PreviewHtmlText() {
    EmiratesTheme {
        HtmlText(htmlText = "Agree to the <a href=\"https://www.example.com\">terms</a>")
    }
}
