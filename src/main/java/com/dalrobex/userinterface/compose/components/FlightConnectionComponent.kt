/*
 * Draws a single flight connection as one centred row: a connections icon, an 8dp gap, then a
 * column with the model's title above its subtitle. Both strings come straight from the model's
 * content, and nothing is computed or stored between renders. The class implements UIComponent, so
 * a caller builds it with a model and then calls Render from inside a composition. Sizes and font
 * settings are fixed here rather than taken from the model, so every connection looks the same
 * apart from its two strings.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.mirror
import unnamed.Behaviour
import unnamed.FlightConnectionComponentModel

class FlightConnectionComponent(
    val flightConnectionComponentModel: FlightConnectionComponentModel,
    val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        // Full width with centred arrangement keeps the icon and text grouped in the middle of the
        // available space, and vertical centring lines the 20dp-tall icon up with the two-line
        // text block.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The fixed 24 by 20 dp size bounds the drawable whatever its own dimensions, and the
            // project's mirror modifier is applied after the size.
            Image(
                modifier = Modifier
                    .size(24.dp, 20.dp)
                    .mirror(),
                painter = painterResource(R.drawable.icn_connections),
                contentDescription = "Connection icon"
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts start from the theme's caption style and override only the size to
                // 13sp, so they keep the theme's font family; only the title adds bold weight.
                Text(
                    text = flightConnectionComponentModel.content.title,
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = flightConnectionComponentModel.content.subtitle,
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 13.sp
                    )
                )
            }
        }
    }
}
