/*
 * Renders one search-result entry. It takes the place at the given list index and lays it out as a
 * tappable row, with a marker icon beside the place name, which sits above its address. An
 * indented divider follows the row. Tapping the row passes the activity and that place to
 * OlciUSInfoMapActivityResultsLoaded1Click.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse

// Item factory for a single place row in the search-result list.
class OlciUSInfoMapActivityResultsLoadedItems4(
    private val items: List<LocationSearchResponse.Place>,
    private val activity: OlciUSInfoMapActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of items, or this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Clickable comes before padding in the modifier chain, so the 16 dp padding lies inside
        // the touch target and the whole padded row reacts to taps.
        Row(
            modifier = Modifier
                .clickable(onClick = OlciUSInfoMapActivityResultsLoaded1Click(activity, item))
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative: with a null contentDescription, accessibility services skip
            // it and announce only the two texts.
            Image(
                painter = painterResource(id = R.drawable.ic_marker_secondary),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp)
            )
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier.padding(bottom = 3.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    text = item.address,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // The 40 dp start padding indents the separator instead of running it from edge to edge.
        Divider(
            modifier = Modifier.padding(start = 40.dp)
        )
    }
}
