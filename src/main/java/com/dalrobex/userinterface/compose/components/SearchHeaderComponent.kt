/*
 * Renders a search header model as an elevated, clickable card holding one text block with title,
 * price and subtitle. The card is enabled only when the model carries a behaviour, and a click
 * passes that behaviour to onClick. The text is one annotated string in which each piece gets its
 * own span style, so the parts share a single Text.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.copper

import unnamed.Behaviour
import unnamed.SearchHeaderComponentModel

class SearchHeaderComponent(
    private val searchHeaderComponentModel: SearchHeaderComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Render() {
        val content = searchHeaderComponentModel.content

        // The onClick lambda also checks the behaviour with let, so a null behaviour never reaches
        // the callback even though the card is disabled then. Padding comes before clip in the
        // modifier chain, so the rounded 4dp clip shapes the area inside the 8dp side margins.
        Card(
            onClick = { searchHeaderComponentModel.behaviour?.let { onClick(it) } },
            modifier = Modifier
                .then(DTFunctionNameModifier("Render"))
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .wrapContentHeight(),
            enabled = searchHeaderComponentModel.behaviour != null,
            elevation = 4.dp
        ) {
            Text(
                modifier = Modifier.padding(10.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = copper,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp
                        )
                    ) {
                        append(content.title)
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The spaces around the price separate it from the title. With title
                        // "Dubai" and price "AED 500", the first line reads "Dubai AED 500 ".
                        append(" ${content.price} ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 3.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The two line breaks are styled at 3sp, so they add only a thin gap
                        // before the subtitle, much smaller than two blank lines at 13sp.
                        append("\n\n")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The subtitle uses the smallest readable size, 11sp, and no colour of its
                        // own.
                        append(content.subtitle)
                    }
                }
            )
        }
    }
}
