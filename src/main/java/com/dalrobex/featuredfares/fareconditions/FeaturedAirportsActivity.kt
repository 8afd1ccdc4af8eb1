/*
 * Shows a full-screen list of airports grouped into titled sections and hands the tapped airport
 * back to the activity that started it. A caller builds the launch intent with getIntent, which
 * stores the sections as a parcelable list under "Sections". onCreate reads them back, fetches the
 * screen title from the injected translation provider and passes both to
 * FeaturedFareAirportPickerScreen. Each section renders as a header followed by its airport rows.
 * A row tap sets RESULT_OK with the airport under "Selected_Airport" and finishes, while the back
 * arrow sets RESULT_CANCELED and finishes. The composables take only plain data and callbacks, so
 * the preview can drive them with sample sections and empty lambdas.
 */
package com.dalrobex.featuredfares.fareconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.featuredfares.model.FeaturedAirportsSection
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.userinterface.compose.backArrow
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.spanishGray
import com.dalrobex.userinterface.compose.theme.toolbarColor

@AndroidEntryPoint
class FeaturedAirportsActivity: Hilt_FeaturedAirportsActivity() {

    /**
     * Set by Hilt during super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, because the generated superclass injects translationProvider
        // here and the content below reads it.
        super.onCreate(savedInstanceState)

        setContent {
            EmiratesTheme {
                Surface {
                    // The title is looked up with the same key string as TRIDION_KEY_SCREEN_TITLE,
                    // and the sections come from this activity's own launch intent.
                    FeaturedFareAirportPickerScreen(
                        translationProvider.getValueForTridionKey("feature.fare.destinationlist"),
                        getFeaturedAirportsSections(),
                        onBackPressed = { setResult(RESULT_CANCELED); finish() },
                        onItemSelected = { airport ->
                            setResult(
                                RESULT_OK,
                                Intent().apply {
                                    // The result intent carries only the chosen airport, under the
                                    // same string as SELECTED_AIRPORT_EXTRA.
                                    putExtra("Selected_Airport", airport)
                                }
                            )
                            finish()
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * that type, which also requires FeaturedAirportsSection to be Parcelable.
         */
        fun getIntent(context: Context, sections: List<FeaturedAirportsSection>): Intent =
            Intent(context, FeaturedAirportsActivity::class.java).apply {
                putParcelableArrayListExtra("Sections", ArrayList(sections))
            }
    }

    /**
     * Reads the key written by getIntent. If there are no extras or no such key, the screen shows
     * an empty list instead of failing.
     */
    private fun getFeaturedAirportsSections(): List<FeaturedAirportsSection> =
        intent.extras?.getParcelableArrayList<FeaturedAirportsSection>("Sections")?.toList()
            ?: listOf<FeaturedAirportsSection>()
}

/**
 * Holds the same string the activity uses as the result extra key.
 */
const val SELECTED_AIRPORT_EXTRA = "Selected_Airport"
/**
 * Holds the same string the activity passes to the translation provider for the screen title.
 */
const val TRIDION_KEY_SCREEN_TITLE = "feature.fare.destinationlist"
private const val SECTIONS_EXTRA = "Sections"

/**
 * Stateless: every piece of data and every action arrives as a parameter, so both the activity and
 * the preview can render it.
 */
@Composable
fun FeaturedFareAirportPickerScreen(
    screenTitle: String,
    sections: List<FeaturedAirportsSection>,
    onBackPressed: () -> Unit,
    onItemSelected: (airport: Airport) -> Unit
) {
    // The Surface draws the standard app-bar shadow while the TopAppBar's own elevation is zero,
    // so the shadow is drawn once.
    Scaffold(topBar = {
        Surface(elevation = AppBarDefaults.TopAppBarElevation) {
            TopAppBar(
                title = {
                    Text(
                        modifier = Modifier.testTag("title"),
                        text = screenTitle,
                        style = emiratesTypography.h6
                    )
                },
                backgroundColor = MaterialTheme.colors.toolbarColor,
                elevation = 0.dp,
                navigationIcon = {
                    backArrow(onBackPressed)
                }
            )
        }
    }, backgroundColor = MaterialTheme.colors.surface, content = { paddingValues ->
        LazyColumn(Modifier.padding(paddingValues)) {
            // Each lazy item is a whole section rather than a single airport. For example, three
            // sections make three items even if they hold ten airports between them.
            items(sections.size) { position ->
                sections[position].apply {
                    // Inside apply, this is the current section, so the header and its rows use
                    // the same data.
                    Header(this)
                    Body(this, onItemSelected)
                }
            }
        }
    })
}

@Composable
internal fun Header(
    featuredAirportsSection: FeaturedAirportsSection
) {
    // The 32dp gap comes before every header, the first one included, which sets sections apart.
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        text = featuredAirportsSection.title,
        color = spanishGray,
        fontSize = 13.sp,
        modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp)
    )
}

@Composable
internal fun Body(
    featuredAirportsSection: FeaturedAirportsSection, onItemSelected: (airport: Airport) -> Unit
) {
    // Rows are emitted with forEach inside one lazy item, so they are laid out together with their
    // header. An empty airports list shows the header alone.
    featuredAirportsSection.airports.forEach { airport ->
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .clickable {
                    // Each row's lambda captures its own airport, so a tap reports that row's
                    // entry.
                    onItemSelected(airport)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The weight makes the text fill the width left over by the code chip, so long names
            // wrap instead of pushing the chip off the row.
            Text(
                text = buildAnnotatedString {
                    // Example from the preview data: "Breda, " in bold 16sp, then "Netherlands" in
                    // 16sp, then a line break and "Breda International Airport" in 13sp.
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                    ) {
                        append(airport.city)
                        append(", ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 16.sp
                        )
                    ) {
                        append(airport.country)
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 13.sp
                        )
                    ) {
                        // The newline starts the airport name on a second line within the same
                        // Text, and it takes the smaller span style.
                        append("\n")
                        append(airport.name)
                    }
                },
                modifier = Modifier.weight(1f)
            )
            // Keeps a small gap between the wrapping text and the chip.
            Spacer(modifier = Modifier.size(2.dp))
            // A grey rounded chip showing the airport code, sized by its padded text.
            Box(
                Modifier.background(
                    color = Color(0xFFE7E7E7), shape = RoundedCornerShape(15.dp)
                )
            ) {
                Text(
                    text = airport.code,
                    fontSize = 13.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 4.dp, horizontal = 16.dp)
                )
            }
        }

        // The divider comes after every row, the last row of a section included.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.divider
        )
    }
}

@Preview("Featured fare Airports")
@Composable
fun PreviewFeaturedFareAirports() {
    EmiratesTheme {
        // The empty lambda passed positionally is onBackPressed, and the trailing lambda is
        // onItemSelected, so taps do nothing in the preview.
        FeaturedFareAirportPickerScreen(
            screenTitle = "Where are you travelling to?",
            sections = listOf(
                FeaturedAirportsSection(
                    title = "All year long",
                    airports = listOf(
                        Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        )
                    )
                ), FeaturedAirportsSection(
                    title = "This season",
                    airports = listOf(
                        Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        )
                    )
                ), FeaturedAirportsSection(
                    title = "Summer",
                    airports = listOf(
                        Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        ), Airport(
                            city = "Breda",
                            country = "Netherlands",
                            name = "Breda International Airport",
                            code = "KTD"
                        )
                    )
                )
            ), {}) {}
    }
}
