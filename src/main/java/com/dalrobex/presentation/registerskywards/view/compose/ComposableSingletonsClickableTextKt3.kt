/*
 * Renders ClickableText in its template form: a body string holding {link1} and {link2} tokens,
 * plus one PlaceHolder for each.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable
import com.dalrobex.network.services.skywards.servermodel.PlaceHolder

@Composable
internal fun ComposableSingletonsClickableTextKt3() {
    // Each token in body equals the first argument of one PlaceHolder, which then gives the
    // display text, the URI and the type; openLink ignores taps.
    ClickableText(
        body = "Existing Skywards member, please {link1} and also read login's {link2} for more details.",
        placeholders = listOf(
            PlaceHolder(
                "{link1}",
                "log in",
                "emirates://login",
                "DEEPLINK"
            ),
            PlaceHolder(
                "{link2}",
                "Terms and Conditions",
                "emirates://terms-and-conditions",
                "DEEPLINK"
            ),
        ),
        openLink = {}
    )
}
