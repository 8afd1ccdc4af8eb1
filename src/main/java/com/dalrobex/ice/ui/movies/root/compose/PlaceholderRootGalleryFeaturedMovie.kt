/*
 * Draws an empty featured-movie card: a full-height column, as wide as the featured slot, painted
 * in the theme placeholder colour and card shape, with one placeholder icon centred in it. It
 * takes no parameters and holds no state.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.rememberAsyncImagePainter

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.ImageDefaults
import com.dalrobex.userinterface.compose.theme.placeholderColor

/**
 * Only the width is fixed, by MoviesRootSizes.Featured.width. The height comes from fillMaxHeight,
 * so the parent's bounds decide how tall the card is.
 */
@Composable
fun PlaceholderRootGalleryFeaturedMovie() =
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("PlaceholderRootGalleryFeaturedMovie"))
            .fillMaxHeight()
            .width(MoviesRootSizes.Featured.width)
            .background(color = MaterialTheme.colors.placeholderColor, shape = CardDefaults.shape),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // rememberAsyncImagePainter keeps the painter across recompositions. ContentScale.Inside
        // only shrinks the icon to fit its icon-size box and never enlarges it. A null
        // contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.ic_picture_placeholder),
            modifier = Modifier
                .then(DTFunctionNameModifier("PlaceholderRootGalleryFeaturedMovie"))
                .size(ImageDefaults.Height.icon),
            contentScale = ContentScale.Inside,
            contentDescription = null
        )
    }
