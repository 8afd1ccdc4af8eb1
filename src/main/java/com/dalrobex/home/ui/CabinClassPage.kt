/*
 * Shows one cabin class of an aircraft as a full-size image loaded asynchronously from its URL,
 * with its title overlaid at the bottom centre, and reports a tap with that cabin class. The page
 * number picks the entry by its position in the iteration order of the aircraft's cabin class map.
 */
package com.dalrobex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.home.model.Aircraft
import com.dalrobex.home.model.CabinClass
import com.dalrobex.userinterface.compose.theme.emiratesTypography

@Composable
fun CabinClassPage(
    onClickCabinClass: (CabinClass) -> Unit,
    aircraft: Aircraft,
    page: Int
) {
    // Clickable without a ripple indication
    Box(modifier = Modifier.composed {
        // The interaction source is remembered inside composed, so it survives recomposition of
        // this box.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Passes the same entry that the page displays. The page must be between 0 and the
            // map's size minus one, or toList()[page] throws.
            onClickCabinClass(
                aircraft.cabinClassesMap.values.toList()[page]
            )
        }
    }) {
        val imageURL = aircraft.cabinClassesMap.values.toList()[page].imageURL

        // Coil loads the image asynchronously, and the painter is remembered across
        // recompositions.
        val painter = rememberAsyncImagePainter(imageURL)
        Image(
            painter,
            contentDescription = "cabin class image",
            modifier = Modifier.fillMaxSize(),
        )
        Text(
            aircraft.cabinClassesMap.values.toList()[page].title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp)
                .scale(1.1666666f),
            style = emiratesTypography.h2.copy(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
