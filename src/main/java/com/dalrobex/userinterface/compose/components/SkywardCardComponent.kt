package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.userinterface.compose.theme.componentBorder
import com.dalrobex.userinterface.compose.theme.skywardTextColor
import unnamed.Behaviour
import unnamed.SkywardCardComponentModel

/**
 * Renders a fixed-height card with an icon and one line of mixed-weight text, passing the model's
 * behaviour to onClick when tapped.
 */
class SkywardCardComponent(
    private val skywardCardComponentModel: SkywardCardComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent
{
    @Composable
    override fun Render() {

        val content = skywardCardComponentModel.content
        // The card is clickable only when a behaviour exists, so the non-null assertion in onClick
        // runs only after that check has passed.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(
                    enabled = skywardCardComponentModel.behaviour != null,
                    onClick = { onClick(skywardCardComponentModel.behaviour!!) }  // Execute on click
                ),
            shape = MaterialTheme.shapes.medium, // Apply themed shape
            border = BorderStroke(
                width = 0.5.dp,
                color = MaterialTheme.colors.componentBorder
            ),
            elevation = 0.dp
        ) {
            // Add row composable to the Card
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp), // Add padding around the row
                horizontalArrangement = Arrangement.Start, // Place items from the start
                verticalAlignment = Alignment.CenterVertically // Align items vertically centered
            ) {
                // First image
                val painter = rememberAsyncImagePainter(model = content.icon)
                // The icon loads asynchronously, so the light grey circle shows until it arrives
                // or if loading fails. The test tag lets UI tests find the image.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp) // Adjust size as needed
                        .clip(CircleShape) // Apply circular shape
                        .background(Color.LightGray) // Background color
                        .testTag("skywardImage")
                )
                // Add space between image and text
                Spacer(modifier = Modifier.width(12.dp))
                // Text with mixed font styles
                Text(
                    text = buildAnnotatedString {
                        // All three spans share colour and size and differ only in weight, so only
                        // the miles segment stands out.
                        withStyle(
                            style = SpanStyle(
                                color = skywardTextColor, // Apply your text color
                                fontSize = 13.sp,      // Adjust font size as needed
                                fontWeight = FontWeight.Normal // Normal weight
                            )
                        ) {
                            append(content.name) // Append regular text
                        }
                        withStyle(
                            style = SpanStyle(
                                color = skywardTextColor, // Apply your text color
                                fontSize = 13.sp,      // Adjust font size as needed
                                fontWeight = FontWeight.Bold // Bold weight
                            )
                        ) {
                            // Miles are padded with a space on each side to separate them from
                            // name and subtitle; name "Gold", miles 1200, subtitle "miles" renders
                            // "Gold 1200 miles".
                            append(" ${content.miles} ") // Append bold text
                        }
                        withStyle(
                            style = SpanStyle(
                                color = skywardTextColor, // Apply your text color
                                fontSize = 13.sp,      // Adjust font size as needed
                                fontWeight = FontWeight.Normal // Normal weight
                            )
                        ) {
                            append(content.subtitle) // Append regular text again
                        }
                    },
                )
            }
        }
    }
}
