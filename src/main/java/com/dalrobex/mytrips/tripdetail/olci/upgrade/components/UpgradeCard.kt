package com.dalrobex.mytrips.tripdetail.olci.upgrade.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrobex.mytrips.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.text

/**
 * A card with text field and label to show the [cash] and [miles] based upgrade options and corresponding cabin class.
 *
 * @param modifier [Modifier] is the modifier for this composable.
 * @param title [String] is Flight description.
 * @param cabinClass [String] is cabins class after upgrade.
 * @param cash [String] is amount to pay upgrade cash.
 * @param miles [String] is miles to upgrade eg:60000 miles
 * @param accentColor [Color] for the cabin class text outside dark theme.
 */
@Composable
fun UpgradeCard(
    modifier: Modifier = Modifier,
    title: String,
    cabinClass: String,
    cash: String,
    miles: String?,
    accentColor: Color,
) {
    // Zero elevation with a 1.dp divider-colored border gives an outlined card with no shadow.
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, color = MaterialTheme.colors.divider),
        elevation = 0.dp,
    ) {
        // spacedBy puts 8.dp only between children that are present, so when miles is null the
        // card ends at the cash line with no trailing gap.
        Column(
            Modifier.padding(PaddingDefaults.Size.xLarge),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = TextDefaults.size.medium,
                    fontWeight = FontWeight.W500,
                ),
            )

            // In dark theme accentColor is ignored and the theme text color is used instead, so
            // the accent only needs to read well on light surfaces.
            Text(
                text = cabinClass,
                modifier = Modifier.testTag("cabin_class"),
                color = if (isSystemInDarkTheme()) {
                    MaterialTheme.colors.text
                } else {
                    accentColor
                },
                style = MaterialTheme.typography.body2,
            )

            // cash is shown exactly as passed in, so any currency or grouping format must already
            // be applied by the caller.
            Text(
                text = cash,
                modifier = Modifier.testTag("class_price"),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = TextDefaults.size.header,
                    fontWeight = FontWeight.W400,
                ),
            )

            // A null miles value leaves the line out entirely rather than showing an empty Text.
            miles?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

///Preview

@Previews
@Composable
private fun UpgradeCardPreview() {
    // EmiratesTheme is needed so MaterialTheme.colors.divider and text resolve to the app palette
    // in the preview.
    EmiratesTheme {
        UpgradeCard(
            modifier = Modifier,
            title = "Dubai (DXB) to Bangkok (BKK)",
            cabinClass = "Business Flex",
            cash = "AED 12,500",
            miles = "or 60,000 miles",
            accentColor = colorResource(id = R.color.first_class_color_code),
        )
    }
}
