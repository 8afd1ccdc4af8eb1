/*
 * Shows a model's title as link-styled text and reports taps on it. Render places the string built
 * by annotatedText in a Text whose whole bounds are clickable. Each tap passes the model's
 * behaviour, which may be null, to onClick unchanged.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import unnamed.Behaviour
import unnamed.HyperlinkTextComponentModel

class HyperlinkTextComponent(private val hyperlinkTextComponentModel: HyperlinkTextComponentModel,
    private val onClick: (Behaviour?) -> Unit) : UIComponent {

    @Composable
    override fun Render() {
        Text(modifier = Modifier
            .then(DTFunctionNameModifier("Render"))
            .clickable {
            onClick(hyperlinkTextComponentModel.behaviour)
        }, text = annotatedText(hyperlinkTextComponentModel.content.title))
    }

    /**
     * This must be composable because the span color is read from MaterialTheme. The result has
     * one span covering the whole link text: 13sp, normal weight, primary color and underlined.
     */
    @Composable
    private fun annotatedText(link: String) = buildAnnotatedString {
        val spanStyle = SpanStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            color = MaterialTheme.colors.primary,
            textDecoration = TextDecoration.Underline
        )
        withStyle(style = spanStyle) {
            append(link)
        }
    }
}
