/*
 * Draws the route heading for fare options in one row: the model's pageTitle from value, a faint
 * plane icon, then the to value, all centred vertically.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.ResourceDrawable

@Composable
internal fun TabTitleRow(component: FareOptionsComponent) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The fixed description labels this node in the semantics tree whatever city text is
        // displayed; title_to below mirrors it.
        Text(text = component.fareOptionsTabsComponentModel.content.pageTitle.from,
            modifier = Modifier.semantics { contentDescription = "title_from" })

        // The drawable is looked up by name at runtime. It is tinted with onSurface at 20% alpha
        // so it stays faint, and padded 16dp on each side to separate the two titles.
        Icon(painter = painterResource(ResourceDrawable.getId("ic_plane_small")),
            contentDescription = "fare_options_title_icon",
            tint = MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.CenterVertically))

        Text(text = component.fareOptionsTabsComponentModel.content.pageTitle.to,
            modifier = Modifier.semantics { contentDescription = "title_to" })

    }
}
