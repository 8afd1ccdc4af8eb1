/*
 * Renders a city picker screen from a CityPickerState: a toolbar with the state's title and a back
 * action, and below it either a progress indicator or a heading above a scrollable list of cities.
 * The list is built from the state's list, and each row is compared with the state's selectedCity
 * id so the matching row is tinted with the primary color. Taps go straight back to the caller
 * through onSelect or onBackPress, and the screen holds no state of its own. A preview at the end
 * draws the screen with six sample cities and empty callbacks.
 */
package com.dalrobex.picker.city.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.picker.city.City
import com.dalrobex.picker.city.CityPickerState
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Screen composable for Pick city screen
 * @param cityPickerState current state of pick city screen
 * @param onSelect callback for city selection
 * @param onBackPress callback for back navigation
 */
@Composable
fun CityPickerScreen(
    cityPickerState: CityPickerState,
    onSelect: (City) -> Unit,
    onBackPress: () -> Unit
) {
    // Main container
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("CityPickerScreen"))
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar
        AppToolbar(
            title = cityPickerState.title,
            onNavigationClick = { onBackPress() },
            backgroundColor = MaterialTheme.colors.surface
        )
        // Content
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("CityPickerScreen"))
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box takes all height left under the toolbar through weight(1f), and only this
            // area swaps between loading and content, so the toolbar and its back action stay on
            // screen while loading.
            if (cityPickerState.showLoading) {
                CircularProgressBar()
            } else {
                // When not loading, the heading and list share a column inset 16dp on each side,
                // so rows and dividers line up with the heading text.
                Column(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("CityPickerScreen"))
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This gap of 24dp above the heading matches the one below it.
                    Spacer(Modifier
                        .then(DTFunctionNameModifier("CityPickerScreen"))
                        .height(24.dp)
                    )
                    // Heading text
                    CompositionLocalProvider(
                        LocalContentAlpha provides ContentAlpha.disabled
                    ) {
                        // Drawn inside the disabled ContentAlpha provider, so the heading appears
                        // dimmed against the full-alpha city names.
                        Text(
                            text = cityPickerState.heading,
                            style = MaterialTheme.typography.body2.copy(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 0.2.sp,
                                lineHeight = 16.sp
                            )
                        )
                    }
                    // This gap of 24dp separates the heading from the first row.
                    Spacer(Modifier
                        .then(DTFunctionNameModifier("CityPickerScreen"))
                        .height(24.dp)
                    )
                    // List
                    LazyColumn {
                        // Each entry yields one row and one divider, so the last row is also
                        // followed by a divider. The divider's uneven padding of 16dp above and
                        // 15dp below spaces rows evenly. An empty list leaves only the heading.
                        items(cityPickerState.list) { city ->
                            CityItem(city, cityPickerState.selectedCity) { onSelect(it) }
                            // Divider
                            Divider(
                                modifier = Modifier.padding(top = 16.dp, bottom = 15.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composable for city item
 * @param city city object containing name and id
 * @param selectedCity selected city id for highlighting selected city from list
 * @param onSelect callback for city selection
 */
@Composable
private fun CityItem(
    city: City,
    selectedCity: String,
    onSelect: (City) -> Unit
) {
    // Click without ripple indication
    val modifier = Modifier
        .then(DTFunctionNameModifier("CityItem"))
        .fillMaxWidth()
        .composed {
            // Built inside composed so that remember runs in composition and each row keeps its
            // own interaction source. With indication set to null a tap shows no ripple, and the
            // whole full-width row is the tap target.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Passes back the row's full City object rather than just its id.
                onSelect(city)
            }
        }
    Row(modifier, Arrangement.Start, Alignment.Top) {
        // Uses exact string equality with city.id, so only rows whose id matches selectedCity
        // exactly get the primary color, and duplicate ids would all be tinted. For example, a
        // selectedCity of "AAN:Al Ain" tints only the row with that id. Other rows get
        // Color.Unspecified, which makes Text fall back to the style's color or the ambient
        // content color.
        Text(
            text = city.name,
            color = if (selectedCity == city.id) MaterialTheme.colors.primary
            else Color.Unspecified,
            style = MaterialTheme.typography.subtitle1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            )
        )
    }
}

@Previews
@Composable
private fun Preview_CitySelectorScreen() {
    // Six sample cities, each built from an id-like string and a display name.
    val list = listOf(
        City("DXB:Dubai - All", "Dubai - All"),
        City("DX2:Jebel Ali", "Jebel Ali"),
        City("AAN:Al Ain", "Al Ain"),
        City("FJR:Fujairah", "Fujairah"),
        City("RAK:Ras Al Khaimah", "Ras Al Khaimah"),
        City("SHJ:Sharjah", "Sharjah")
    )
    // The app theme supplies the colors and typography that MaterialTheme reads inside the screen.
    EmiratesTheme {
        // Surface gives the preview a background and a matching content color.
        Surface {
            // Both callbacks are empty lambdas, so taps in the preview have no effect.
            CityPickerScreen(
                CityPickerState(
                    "Select area",
                    "AREAS IN UNITED ARAB EMIRATES",
                    "AAN:Al Ain",
                    false,
                    "Search",
                    list
                ), {}, {}
            )
        }
    }
}
