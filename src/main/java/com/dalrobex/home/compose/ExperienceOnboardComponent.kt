/*
 * Renders a titled vertical list of tappable experience cards with Jetpack Compose, plus a preview
 * fed with fixed sample data. ExperienceOnboardComponent draws the section title and passes the
 * list to ExperiencesList, which emits one ExperienceOnboardCard and a 24dp spacer for each entry.
 * Every card hands its own ExperienceSection to the one onDestinationClick callback given at the
 * top, so the caller decides what a tap does. buildOnboardExperienceSection builds two sample
 * entries for PreviewOnboardExperience to display.
 */
package com.dalrobex.home.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.home.RefreshedHomeViewModel.ExperienceContent
import com.dalrobex.home.model.ExperienceSection
import com.dalrobex.network.common.Cta
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption

@Composable
fun ExperienceOnboardComponent(
    experienceSection: ExperienceContent, onDestinationClick: (ExperienceSection) -> Unit
) {
    Column(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(), Arrangement.Top, Alignment.Start
    ) {

        // The title reuses the h3 style but overrides the size to 13sp and draws it in the theme's
        // caption colour.
        Text(
            text = experienceSection.sectionTitle,
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.caption,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(fontSize = 13.sp)
        )

        ExperiencesList(experiences = experienceSection.experiences, onClickDestination = onDestinationClick)
    }
}

@Composable
private fun ExperiencesList(
    experiences: List<ExperienceSection>,
    onClickDestination: (ExperienceSection) -> Unit
) {
    // A spacer follows every card, the last one included, so the list always ends with a 24dp gap;
    // an empty list shows only the title.
    experiences.forEach {
        // Inside this trailing lambda, `it` is the ExperienceSection the card passes back, which
        // shadows the loop's `it`. Here both refer to the same item.
        ExperienceOnboardCard(experience = it) {
            onClickDestination(it)
        }
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}

@Composable
private fun ExperienceOnboardCard(
    experience: ExperienceSection,
    onClickDestination: (ExperienceSection) -> Unit
) {
    // Clickable without ripple indication
    Column(
        Modifier.wrapContentHeight().composed {
            // The clickable sits inside composed so that remember keeps one
            // MutableInteractionSource per element across recompositions. Setting indication to
            // null means a tap shows no visual feedback at all.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onClickDestination.invoke(experience)
            }
        }, Arrangement.Top, Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().testTag("experience_onboard_card"),
            Arrangement.Start, Alignment.Top
        ) {
            // painterResource loads by resource id, so imageURI must hold a drawable resource id
            // rather than a URI string. Crop scales the image to fill the whole 84x56dp box and
            // trims whatever overflows.
            Image(
                painter = painterResource(experience.imageURI),
                contentDescription = "",
                Modifier
                    .width(84.dp)
                    .height(56.dp),
                contentScale = ContentScale.Crop
            )
            // This text column has a fixed 56dp height, matching the image. With Center
            // arrangement, the texts are centred vertically against the image.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(56.dp),
                Arrangement.Center, Alignment.Start
            ) {
                Text(
                    text = experience.title, style = MaterialTheme.typography.body2.copy(
                        fontSize = 16.sp, fontWeight = FontWeight.Normal
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The subtitle is optional. When it is null, only the title and the 4dp spacer
                // remain, and they stay centred in the 56dp column.
                experience.subtitle?.let {
                    Text(
                        text = it, style = MaterialTheme.typography.caption.copy(
                            fontSize = 13.sp
                        )
                    )
                }
            }
        }

    }
}

/**
 * The preview passes a no-op click handler, so tapping a card in the preview does nothing.
 */
@Composable
fun PreviewOnboardExperience() {
    EmiratesTheme {
        ExperienceOnboardComponent(experienceSection = buildOnboardExperienceSection()) {
            // empty on purpose
        }
    }
}

fun buildOnboardExperienceSection(): ExperienceContent {
    // Both sample entries use the same fallback drawable and a "deeplink" Cta whose Uri is
    // Uri.EMPTY, so neither points anywhere real.
    return ExperienceContent(
        sectionTitle = "YOUR ONBOARD EXPERIENCE", experiences = listOf(
            ExperienceSection(
                "Dining", "Explore your menu.", "",
                com.dalrobex.userinterface.R.drawable.bg_dest_fallback, null,
                Cta("deeplink", Uri.EMPTY, null, null)
            ), ExperienceSection(
                "Inflight Entertainment", "Create your ice playlist.", "",
                com.dalrobex.userinterface.R.drawable.bg_dest_fallback, null,
                Cta("deeplink", Uri.EMPTY, null, null)
            )
        )
    )
}
