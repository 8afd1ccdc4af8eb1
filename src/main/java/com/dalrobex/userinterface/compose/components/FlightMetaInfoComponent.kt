/*
 * Renders one line of flight details at 13sp: a bold title, then a single space, then a plain
 * description. Render reads both strings from the model's content and builds one AnnotatedString
 * from them, so the two parts wrap as a single run of text. A full-width Column holds a Row that
 * is padded 16dp on each side, with everything aligned to the start.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import unnamed.FlightMetaInfoComponentModel

/**
 * The model is held privately and is only read during Render. The component keeps no state of its
 * own.
 */
class FlightMetaInfoComponent(private val flightMetaInfoComponentModel: FlightMetaInfoComponentModel) :
    UIComponent {
    @Composable
    override fun Render() {

        val content = flightMetaInfoComponentModel.content

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {

                // withStyle makes only the title bold, and text appended after the block returns
                // to the default weight. For example, "Stops" and "Kuala Lumpur" show "Stops" in
                // bold followed by " Kuala Lumpur" in regular weight.
                Text(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(content.title)
                    }
                     // The space sits outside the bold span, so the gap is not bold. Without it
                     // the title and description would run together.
                     append(" ")
                    append(content.description)
                }, fontSize = 13.sp)

            }
        }
    }
}
