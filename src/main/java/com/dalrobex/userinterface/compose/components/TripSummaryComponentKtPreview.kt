/*
 * Shows two trip summary cards for the Compose preview, stacked in a Column inside EmiratesTheme
 * with a 16 dp spacer between them. Each card gets an anonymous TripSummaryComponentModel with
 * null behaviour and fixed title and subtitle strings, plus a click lambda that ignores its
 * Behaviour argument. Constructing TripSummaryComponent draws nothing by itself: Render() has to
 * be called inside this composable scope for the card to appear.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gray50
import unnamed.Behaviour
import unnamed.TripSummaryComponentContentModel
import unnamed.TripSummaryComponentModel

// Previews written against another version of the component models; kept out of the build.

@Preview(name = "Trip Summary Component", showBackground = true)
@Composable
fun PreviewTripSummaryComponent() {
    EmiratesTheme {
        Column {
            TripSummaryComponent(object : TripSummaryComponentModel {
                override val behaviour: Behaviour? = null
                override val content: TripSummaryComponentContentModel = object : TripSummaryComponentContentModel {
                    override val title: String = "Trip Title"
                    override val subtitle: String = "Trip Subtitle"
                }
            }, { }).Render()

            Spacer(modifier = Modifier.height(16.dp))

            // Built exactly like the first card, changing only the title and subtitle text.
            TripSummaryComponent(object : TripSummaryComponentModel {
                override val behaviour: Behaviour? = null
                override val content: TripSummaryComponentContentModel = object : TripSummaryComponentContentModel {
                    override val title: String = "Out of Montreal"
                    override val subtitle: String = "24-04-2050"
                }
            }, { }).Render()
        }
    }
}
