/*
 * Renders a loading placeholder for the featured movies row: a column holding a horizontally
 * scrolling lazy row of five placeholder featured-movie items, with a themed preview wrapper.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun MoviesRootFeaturedProgressRow() {
    Column(
        modifier = Modifier.then(DTFunctionNameModifier("MoviesRootFeaturedProgressRow")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because padding follows height in the chain, the top margin is taken out of the fixed
        // featured height rather than added to it.
        LazyRow(
            modifier = Modifier
                .then(DTFunctionNameModifier("MoviesRootFeaturedProgressRow"))
                .height(MoviesRootSizes.Featured.height)
                .padding(top = MoviesRootSizes.Featured.marginTop),
            contentPadding = PaddingValues(start = SpacerDefaults.Size.medium),
            horizontalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is fixed at five and the index is ignored, so every slot shows the same
            // placeholder.
            items(5) {
                PlaceholderRootGalleryFeaturedMovie()
            }
        }
    }
}

@Composable
fun Preview_MovieFeaturedProgressRow() {
    // Wraps the row in the app theme and an outer column for previewing.
    EmiratesTheme {
        Column {
            MoviesRootFeaturedProgressRow()
        }
    }
}
