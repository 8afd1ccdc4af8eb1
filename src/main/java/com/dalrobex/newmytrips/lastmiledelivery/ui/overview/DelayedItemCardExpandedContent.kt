/*
 * Lays out the expanded body of a delayed-item card as a top-aligned column with up to two
 * sections: one for the card state's itemInformation entries and one for its deliveryInformation
 * entries.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.newmytrips.lastmiledelivery.ui.DelayedItemState

private class DelayedItemCardExpandedContent(private val item: DelayedItemCardState) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list skips its whole section, divider included, so no stray line or gap
            // appears.
            if (item.itemInformation.isNotEmpty()) {
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))

                // Each entry goes to DelayedItemState and is followed by a 16dp spacer. Two
                // entries therefore render as divider, 16dp, entry, 16dp, entry, 16dp.
                item.itemInformation.forEach {
                    DelayedItemState(infoState = it)

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            if (item.deliveryInformation.isNotEmpty()) {
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))

                item.deliveryInformation.forEach {
                    DelayedItemState(infoState = it)

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

        }
    }
}
