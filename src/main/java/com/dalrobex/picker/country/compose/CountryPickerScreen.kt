/*
 * Renders a full-screen country chooser: a toolbar with back navigation above either a progress
 * indicator or a search field over a scrollable list grouped under letter headers. State comes in
 * through CountryPickerState, and user actions go out through the three callbacks. The screen
 * never filters or records a selection itself. It forwards query text through onSearch and taps
 * through onSelect, and relies on the caller to supply a new state with a changed countryMap or
 * selectedCode. PhoneHeader draws each group's sticky letter, and PhoneItem draws one row, adding
 * a check mark when its code matches the selected code.
 */
package com.dalrobex.picker.country.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.picker.country.model.CountryInfo
import com.dalrobex.picker.country.model.CountryPickerState
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * The opt-in is required because stickyHeader in the list below is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryPickerScreen(
    countryPickerState: CountryPickerState,
    onSearch: (String) -> Unit,
    onSelect: (CountryInfo) -> Unit,
    onBackPress: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            Modifier,
            countryPickerState.title,
            onNavigationClick = onBackPress,
            backgroundColor = MaterialTheme.colors.surface
        )
        // weight(1f) gives this box all height left under the toolbar, so the LazyColumn scrolls
        // within bounded space instead of measuring unbounded.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // While loading, the search field and list leave composition, so the query remembered
            // below is discarded and the field shows empty again once loading ends, even if
            // onSearch had received text.
            if (countryPickerState.showLoading)
                CircularProgressBar()
            else
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The query is held locally and is not keyed to countryPickerState, so a new
                    // state keeps whatever the user typed.
                    val inputValue = remember { mutableStateOf("") }
                    // Each keystroke updates the local text first so the field redraws, then
                    // forwards the full current text to onSearch with no debounce.
                    TextField(
                        value = inputValue.value,
                        onValueChange = {
                            inputValue.value = it
                            onSearch(it)
                        }, modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        label = {
                            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                                Text(
                                    text = countryPickerState.searchHint,
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        fontWeight = FontWeight.Normal,
                                        letterSpacing = 0.5.sp,
                                        lineHeight = 16.sp,
                                    )
                                )
                            }
                        },
                        trailingIcon = {
                            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                        },
                        singleLine = true,
                        maxLines = 1,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedBorderColor = Color.Unspecified,
                            unfocusedBorderColor = Color.Unspecified,
                            focusedLabelColor = Color.Gray,
                            unfocusedLabelColor = Color.Gray
                        )
                    )
                    Divider()
                    LazyColumn {
                        // Each map entry emits one sticky header followed by its rows, in the
                        // map's iteration order, so the caller decides header order; the preview's
                        // groupBy yields keys A, D and G holding 3, 2 and 1 rows.
                        countryPickerState.countryMap.forEach { map ->
                            stickyHeader {
                                PhoneHeader(map.key)
                            }
                            // Items are addressed by index with no key, so list positions, not
                            // country codes, identify rows across recompositions.
                            items(map.value.size) { index ->
                                PhoneItem(
                                    countryInfo = map.value[index],
                                    selectedCountryCode = countryPickerState.selectedCode
                                ) {
                                    onSelect(it)
                                }
                            }
                        }
                    }
                }
        }
    }
}

@Composable
internal fun PhoneHeader(initial: Char) {
    // The header has a fixed 52dp height and its text is pushed down by 26dp top padding, leaving
    // the letter near the bottom of the band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = initial.toString(),
            modifier = Modifier.padding(start = 16.dp, top = 26.dp, end = 0.dp, bottom = 12.dp),
            style = MaterialTheme.typography.caption.copy(
                letterSpacing = 1.sp,
            )
        )
    }
}

@Composable
internal fun PhoneItem(
    countryInfo: CountryInfo,
    selectedCountryCode: String,
    onSelect: (CountryInfo) -> Unit
) {
    // clickable comes before padding, so the tap area spans the full width including the 30dp
    // start inset; indication = null means taps show no ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onSelect(countryInfo) }
            .padding(start = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .padding(end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = countryInfo.text,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                    lineHeight = 24.sp,
                )
            )
            // The match is plain string equality, so every row whose code equals selectedCode
            // shows the check mark, not only the first one.
            if (selectedCountryCode == countryInfo.code) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.icn_agree_actionbar),
                    contentDescription = "Selected"
                )
            }
        }
        // Each row ends with its own divider, so the last row in a group is also followed by one
        // before the next header.
        Divider()
    }
}

@Previews
@Composable
private fun Preview_PhoneSelectorScreen() {
    val countries = listOf(
        CountryInfo("123AB", "ABC / (+123)"),
        CountryInfo("123AB", "ALM / (+123)"),
        CountryInfo("123AB", "Albaina / (+123)"),
        CountryInfo("123AB", "DEF / (+123)"),
        CountryInfo("123AB", "DXY / (+123)"),
        CountryInfo("123AB", "GHI / (+123)"),
    )

    // Groups by the first character of text, as CountryPickerScreen expects; text[0] throws on an
    // empty string.
    val countryMap = countries.groupBy {
        it.text[0]
    }
    EmiratesTheme {
        Surface {
            // The two empty lambdas are onSearch and onSelect, and the trailing lambda is
            // onBackPress.
            CountryPickerScreen(
                CountryPickerState(
                    "Choose country/territory",
                    "",
                    false,
                    "Search",
                    countryMap
                ), {}, {}
            ) {}
        }
    }
}
