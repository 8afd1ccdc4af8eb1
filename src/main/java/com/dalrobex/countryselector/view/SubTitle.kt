/*
 * Renders secondary text labels in two composables that share one pattern: append
 * DTFunctionNameModifier naming the function to the caller's modifier, then draw a Start-aligned
 * Text with the theme caption style at 13sp and 0.2sp letter spacing. SubTitle uses the theme
 * caption colour and one line, while Caption uses the text_color resource and allows up to two
 * lines.
 */
package com.dalrobex.countryselector.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.caption

@Composable
fun SubTitle(subTitle: String, modifier: Modifier = Modifier) {
    // then() keeps the caller's modifiers ahead of the name tag.
    val modifier = modifier.then(DTFunctionNameModifier("SubTitle"))
    Text(
        text = subTitle,
        modifier = modifier,
        color = MaterialTheme.colors.caption,
        letterSpacing = 0.2.sp,
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = MaterialTheme.typography.caption.copy(fontSize = 13.sp)
    )

}

@Composable
fun Caption(subTitle: String, modifier: Modifier = Modifier) {
    val modifier = modifier.then(DTFunctionNameModifier("Caption"))
    Text(
        text = subTitle,
        modifier = modifier,
        color = colorResource(R.color.text_color),
        letterSpacing = 0.2.sp,
        textAlign = TextAlign.Start,
        maxLines = 2,
        style = MaterialTheme.typography.caption.copy(fontSize = 13.sp)
    )
}
