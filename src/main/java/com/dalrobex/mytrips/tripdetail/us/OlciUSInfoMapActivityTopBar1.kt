/*
 * Draws the toolbar title as Text showing the string fixed at construction, coloured by the
 * text_color resource from the userinterface module's R class.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.dalrobex.userinterface.R

// Toolbar title content for the OLCI map info screen.
internal class OlciUSInfoMapActivityTopBar1(
    private val toolBarTitle: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = toolBarTitle,
            color = colorResource(id = R.color.text_color)
        )
    }
}
