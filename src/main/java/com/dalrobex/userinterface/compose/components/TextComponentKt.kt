/*
 * Turns an optional Style into a background modifier, a text style and a text alignment for text
 * components, mostly by matching the style's id string exactly. A null style or an unknown id
 * falls back to a default in each function. The regulation id is matched in two places, once for
 * the background and once for the black text color, so both have to change together. Alignment
 * checks the style's attributes first and falls back to the id only when no Center or End
 * attribute is set.
 */
@file:JvmName("TextComponentKt")

package com.dalrobex.userinterface.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gray600
import com.dalrobex.userinterface.compose.theme.regulationTextBackground

import unnamed.Alignment
import unnamed.Style

/**
 * Returns the receiver unchanged for a null style and for every id except the regulation one.
 */
internal fun Modifier.styleWithBackground(style: Style?): Modifier {
    return style?.let {
        if (it.id == "text.regulation.background.yellow") {
            // Clipping before the background keeps the color inside the 4 dp rounded shape, and
            // padding after it puts the 16 dp inset inside the colored area.
            clip(RoundedCornerShape(4.dp)).background(regulationTextBackground).padding(16.dp)
        } else {
            this
        }
    } ?: this
}

@Composable
internal fun createTextStyle(style: Style?): TextStyle {
    // A 13 sp caption is shared by the fallback, the black caption and the regulation ids.
    val defaultTextStyle =
        MaterialTheme.typography.caption.copy(fontSize = 13.sp)

    // Only the id is read, so for example "text.caption.date.bold" yields a plain 13 sp caption,
    // and bold weight comes only from createBoldTextStyle.
    return when (style?.id) {
        "text.caption.small" -> MaterialTheme.typography.caption.copy(fontSize = 11.sp)

        "text.body" -> MaterialTheme.typography.body1.copy(fontSize = 18.sp)

        "text.bold" -> MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)

        "text.italic" -> MaterialTheme.typography.body1.copy(fontStyle = FontStyle.Italic)

        "text.caption.black" -> defaultTextStyle.copy(color = Color.Black)

        "text.lightgray" -> MaterialTheme.typography.body2.copy(color = gray600, fontSize = 13.sp)

        "text.caption.date.bold" -> MaterialTheme.typography.caption.copy(fontSize = 13.sp)

        "text.fareprice.bold" -> MaterialTheme.typography.caption.copy(fontSize = 16.sp)

        "text.color.primary" -> MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.primary, fontSize = 13.sp)

        "text.regulation.background.yellow" -> defaultTextStyle.copy(color = Color.Black)

        "text.caption.lightgray" -> MaterialTheme.typography.body1.copy(fontSize = 11.sp, color = gray600)
        else -> defaultTextStyle
    }
}

/**
 * Uses the same id mapping as createTextStyle, then replaces whatever weight that style chose with
 * bold.
 */
@Composable
internal fun createBoldTextStyle(style: Style?): TextStyle {
    return createTextStyle(style)
        .copy(fontWeight = FontWeight.Bold)
}

@Composable
internal fun align(style: Style?): TextAlign {
    // A null style or null attributes gives a null alignment, which reaches the id-based lookup
    // below.
    return when(style?.attributes?.alignment) {
        Alignment.Center -> TextAlign.Center
        Alignment.End -> TextAlign.End
        else -> createTextAlignmentFromId(style)
    }
}

/**
 * Example: a style with no alignment attribute and the id "alignment.right" gives End, which
 * follows layout direction; any other id, or null, gives Start.
 */
@Composable
private fun createTextAlignmentFromId(style: Style?): TextAlign {
    return when(style?.id) {
        "alignment.center" -> TextAlign.Center
        "alignment.right" -> TextAlign.End
        else -> TextAlign.Start
    }
}

/**
 * Each of these preview functions carries two annotations, so it appears once in light mode and
 * once with night mode.
 */
@Composable
@Preview("BoldText Light Theme", showBackground = false, showSystemUi = false)
@Preview("BoldText Dark Theme", showBackground = false, showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewBoldTextComponent(){
    EmiratesTheme {
    }
}

@Composable
@Preview("TextComponent Light Theme", showBackground = false, showSystemUi = false)
@Preview("TextComponent Dark Theme", showBackground = false, showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewTextComponent(){
    EmiratesTheme {
    }
}

@Composable
@Preview("Html TextComponent Light Theme", showBackground = false, showSystemUi = false)
@Preview("Html TextComponent Dark Theme", showBackground = false, showSystemUi = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewHtmlTextComponent(){
    EmiratesTheme {
    }
}
