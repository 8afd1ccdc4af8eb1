/*
 * Draws one row of the flights list by looking up the card at the given index, showing it as a
 * ChauffeurDriveLegCard on the theme background, and adding fixed spacing underneath.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ChauffeurDriveFlightsItemContent(
    private val items: List<ChauffeurDriveFlightsViewModel.State.Loaded.Card>,
    private val onCardClicked: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background),
        ) {
            // The click handler forwards only the card's deeplink, so onCardClicked gets a string
            // rather than the card.
            ChauffeurDriveLegCard(item, onCardClicked = { onCardClicked(item.deeplink) })
            // This 16dp empty Box is the gap between cards; it sits inside the Column, so the gap
            // takes the theme background.
            Box(modifier = Modifier.fillMaxWidth().height(16.dp))
        }
    }
}
