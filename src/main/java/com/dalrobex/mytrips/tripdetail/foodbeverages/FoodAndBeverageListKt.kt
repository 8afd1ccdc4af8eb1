/*
 * Renders the food-and-beverage screen as a lazy column with a header row, one row per entry and a
 * 16 dp bottom spacer. Scaffold padding offsets the whole column, and 8 dp of horizontal content
 * padding insets the rows. Row taps go to the caller through onItemSelected. A preview fills the
 * list with three sample dining entries.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

/**
 * listOfItems may hold any FoodAndBeverageItem subtype, but the callback only accepts
 * FoodAndBeverageContentItem.
 */
@Composable
internal fun FoodAndBeverageList(
    scaffoldPadding: PaddingValues,
    listOfItems: List<FoodAndBeverageItem>,
    header: String,
    onItemSelected: (FoodAndBeverageContentItem) -> Unit
) {
    // The Dynatrace modifier tags the column with this function's name, and the scaffold's padding
    // is applied after it.
    LazyColumn(
        modifier = Modifier
            .then(DTFunctionNameModifier("FoodAndBeverageList"))
            .padding(scaffoldPadding),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        content = {
            item {
                // The header is always the first item, so it still shows when the list is empty.
                FoodBeverageHeaderItem(header)
            }
            items(listOfItems.size) { index: Int ->
                FoodBeverageListItem(listOfItems[index], onItemSelected = onItemSelected)
            }
            item {
                // Leaves a gap after the last entry; with no entries, it sits directly below the
                // header.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    )
}

@Preview
@Composable
private fun PreviewFoodBeverageList() {
    // The sample deep links are empty and the callback is a no-op, so taps in the preview do
    // nothing.
    FoodAndBeverageList(
        PaddingValues(0.dp),
        listOfItems = listOf(
            FoodAndBeverageContentItem(
                FoodAndBeverageItem.VIEW_TYPE_DINING,
                FoodAndBevListItemContent(
                    title = "Meal pre-ordering",
                    subText = "Lorem ipsum dolor sit amet consectetur",
                    image = "https://images.example/app/a380-in-the-sky.png",
                    deepLink = "",
                ),
                isEnabled = true
            ),

            FoodAndBeverageContentItem(
                FoodAndBeverageItem.VIEW_TYPE_DINING,
                FoodAndBevListItemContent(
                    title = "Explore Your Menu",
                    subText = "Lorem ipsum dolor sit amet consectetur",
                    image = "https://images.example/app/a380-in-the-sky.png",
                    deepLink = "",
                ),
                isEnabled = true
            ),

            FoodAndBeverageContentItem(
                FoodAndBeverageItem.VIEW_TYPE_DINING,
                FoodAndBevListItemContent(
                    title = "Wine list",
                    subText = "Some Lorem ipsum dolor sit amet consectetur",
                    image = "https://images.example/app/a380-in-the-sky.png",
                    deepLink = "",
                ),
                isEnabled = true
            ),

            ),
        header = "For Your Flight",
        onItemSelected = {

        })
}
