/*
 * Renders a screen of airports grouped into titled sections, under a top bar with a back button
 * and a title. The screen composable lays out one lazy item per section. Each item pairs a header
 * with the full list of that section's airports. Tapping a row passes that airport to the caller's
 * callback, and the back button calls the caller's back callback; the screen keeps no state of its
 * own.
 */
package com.google.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedAirportsSection

@Composable
fun FeaturedAirportsScreen(
    title: String,
    sections: List<FeaturedAirportsSection>,
    onBack: () -> Unit,
    onItemSelected: (Airport) -> Unit,
) {
    // The content lambda's padding value comes from the top bar, and applying it to the list keeps
    // the first header from sitting under the bar.
    Scaffold(
        topBar = {
            // The surface carries the elevation so the bar itself stays flat
            Surface(elevation = AppBarDefaults.TopAppBarElevation) {
                TopAppBar(
                    title = {
                        Text(
                            text = title,
                            modifier = Modifier.testTag("title"),
                            style = AppTypography.h6,
                        )
                    },
                    navigationIcon = {
                        BackNavigationButton(onBack)
                    },
                    backgroundColor = MaterialTheme.colors.topBarBackground,
                    elevation = 0.dp,
                )
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Each section is a single lazy item, so all of its airports are composed together
            // with its header rather than one at a time; an empty sections list shows only the top
            // bar.
            items(sections) { section ->
                SectionHeader(section)
                AirportsList(section, onItemSelected)
            }
        }
    }
}

@Composable
fun AirportsList(
    section: FeaturedAirportsSection,
    onItemSelected: (Airport) -> Unit,
) {
    // Every airport gets a row followed by a divider, the last one included; a section with no
    // airports shows just its header.
    for (airport in section.airports) {
        // Padding comes before clickable, so the tappable area is the inner region and the 16dp
        // margin around it does not respond to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clickable { onItemSelected(airport) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes this text take whatever width remains after the spacer and badge,
            // so long city or airport names wrap instead of squeezing the code badge.
            Text(
                text = buildAnnotatedString {
                    // The separating comma is inside the bold span, so for city "Lima" the bold
                    // run reads "Lima, ".
                    withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append(airport.city)
                        append(", ")
                    }
                    withStyle(SpanStyle(fontSize = 16.sp)) {
                        append(airport.country)
                    }
                    // The newline sits inside the 13sp span, so the airport name starts a second
                    // line in the smaller size beneath the city and country.
                    withStyle(SpanStyle(fontSize = 13.sp)) {
                        append("\n")
                        append(airport.name)
                    }
                },
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(2.dp))
            // Airport code badge
            Box(
                modifier = Modifier.background(Color(0xFFE7E7E7), RoundedCornerShape(15.dp))
            ) {
                Text(
                    text = airport.code,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The divider is inset 16dp on both sides to line up with the row content.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            color = MaterialTheme.colors.dividerColor,
        )
    }
}

@Composable
fun SectionHeader(section: FeaturedAirportsSection) {
    // This gap sits above every section title, the first one included, and the header has no
    // container of its own, so its layout is left to the caller.
    Spacer(Modifier.height(32.dp))
    Text(
        text = section.title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        color = SubtitleColor,
        fontSize = 13.sp,
    )
}
