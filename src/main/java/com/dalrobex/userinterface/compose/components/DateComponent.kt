/*
 * Renders one clickable date label as a row holding a small arrow image and the model's title
 * text. The arrow sits left of the title when showIconFirst is true and right of it otherwise. A
 * click passes the model's behaviour to the optional onClick callback.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.horizontalSpace

import unnamed.Behaviour
import unnamed.DateComponentModel

/**
 * Date UI component showing its title with an arrow icon before or after it.
 */
class DateComponent(
    private val dateComponentModel: DateComponentModel,
    private val showIconFirst: Boolean = true,
    private val onClick: ((Behaviour) -> Unit)? = null
) : UIComponent {
    @Composable
    override fun Render() {
        // Clicks are enabled only when the model has a behaviour, so the non-null assertion in the
        // handler is reached only with a behaviour present. If onClick is null, a click is still
        // accepted but does nothing.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    enabled = dateComponentModel.behaviour != null,
                    onClick = {
                        onClick?.invoke(dateComponentModel.behaviour!!)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading mode shows the left arrow. The title doubles as the image's content
            // description, and the tint follows the theme's onSurface colour.
            if (showIconFirst) {
                Image(
                    painter = painterResource(id = R.drawable.ic_outline_left_arrow),
                    contentDescription = dateComponentModel.content.title,
                    modifier = Modifier.size(11.dp),
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onSurface)
                )
                horizontalSpace(width = 6)
            }

            // The title always renders in the theme's caption style, with the font size overridden
            // to 13 sp.
            Text(
                text = dateComponentModel.content.title,
                style = MaterialTheme.typography.caption.copy(
                    fontSize = 13.sp
                )
            )

            // Trailing mode puts a 6 dp gap before the right arrow, mirroring the gap after the
            // leading arrow.
            if (!showIconFirst) {
                Spacer(modifier = Modifier.width(6.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_outline_right_arrow),
                    contentDescription = dateComponentModel.content.title,
                    modifier = Modifier.size(11.dp),
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onSurface)
                )
            }
        }
    }
}
