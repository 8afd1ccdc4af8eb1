/*
 * Draws the rows of a food and beverage list with Compose: a muted, uppercased section header, and
 * a card that shows an item's image beside its title and optional subtitle. The card takes any
 * FoodAndBeverageItem but reads it as a FoodAndBeverageContentItem. Its isEnabled flag gates the
 * taps and also feeds the enabled modifier. A tap on the inner row hands the same item back
 * through onItemSelected, and the image loads asynchronously through Coil with a placeholder. Two
 * previews render a sample header and a sample card.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.compose.ext.enabled

/**
 * Section title row; its 24dp top padding is larger than its 8dp bottom padding, which sets it
 * apart from the cards above it.
 */
@Composable
fun FoodBeverageHeaderItem(header: String) {
    Column(
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 24.dp,
                bottom = 8.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text is uppercased when drawn, so "Food and Beverage" shows as FOOD AND BEVERAGE;
        // the 13sp size is set both directly and in the copied body2 style.
        Text(
            text = header.uppercase(),
            color = colorResource(id = R.color.sw_light_grey_muted),
            fontSize = 13.sp,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 13.sp
            )
        )
    }
}

/**
 * Renders one card for a list entry; onItemSelected receives the item only while its isEnabled is
 * true.
 */
@Composable
internal fun FoodBeverageListItem(landingScreenItem: FoodAndBeverageItem, onItemSelected: (FoodAndBeverageContentItem) -> Unit) {
    // The cast is unchecked, so callers must pass a FoodAndBeverageContentItem; any other
    // FoodAndBeverageItem makes this line throw a ClassCastException.
    val itemContent = (landingScreenItem as FoodAndBeverageContentItem).itemContent
    // The card's own clickable has an empty action and only takes taps while the item is enabled;
    // the real selection runs on the inner Row. The test tag joins "card_" and the title, e.g.
    // card_Explore Your Menu.
    Card(
        modifier = Modifier
            .clickable(enabled = landingScreenItem.isEnabled) { }
            .testTag("card_${itemContent.title}")
            .enabled(landingScreenItem.isEnabled)
            .padding(
                horizontal = 8.dp,
                vertical = 8.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp,
        shape = RoundedCornerShape(CornerSize(4.dp)),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        // Selection fires here, so taps that land on the card but outside this Row reach only the
        // empty handler above.
        Row(
            modifier = Modifier.clickable(enabled = landingScreenItem.isEnabled) { onItemSelected(landingScreenItem) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ListItemImage(itemContent)
            // The text column is centered vertically against the 150dp-tall image beside it.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = itemContent.title,
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    style = MaterialTheme.typography.h6.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The subtitle is drawn only when subText is non-null; an empty string still
                // produces an empty Text.
                itemContent.subText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.semantics {
                            // Gives tests and accessibility a label made of "subtitle_" followed
                            // by the subtitle text.
                            contentDescription = "subtitle_$it"
                        },
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = 13.sp
                        )
                    )
                }
            }

        }
    }
}

/**
 * Shows a fixed 100 by 150dp image, cropped to fill its bounds and clipped to the same 4dp corners
 * as the card.
 */
@Composable
private fun ListItemImage(content: FoodAndBevListItemContent) {
    val context = LocalContext.current
    // Coil shows the placeholder drawable when the request fails (error) or when content.image is
    // null (fallback); a null contentDescription makes accessibility services skip the image.
    Image(
        modifier = Modifier
            .padding(8.dp)
            .height(150.dp)
            .width(100.dp)
            .clip(RoundedCornerShape(CornerSize(4.dp))),
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(context)
                .data(content.image)
                .error(com.dalrobex.userinterface.R.drawable.food_overview_placeholder)
                .fallback(com.dalrobex.userinterface.R.drawable.food_overview_placeholder)
                .build()
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
    )
}

@Preview(
    showBackground = true,
    group = "OnboardDining",
    name = "Loading Item"
)
@Composable
private fun PreviewFoodBeverageHeader() {
    FoodBeverageHeaderItem("Food and Beverage")
}

@Preview(
    showBackground = true,
    group = "OnboardDining",
    name = "List Item"
)
@Composable
private fun PreviewFoodBeverageListItem() {
    // The sample item passes true as its last argument, so the preview card is built in its
    // enabled, clickable state.
    val item = FoodAndBeverageContentItem(
        "DINING",
        FoodAndBevListItemContent(
            "Explore Your Menu",
            "Explore your menu",
            "https://images.example/app/a380-in-the-sky.png",
            ""
        ),
        true
    )

    FoodBeverageListItem(landingScreenItem = item, onItemSelected = {})

}
