/*
 * Renders the hotel picker from a HotelPickerState: a toolbar, then either a progress indicator
 * while loading or a search field above a list of hotels under sticky letter headers. Each new
 * text typed in the field is reported through onSearch, and tapping a row reports its Item through
 * onSelect. The screen keeps only the field's text itself and relies on the caller to push a new
 * state with the filtered map or the new selection. HotelHeader and HotelItem draw one header and
 * one row, and the preview builds a grouped map by hand to exercise the layout.
 */
package com.dalrobex.picker.hotel.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.network.services.open.servermodel.ItemListResponse.ItemListDetails.Item
import com.dalrobex.picker.hotel.HotelPickerState
import com.dalrobex.book.R as BookR
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HotelPickerScreen(
    hotelPickerState: HotelPickerState,
    onSearch: (String) -> Unit,
    onSelect: (Item) -> Unit,
    onBackPress: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .then(DTFunctionNameModifier("HotelPickerScreen"))
            .fillMaxSize()
    ) {
        // The toolbar sits outside the state switch, so while loading it is still drawn, with an
        // empty title.
        val title = (hotelPickerState as? HotelPickerState.Success)?.title.orEmpty()
        AppToolbar(
            title = title,
            onNavigationClick = { onBackPress.invoke() },
            backgroundColor = MaterialTheme.colors.surface
        )
        // weight(1f) gives this box the height left below the toolbar, so the loading indicator or
        // the list fills exactly that space.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .then(DTFunctionNameModifier("HotelPickerScreen"))
                .weight(1f)
        ) {
            when (hotelPickerState) {
                is HotelPickerState.Loading -> CircularProgressBar()
                is HotelPickerState.Success -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.then(DTFunctionNameModifier("HotelPickerScreen"))
                    ) {
                        // The field's text is kept here and updated before onSearch fires, so the
                        // field echoes each keystroke at once while the caller rebuilds hotelsMap
                        // from the same string.
                        var search by remember {
                            mutableStateOf("")
                        }
                        // Transparent background with gray labels in both focus states; both
                        // border colors are left Unspecified.
                        val colors = TextFieldDefaults.outlinedTextFieldColors(
                            backgroundColor = Color.Transparent,
                            focusedBorderColor = Color.Unspecified,
                            unfocusedBorderColor = Color.Unspecified,
                            focusedLabelColor = Color.Gray,
                            unfocusedLabelColor = Color.Gray
                        )
                        TextField(
                            value = search, onValueChange = {
                                search = it
                                onSearch.invoke(it)
                            },
                            modifier = Modifier
                                .then(DTFunctionNameModifier("HotelPickerScreen"))
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            label = { Text(text = hotelPickerState.hotelSearchHint) },
                            trailingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                            singleLine = true,
                            maxLines = 1,
                            colors = colors
                        )
                        Divider(
                            modifier = Modifier
                                .then(DTFunctionNameModifier("HotelPickerScreen"))
                                .padding(bottom = 16.dp)
                        )
                        LazyColumn {
                            val groupedHotels = hotelPickerState.hotelsMap
                            // Each map entry becomes one sticky header followed by its hotels, so
                            // headers appear in the map's iteration order; for the preview map
                            // that order is D, A, F, R, S.
                            for ((character, hotels) in groupedHotels) {
                                stickyHeader {
                                    HotelHeader(character)
                                }
                                // items is given a count, so the lambda parameter named hotel is
                                // an index into hotels, not an Item.
                                items(hotels.size) { hotel ->
                                    HotelItem(
                                        hotel = hotels[hotel],
                                        selectedHotel = hotelPickerState.selectedHotel,
                                        onSelect = onSelect
                                    )
                                    // The spacer is emitted inside each item, so every row,
                                    // including the last one of a group, is followed by 26dp of
                                    // space.
                                    Spacer(modifier = Modifier.height(26.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One-character section label with the list's start padding, kept pinned by the stickyHeader that
 * wraps it.
 */
@Composable
internal fun HotelHeader(character: Char) {
    Text(
        text = "$character",
        modifier = Modifier
            .then(DTFunctionNameModifier("HotelHeader"))
            .fillMaxWidth()
            .padding(start = 16.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * One row: the hotel's content as text, plus a tick when selectedHotel equals that content;
 * tapping anywhere on the row reports the hotel to onSelect.
 */
@Composable
internal fun HotelItem(hotel: Item, selectedHotel: String?, onSelect: (Item) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .then(DTFunctionNameModifier("HotelItem"))
            .fillMaxWidth()
            // click without ripple
            .composed {
                // composed lets remember create the interaction source inside the modifier chain,
                // and indication = null drops any visual press feedback; because the 62dp padding
                // is applied after clickable, the tap area still spans the full row while the text
                // is inset.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onSelect.invoke(hotel)
                }
            }
            .padding(start = 62.dp, end = 16.dp)
    ) {
        Text(
            text = hotel.content,
            style = MaterialTheme.typography.subtitle1.copy(fontSize = 13.sp)
        )
        // Matching is by content text, not id: a null selection shows no tick, and if two hotels
        // share the same content, both get one.
        selectedHotel?.apply {
            if (this == hotel.content) {
                Spacer(modifier = Modifier.then(DTFunctionNameModifier("HotelItem")).width(16.dp))
                Image(
                    painterResource(id = R.drawable.icn_agree_actionbar),
                    contentDescription = "Selected"
                )
            }
        }
    }
}

@Previews
@Composable
private fun Preview_HotelPickerScreen() {
    // Groups six sample items by the first character of their content, as the view model does.
    // "DXB:Dubai - All" and "DX2:Jebel Ali" both land under 'D', and each of the others starts its
    // own group.
    val groupedHotels = mutableMapOf<Char, MutableList<Item>>()
    val dubai = buildItem("0", "DXB:Dubai - All")
    val jebel = buildItem("1", "DX2:Jebel Ali")
    val alain = buildItem("2", "AAN:Al Ain")
    val fujairah = buildItem("3", "FJR:Fujairah")
    val rak = buildItem("4", "RAK:Ras Al Khaimah")
    val sharjah = buildItem("5", "SHJ:Sharjah")
    listOf(dubai, jebel, alain, fujairah, rak, sharjah).forEach {
        // toCharArray()[0] reads the first character, and getOrPut creates each letter's list the
        // first time that letter is seen.
        groupedHotels.getOrPut(it.content.toCharArray()[0]) { mutableListOf() }
            .add(it)
    }
    EmiratesTheme {
        Surface {
            // The trailing lambda is onBackPress, left empty like the other callbacks.
            HotelPickerScreen(
                hotelPickerState = HotelPickerState.Success(
                    title = "Choose hotel",
                    hotelSearchHint = "Search",
                    hotelsMap = groupedHotels,
                    selectedHotel = "",
                    query = ""
                ),
                onSearch = {

                },
                onSelect = {}
            ) {

            }
        }
    }
}

/**
 * Passes content before id to Item, the reverse of this function's own parameter order.
 */
private fun buildItem(id: String, content: String): Item = Item(content, id)

val searchIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = BookR.drawable.ic_search_magnifying_glass
        ),
        contentDescription = "Search"
    )
}
