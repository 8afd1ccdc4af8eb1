/*
 * Draws the onboarding title and a subtitle made of parts, where each part is either plain text or
 * an inline icon. getStrings turns the part list into annotated text, and getContents builds the
 * matching map from icon ids to drawable placeholders. The Text composable receives both results
 * together, so every id marker written by getStrings finds its image in the map by the same key.
 * Because both helpers walk the same list, part order decides where each icon sits within the
 * sentence.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import com.dalrobex.userinterface.compose.theme.grayText

@Composable
fun OnboardingSection(
    state: State.Onboarding
) {
    Spacer(modifier = Modifier
        .height(PaddingDefaults.Size.large)
    )

    // plus overrides subtitle1 only with the non-null fields given here, so size, weight and font
    // family change while its other attributes stay.
    Text(
        text = state.title,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.subtitle1.plus(
            TextStyle(
                fontSize = TextDefaults.size.header,
                fontWeight = FontWeight.W500,
                fontFamily = emiratesFontFamily,
            )
        )
    )

    Spacer(modifier = Modifier
        .height(SpacerDefaults.Component.medium)
    )

    // The annotated string and the content map must come from the same subtitle list, or the id
    // markers and their images would not line up.
    Text(
        text = getStrings(state.subtitle),
        inlineContent = getContents(state.subtitle),
        color = MaterialTheme.colors.grayText,
        fontSize = TextDefaults.size.small,
        textAlign = TextAlign.Center,
    )
}

/**
 * For [Text("Choose "), Icon("favorite", …), Text(" to add")], this yields "Choose ", then an
 * inline-content marker for "favorite", then " to add".
 */
private fun getStrings(subtitle: List<State.Onboarding.SubtitlePart>): AnnotatedString {
    return buildAnnotatedString {
        subtitle.forEach {
            when (it) {
                is State.Onboarding.SubtitlePart.Text -> append(it.string)
                is State.Onboarding.SubtitlePart.Icon -> appendInlineContent(id = it.id)
            }
        }
    }
}

/**
 * Only Icon parts add entries, so a subtitle without icons gives an empty map. Parts that share an
 * id keep only the entry put last.
 */
private fun getContents(subtitle: List<State.Onboarding.SubtitlePart>): Map<String, InlineTextContent> {
    return buildMap {
        subtitle
            .filterIsInstance<State.Onboarding.SubtitlePart.Icon>()
            .forEach {
                put(
                    key = it.id,
                    value = InlineTextContent(
                        Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        )
                    ) { id ->
                        //Draw the icon
                        Image(
                            painter = painterResource(it.icon),
                            contentDescription = "icon_favorite",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
    }
}
