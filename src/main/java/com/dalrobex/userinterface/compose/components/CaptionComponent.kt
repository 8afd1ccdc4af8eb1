/*
 * Draws a caption from a CaptionComponentModel as a 13 sp title above a bold 13 sp subtitle, or
 * draws nothing when the model's content is null. When the model carries a behaviour, the subtitle
 * row becomes clickable and an 18-size icon is placed inline at the end of the subtitle text. Both
 * the row and the icon pass that behaviour to the onClick callback given to the constructor.
 */
package com.dalrobex.userinterface.compose.components

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.ResourceDrawable

import unnamed.Behaviour
import unnamed.CaptionComponentModel

/**
 * Implements UIComponent so a parent can render it through Render() alone; onClick is only ever
 * invoked with the model's non-null behaviour.
 */
class CaptionComponent(
    val captionComponentModel: CaptionComponentModel,
    val onClick: (Behaviour) -> Unit
) :
    UIComponent {

    @SuppressLint("SuspiciousIndentation")
    @Composable
    override fun Render() {

       captionComponentModel.apply {
           // Reading content into a local lets the null check smart-cast it for the whole block;
           // with null content Render emits no UI at all.
           val content = captionComponentModel.content
           if (content != null) {
                    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                                Text(text = content.title, fontSize = 13.sp)
                                Row(
                                    modifier = Modifier.clickable(enabled = captionComponentModel.behaviour != null) {
                                        captionComponentModel.behaviour?.let { onClick(it) }
                                    },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Trailing icon is only shown inline when the caption has a behaviour
                                    val inline = captionComponentModel.behaviour?.let { behaviour ->
                                        mapOf("imageId" to InlineTextContent(
                                            Placeholder(18.sp, 18.sp, PlaceholderVerticalAlign.TextCenter)
                                        ) {
                                            // The drawable id comes from
                                            // ResourceDrawable.getId(content.icon), and the same
                                            // icon string is used as the accessibility
                                            // description; the placeholder reserves 18 sp for an
                                            // 18 dp icon, which match only at the default font
                                            // scale.
                                            Icon(
                                                painter = painterResource(ResourceDrawable.getId(content.icon)),
                                                contentDescription = content.icon,
                                                modifier = Modifier
                                                    .size(18.dp)
                                                    .clickable { onClick(behaviour) },
                                                tint = MaterialTheme.colors.primary,
                                            )
                                        })
                                    } ?: mapOf()

                                    val annotatedText = buildAnnotatedString {
                                        append(content.subtitle)
                                        // The "imageId" key must match the key in the inline map;
                                        // since the map is empty without a behaviour, a subtitle
                                        // like "Details" renders as plain text, and with a
                                        // behaviour it renders as "Details" followed by the icon
                                        // slot.
                                        if (inline.isNotEmpty()) {
                                            appendInlineContent("imageId")
                                        }
                                    }

                                    // The inlineContent map supplies the composable drawn in place
                                    // of the appended placeholder.
                                    Text(
                                        text = annotatedText,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                        inlineContent = inline
                                    )
                                }
                    }
            }
        }
    }
}
