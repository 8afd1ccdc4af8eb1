package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable

/**
 * The trailing null is passed by position, so it must stay the third parameter of DeepLink.
 * openLink is empty, so taps do nothing.
 */
@Composable
internal fun ComposableSingletonsClickableTextKt1() {
    ClickableText(
        messages = listOf(
            Message.Text("Existing Skywards member, please "),
            Message.DeepLink(
                text = "log in",
                url = "emirates://skywards/login",
                null
            ),
            Message.Text(" and also read login's "),
            Message.DeepLink(
                text = "Terms and Conditions",
                url = "emirates://terms-and-conditions",
                null
            ),
            Message.Text(" for more details.")
        ),
        openLink = {}
    )
}
