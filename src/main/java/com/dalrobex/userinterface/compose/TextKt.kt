/*
 * Two composables style body text. RoundedText fills a rounded rectangle behind full-width padded
 * text. ExpandableMoreText caps text at a line limit, and when layout reports overflow it shows a
 * shortened string ending in an emphasized "more" label that expands the text when tapped. Its
 * collapsed form takes two passes: the first layout records where the last allowed line ends, and
 * the recomposition it triggers builds the shortened string from that offset.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun RoundedText(
    message: String,
    color: Color = MaterialTheme.colors.onSurface,
    backgroundColor: Color,
    cornerRadius: Int = 4,
) {
    val textStyle: TextStyle = MaterialTheme.typography.body2.copy(
        fontSize = 13.sp,
        lineHeight = 16.sp,
    )
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding, so the fill covers the padded area as well as
                // the text. The corner radius is given in dp and converted to pixels in the draw
                // scope.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(cornerRadius.dp.toPx())
                )
            }
            .padding(16.dp),
        color = color,
        textAlign = TextAlign.Start,
        style = textStyle,
    )
}

@Composable
fun ExpandableMoreText(
    text: String,
    color: Color = Color.White,
    style: TextStyle = MaterialTheme.typography.body2,
    maxLines: Int = 2,
    moreText: String = "... MORE",
    spanStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.W700),
    textAlign: TextAlign,
) {
    // All three states are keyed on text, so a new string resets the expansion, the clickability
    // and the cut offset.
    var isExpanded by remember(text) {
        mutableStateOf(false)
    }
    var isClickable by remember(text) {
        mutableStateOf(false)
    }
    var lastCharIndex by remember(text) {
        mutableIntStateOf(0)
    }

    Box(
        modifier = Modifier.clickable(enabled = isClickable, onClick = {
            isExpanded = !isExpanded
            if (isExpanded) {
                // Clearing clickability after expanding makes the next composition append the full
                // text. The click is also disabled, so taps cannot collapse the text again.
                isClickable = false
            }
        })
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            text = buildAnnotatedString {
                // For example, with lastCharIndex 80 and moreText "... MORE" (8 chars), the text
                // keeps 72 characters, then trailing spaces and dots are stripped.
                if (isClickable) {
                    // Cut the visible text to leave room for the "more" label, without trailing spaces or dots
                    val adjustText = text
                        .substring(startIndex = 0, endIndex = lastCharIndex)
                        .dropLast(moreText.length)
                        .dropLastWhile { it.isWhitespace() || it == '.' }
                    append(adjustText)
                    // The label is uppercased with the current locale, so a lowercase argument
                    // still renders in capitals.
                    withStyle(style = spanStyle) { append(moreText.toUpperCase(Locale.current)) }
                } else {
                    append(text)
                }
            },
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    isClickable = true
                    lastCharIndex = textLayoutResult.getLineEnd(maxLines - 1)
                }
            },
            color = color,
            textAlign = textAlign,
            style = style,
        )
    }
}

@Previews
@Composable
private fun PreviewsRoundedText() {
    EmiratesTheme {

    }
}

@Previews
@Composable
private fun PreviewsExpandableMoreText() {
    EmiratesTheme() {

    }
}
