/*
 * Draws a placeholder card: a column filled with the theme's placeholder color in the card shape,
 * with a placeholder picture centred in it.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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

@Composable
fun IceContentPlaceholder(
  modifier: Modifier = Modifier
) {
  // The caller's modifier comes before the background, so any padding the caller sets lies outside
  // the colored card.
  Column(
    modifier = modifier
      .then(DTFunctionNameModifier("IceContentPlaceholder"))
      .background(
        color = MaterialTheme.colors.placeholderColor,
        shape = CardDefaults.shape
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The drawable is loaded through Coil's async painter and sized to the icon height.
    // ContentScale.Inside scales it down only when it is larger than that box, and never up.
    // Because the content description is null, accessibility services treat the image as
    // decorative.
    Image(
      rememberAsyncImagePainter(model = R.drawable.ic_picture_placeholder),
      null,
      modifier = Modifier
        .then(DTFunctionNameModifier("IceContentPlaceholder"))
        .size(ImageDefaults.Height.icon),
      contentScale = ContentScale.Inside
    )
  }
}
