/*
 * Shows HTML-formatted text from a model in a wrapped Android TextView, centred and drawn in one
 * colour over the whole text. When tapped, it reports the model's behaviour without a ripple.
 */
package com.dalrobex.userinterface.compose.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.text

import unnamed.Behaviour
import unnamed.HTMLTextComponentModel

class HTMLTextComponent(
    private val htmlTextComponentModel: HTMLTextComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @SuppressLint("SetTextI18n")
    @Composable
    override fun Render() {
        val content = htmlTextComponentModel.content
        val style = createTextStyle(htmlTextComponentModel.style)

        // Falls back to the theme's text colour when the style gives none.
        val textColor = if (style.color == Color.Unspecified) {
            MaterialTheme.colors.text
        } else style.color

        // composed lets remember run inside the modifier, so the interaction source survives
        // recomposition; indication = null removes the ripple.
        val modifier = Modifier.then(DTFunctionNameModifier("Render"))
            .styleWithBackground(htmlTextComponentModel.style)
            .composed {
                // Clickable without ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onClick(htmlTextComponentModel.behaviour)
                }
            }
            .wrapContentWidth()

        // AndroidView creates the TextView once. textSize takes the raw number of the style's font
        // size, and TextView reads it as sp, so 14.sp becomes 14sp.
        val factory: (Context) -> TextView = remember(style) {
            { context ->
                TextView(context).apply {
                    textSize = style.fontSize.value
                    gravity = Gravity.CENTER
                }
            }
        }

        // On each update the HTML is parsed in compact mode, then one ForegroundColorSpan covers 0
        // to length while parsed spans such as bold stay in place. For "View our <b>Privacy
        // Policy</b>" the text is 23 characters long, the colour spans 0 to 23 and the bold spans
        // 9 to 23.
        val update: (TextView) -> Unit = remember(content, textColor) {
            { textView ->
                textView.setText(
                    with(SpannableStringBuilder(HtmlCompat.fromHtml(content.title, HtmlCompat.FROM_HTML_MODE_COMPACT))) {
                        setSpan(
                            ForegroundColorSpan(textColor.toArgb()),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // with returns the block's last value, so the builder itself is passed to
                        // setText.
                        this
                    }
                )
            }
        }

        AndroidView(
            modifier = modifier,
            factory = factory,
            update = update
        )
    }
}
