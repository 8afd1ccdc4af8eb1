/*
 * Shows a titled, horizontally scrolling row of experience cards and reports which card was
 * tapped. ExperienceComponent draws the section title and hands the experiences and the click
 * callback to ExperiencesList. ExperiencesList lays the cards out in a LazyRow with fixed gaps.
 * Each ExperienceCard draws a cropped background image with its title and optional subtitle along
 * the bottom, and passes its own ExperienceSection to the callback when tapped. The preview builds
 * a one-item sample section with buildExperienceSection.
 */
package com.dalrobex.home.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.home.RefreshedHomeViewModel
import com.dalrobex.home.model.ExperienceSection
import com.dalrobex.network.common.Cta
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.emiratesTypography

@Composable
fun ExperienceComponent(
    experienceSection:RefreshedHomeViewModel.ExperienceContent,
    onDestinationClick: (ExperienceSection) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title is uppercased at draw time, so the stored sectionTitle can be in any case.
        Text(
            text = experienceSection.sectionTitle.uppercase(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = MaterialTheme.colors.caption,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(fontSize = 13.sp),

            )
        ExperiencesList(experienceSection.experiences, onDestinationClick)
    }
}

@Composable
private fun ExperiencesList(
    list: List<ExperienceSection>,
    onClickDestination: (ExperienceSection) -> Unit,
) {
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .testTag("destinationList")
    ) {
        // A leading spacer goes only before the first card, and every card gets a trailing spacer.
        // With 3 items the row reads 16dp, card, 16dp, card, 16dp, card, 16dp, so both ends of the
        // row get the same 16dp inset.
        itemsIndexed(items = list) { index, destination ->
            if (index == 0) {
                // index of first item -> add padding to start
                Spacer(modifier = Modifier.width(16.dp))
            }
            // The lambda forwards the tapped section unchanged to the caller's callback.
            ExperienceCard(
                experience = destination,
                { onClickDestination(it) }
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

@Composable
internal fun ExperienceCard(
    experience: ExperienceSection,
    onClickDestination: (ExperienceSection) -> Unit,
) {
    // The card size is fixed at 263 by 388 dp. The click handler sits on the card modifier, so a
    // tap anywhere on the image or text reports this experience.
    Card(modifier = Modifier
        .width(263.dp)
        .height(388.dp)
        .wrapContentHeight()
        .clickable { onClickDestination(experience) }
        .testTag("experience_card")) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()){
            // imageURI is passed to painterResource, so it must hold a drawable resource id. Crop
            // fills the whole card and trims whatever overflows the image.
            Image(
                painter = painterResource(id = experience.imageURI),
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Arrangement.Bottom pushes the text to the lower edge. The two paddings stack, so the
            // text stays 16dp from the sides and 24dp (16 + 8) above the bottom.
            Column(
                modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .absolutePadding(bottom = 8.dp)
                    .matchParentSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = experience.title, style = emiratesTypography.subtitle1.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // This spacer is drawn even when there is no subtitle, which leaves 8dp of empty
                // space under the title.
                Spacer(modifier = Modifier.height(8.dp))
                // When subtitle is null, only the title is shown.
                if(experience.subtitle != null) {
                    Text(
                        text = experience.subtitle!!, style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onPrimary,
                            fontSize = 13.sp
                        )
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewExperience() {
    EmiratesTheme {
        ExperienceComponent(
            buildExperienceSection()
        ) { }
    }
}

/**
 * Supplies preview data: a single experience using the fallback drawable and a Cta built with
 * Uri.EMPTY, so the card renders without any network data.
 */
fun buildExperienceSection(): RefreshedHomeViewModel.ExperienceContent {
    return RefreshedHomeViewModel.ExperienceContent(
        "EXPERIENCE SECTION", listOf(
            ExperienceSection("Entertainment","Treat yourself to a tasty meal inspired by your destination.", "", R.drawable.bg_dest_fallback, null, Cta("deeplink", Uri.EMPTY, null, null))
        )
    )
}
