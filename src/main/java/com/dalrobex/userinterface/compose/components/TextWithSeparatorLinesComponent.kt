/*
 * Draws a full-width row with a centred caption between two thin horizontal lines. Both lines
 * carry a weight of 1, so they split whatever width the text leaves over equally and the caption
 * stays in the middle at any length. The caption is the model's content title, and the colours
 * come from the theme's componentBorder and grayText extensions.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.compose.theme.componentBorder
import com.dalrobex.userinterface.compose.theme.grayText

import unnamed.TextWithSeparatorLinesComponentModel

class TextWithSeparatorLinesComponent(private val model: TextWithSeparatorLinesComponentModel) : UIComponent {

    @Composable
    override fun Render() {
        // Vertical centring lines the 1dp dividers up with the middle of the text instead of its
        // top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f),
                color = MaterialTheme.colors.componentBorder
            )
            // The 16dp horizontal padding keeps a gap between the caption and each line, and the
            // text is measured before the weighted dividers share the rest.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = model.content.title,
                color = MaterialTheme.colors.grayText,
                textAlign = TextAlign.Center,
                fontSize = 13.sp
            )
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f),
                color = MaterialTheme.colors.componentBorder
            )
        }
    }

}
