/*
 * Draws one tappable row of a country or language picker: the title on the left and, when the row
 * is selected, a tick image at the right edge. Selection is decided by the caller and only read
 * here, and taps anywhere on the row go to onClicked.
 */
package com.dalrobex.countryselector.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dalrobex.ek.android.R

@Composable
fun CountryLanguageListItem(title: String, isSelected: Boolean, onClicked: () -> Unit) {
    // clickable comes before padding in the chain, so the 16dp padding is part of the tap target,
    // not a dead border.
    Row(
        modifier =
        Modifier
            .clickable(onClick = onClicked)
            .fillMaxWidth().wrapContentHeight().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single line keeps every row the same height; longer titles are cut off rather than
        // wrapped.
        Text(
            text = title,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        if(isSelected) {
            // Fills the rest of the row so the tick sits at its end
            Box(
                Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){
                // align(CenterEnd) overrides the Box's TopStart for this child, so the tick is
                // vertically centred at the far end.
                Image(
                    painter = painterResource(id = R.drawable.icn_tick_nav),
                    contentDescription = "tick_mark",
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}
