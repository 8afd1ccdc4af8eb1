/*
 * Lays out a full-width row holding a previous date, the current date in bold and a next date. All
 * three are taken by position from the navigator model's component list. The two outer entries
 * become DateComponents whose clicks forward the entry's behaviour to onClick. The middle entry's
 * content is rewrapped in a new bold text model with a fixed style. Each child is built and
 * rendered anew on every Render call.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import unnamed.Behaviour
import unnamed.BoldTextComponentModel
import unnamed.Cta
import unnamed.DateComponentModel
import unnamed.DateNavigatorComponentModel
import unnamed.Style

/**
 * Date navigator UI component: a previous date, the current date in bold and a next date.
 */
class DateNavigatorComponent(
    private val dateNavigatorComponentModel: DateNavigatorComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        // SpaceBetween pushes the two outer dates to the row's edges and leaves the bold date
        // between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The list needs at least three entries, with entries 0 and 2 being DateComponentModel
            // and entry 1 being BoldTextComponentModel. Otherwise composition fails with an index
            // or cast exception.
            val previousDateModel = dateNavigatorComponentModel.components[0] as DateComponentModel
            val boldDateModel = dateNavigatorComponentModel.components[1] as BoldTextComponentModel
            val nextDateModel = dateNavigatorComponentModel.components[2] as DateComponentModel

            DateComponent(
                dateComponentModel = previousDateModel,
                showIconFirst = true,
                onClick = {
                    onClick(it)
                }
            ).Render()

            // The middle date is always shown in bold caption style and is not clickable
            BoldTextComponent(
                boldTextComponentModel = BoldTextComponentModel(
                    boldDateModel.content,
                    Behaviour(Cta("")),
                    Style("text.caption.date.bold")
                ),
                onClick = {
                    // no-op
                }
            ).Render()

            // Setting showIconFirst to false puts the right arrow after the next date's title.
            DateComponent(
                dateComponentModel = nextDateModel,
                showIconFirst = false,
                onClick = {
                    onClick(it)
                }
            ).Render()
        }
    }
}
