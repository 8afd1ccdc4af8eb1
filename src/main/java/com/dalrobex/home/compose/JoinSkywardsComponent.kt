/*
 * Renders a tappable, elevated card for a Guest model, showing an icon looked up from the model's
 * icon name, a small gap, and then the description text. A tap anywhere on the card hands the
 * Guest's cta to the caller's onClick, so what the tap does is decided outside this component. A
 * preview function renders the same card in light and dark modes inside the app theme.
 */
package com.dalrobex.home.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.Guest
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.text

/**
 * Composable function that creates a card for join skywards button.
 * @param content Guest content of the card
 * @param onClick Click handler for the card
 */
@Composable
fun JoinSkywardsComponent(
    content: Guest,
    onClick: (CallToAction) -> Unit
) {
    // Putting onClick on the Card makes the whole surface the tap target, and the CallToAction is
    // passed through unchanged. fillMaxWidth with wrapContentHeight means the card spans its
    // parent's width while its height follows the content.
    Card(
        onClick = { onClick(content.cta) },
        modifier = Modifier
            .then(DTFunctionNameModifier("JoinSkywardsComponent"))
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        // Padding comes after fillMaxWidth, so the 16dp inset sits inside the full-width area, and
        // the children stack from the top-left corner.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .wrapContentHeight()
        ) {
            // painterResource needs a resource id, so the icon string is first turned into one
            // through ResourceDrawable.getId.
            val image = painterResource(id = ResourceDrawable.getId(content.icon))
            // The icon string also serves as the accessibility description, and the test tag lets
            // UI tests find the image.
            Image(
                painter = image,
                contentDescription = content.icon,
                modifier = Modifier.testTag("join_skywards_icon")
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(9.dp)
            )
            // The color comes from the theme's text extension on colors, so it changes with light
            // or dark mode.
            Text(
                text = content.desc,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("join_skywards_description"),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * The two annotations render the same sample content once in the default mode and once in night
 * mode, both with an English locale.
 */
@Preview(name = "JoinSkywards - LightMode", locale = "en")
@Preview(name = "JoinSkywards - DarkMode", uiMode = UI_MODE_NIGHT_YES, locale = "en")
@Composable
fun PreviewJoinSkywardsComponent() {
    // The theme wrapper is needed because the component reads MaterialTheme colors and typography.
    EmiratesTheme {
        JoinSkywardsComponent(
            content = Guest(
                icon = "",
                desc = "The Emirates Group have a strong culture and we want to know what you think.",
                cta = CallToAction(
                    action = "",
                    actionURI = ""
                )
            ),
            onClick = {}
        )
    }
}
