/*
 * Draws a full-width, 60 dp tall, clickable row that shows a fare line: a cabin-class description
 * in normal weight, the price in bold, then a chevron icon. The text and the icon both take their
 * colour from the cabin class. Render reads the model's content, which must not be null, and
 * builds the line as one annotated string. The icon sits inside the text through an inline-content
 * placeholder that is matched by a shared key. A tap passes the model's behaviour to the onClick
 * callback, but only when a behaviour is set.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.ext.mirror

import unnamed.Behaviour
import unnamed.FlightCabinClassComponentModel

/**
 * The model supplies both the displayed content and the optional behaviour, and the caller's
 * onClick decides what a tap does.
 */
class FlightCabinClassComponent(
    val flightCabinClassComponentModel: FlightCabinClassComponentModel,
    val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        // The non-null assertion makes content a precondition: a model without content throws
        // NullPointerException as soon as Render runs.
        val content = flightCabinClassComponentModel.content!!
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable {
                    // The row stays clickable even with no behaviour, but a null behaviour makes
                    // the tap do nothing.
                    flightCabinClassComponentModel.behaviour?.let { onClick(it) }
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This key has to be the same string in the inlineContent map and in
            // appendInlineContent, or the chevron will not be placed in the text.
            val imageId = "imageId"
            // The placeholder is sized in sp, so it reserves text space that scales with the font,
            // and the image inside it is sized separately in dp.
            val inlineContent = mapOf(
                Pair(
                    imageId,
                    InlineTextContent(
                        Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // The icon is tinted with the same cabin-class colour as the text, so the
                        // arrow matches the fare line.
                        Image(
                            painter = painterResource(id = R.drawable.ic_chevron_right_no_mirroring),
                            contentDescription = "cabinClassMoreArrow",
                            modifier = Modifier
                                .size(20.dp)
                                .mirror(),
                            colorFilter = ColorFilter.tint(
                                content.cabinClass.cabinClassColor()
                            )
                        )
                    }
                )
            )
            // The spans are built in order. With the preview data, "Economy from" is followed by "
            // Rs.475.05 " in bold and then the chevron.
            val annotatedText = buildAnnotatedString {
                //setting for first text
                withStyle(
                    style = SpanStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(content.cabinClassDescription)
                }
                //setting for second text
                withStyle(
                    style = SpanStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    // The padding spaces separate the price from the description before it and
                    // from the icon after it.
                    append(" ${content.price} ")
                }
                // This inserts the keyed placeholder, which Text replaces with the Image from
                // inlineContent.
                appendInlineContent(imageId)
            }
            // Neither SpanStyle sets a colour, so this colour applies to the whole line.
            Text(
                text = annotatedText,
                modifier = Modifier.padding(10.dp).semantics { contentDescription = "fareAndClass" },
                color = content.cabinClass.cabinClassColor(),
                inlineContent = inlineContent
            )
        }
    }
}
