/*
 * Renders a list of plain-text and deep-link message parts as one styled, tappable string and
 * reports which deep link was tapped. The public entry point takes ready-made parts. The private
 * overload first splits a raw message using placeholders through ClickableTextObject. Both then go
 * through ClickableTextInternal, which builds the annotated string and maps each tap back to its
 * DeepLink part.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.dalrobex.network.services.skywards.servermodel.PlaceHolder
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme

/*
* Clickable text that can handle hidden deeplinks
* */
@Composable
fun ClickableText(list: List<Message>, onClick: (Message.DeepLink) -> Unit) {
    ClickableTextInternal(list, onClick)
}

@Composable
private fun ClickableText(message: String, placeholders: List<PlaceHolder>, onClick: (Message.DeepLink) -> Unit) {
    // The parsed list is kept across recompositions and is rebuilt only when message changes.
    val state = remember(message) {
        mutableStateOf(
            with(ClickableTextObject) { message.toMessageList(placeholders) }
        )
    }
    ClickableTextInternal(state.value, onClick)
}

@Composable
private fun ClickableTextInternal(message: List<Message>, onClick: (Message.DeepLink) -> Unit) {
    // Deep links are drawn in red and tagged with an annotation whose tag and value are both the
    // link's uri. Plain text uses the theme's onSurface color.
    val text = buildAnnotatedString {
        message.forEach {
            when(it) {
                is Message.DeepLink -> withStyle(SpanStyle(Color.Red)) {
                    pushStringAnnotation(it.uri, it.uri)
                    append(it.text)
                }
                is Message.Text -> withStyle(SpanStyle(MaterialTheme.colorScheme.onSurface)) {
                    append(it.text)
                }
            }
        }
    }

    // A tap reads the first annotation that covers the tapped character offset, then reports the
    // first DeepLink whose uri equals that annotation's value. A tap on plain text finds no
    // annotation and calls nothing. If two links share a uri, the earlier one in the list is
    // always reported.
    ClickableText(text = text, onClick = { offset ->
        text.getStringAnnotations(offset, offset).firstOrNull()?.let { uri ->
            message.filterIsInstance<Message.DeepLink>().find { it.uri == uri.item }?.let { found ->
                onClick(found)
            }
        }
    })
}

/**
 * Preview of the placeholder-parsing overload.
 */
@Previews
@Composable
private fun Preview_ClickableText_With_Parts() {
    EmiratesTheme {
        val message = ""

        val listOf = listOf(
            PlaceHolder("<<Create profile>>", "{\"link\": \"skywards://create-profile\", \"event\": \"{\\\"eventCategory\\\": \\\"Create Profile\\\", \\\"eventAction\\\": \\\"Tap from text in create PIN screen\\\", \\\"eventLabel\\\": \\\"Create Profile\\\"}\"}", "Create profile", ""),
            PlaceHolder("<<Fly Emirates Program>>", "{\"link\": \"skywards://fly-emirates-program\", \"event\": \"{\\\"eventCategory\\\": \\\"By joinig you confirm you agree to the Emirates Skywards program\\\", \\\"eventAction\\\": \\\"Tap from text in register start screen\\\", \\\"eventLabel\\\": \\\"Fly Emirates Program\\\"}\"}", "By joining you confirm you agree to the Emirates Skywards program", ""),
            PlaceHolder("<<Privacy Policy>>", "{\"link\": \"skywards://online-privacy-policy\", \"event\": \"{\\\"eventCategory\\\": \\\"Affirmation Marketing Page Taps\\\", \\\"eventAction\\\": \\\"Tapped Privacy Statement\\\", \\\"eventLabel\\\": \\\"\\\"}\"}", "Privacy Policy", ""))

    ClickableText(message, listOf) {}
    }
}

/**
 * Preview that passes prebuilt parts straight to the public overload.
 */
@Previews
@Composable
private fun Preview_ClickableText_With_Message() {
    EmiratesTheme {
        val message = listOf(
            Message.Text(""),
            Message.DeepLink("<<Create profile>>", "{\"link\": \"skywards://create-profile\", \"event\": \"{\\\"eventCategory\\\": \\\"Create Profile\\\", \\\"eventAction\\\": \\\"Tap from text in create PIN screen\\\", \\\"eventLabel\\\": \\\"Create Profile\\\"}\"}", null))

        ClickableText(message) {}
    }
}
