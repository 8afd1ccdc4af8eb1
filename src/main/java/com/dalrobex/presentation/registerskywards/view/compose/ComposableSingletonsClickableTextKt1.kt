package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable

/**
 * The trailing null is passed by position, so it must stay the third parameter of DeepLink.
 * onClick is empty, so taps do nothing.
 */
@Composable
internal fun ComposableSingletonsClickableTextKt1() {
    ClickableText(
        list = listOf(
            Message.Text("Existing Skywards member, please "),
            Message.DeepLink(
                text = "log in",
                uri = "emirates://skywards/login",
                null
            ),
            Message.Text(" and also read login's "),
            Message.DeepLink(
                text = "Terms and Conditions",
                uri = "emirates://terms-and-conditions",
                null
            ),
            Message.Text(" for more details.")
        ),
        onClick = {}
    )
}
