/*
 * Builds two reusable card rows and the previews that show them. SingleLineTextCard draws one
 * title line with an optional chevron. SimpleCard draws a 64dp image next to a title and a
 * description, with the image loaded through Coil's AsyncImage. Both make the whole row clickable
 * only when an onClick callback is passed. The preview functions render sample cards inside the
 * app theme, including a variant built with isArabic set to true.
 */
package com.dalrobex.userinterface.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Shows one title line with an optional trailing chevron. Because clickable comes first in the
 * modifier chain, the touch target covers the full-width row, including its background and
 * padding. With onClick left null, clickable is disabled, so the row gives no ripple and ignores
 * taps.
 */
@UiKit
@Composable
public fun SingleLineTextCard(
    title: String,
    backgroundColor: Color = MaterialTheme.colors.surface,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null,
) {

    Row(
        modifier = Modifier
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                horizontal = SpacerDefaults.Component.XLarge,
                vertical = SpacerDefaults.Component.XXLarge
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all width not used by the spacer and chevron. A long title
        // therefore ellipsizes on its single line instead of pushing the chevron out of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )

        // The spacer and chevron are added only when showArrow is true. When it is false, the
        // weighted title fills the row alone.
        if (showArrow) {
            Spacer(modifier = Modifier.size(PaddingDefaults.Size.small))

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = "more arrow",
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}

/**
 * Shows a 64dp image, clipped to the card shape, beside a one-line title and a free-wrapping
 * description. The model is passed to Coil as it is, so it can be any source Coil accepts, such as
 * the drawable resource id used in the previews. Tapping follows the same rule as
 * SingleLineTextCard: the row is clickable only when onClick is non-null.
 */
@UiKit
@Composable
public fun SimpleCard(
    model: Any?,
    title: String,
    description: String,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
            .padding(SpacerDefaults.Size.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Falls back to the local drawable when no model is given
        AsyncImage(
            model = model ?: R.drawable.bg_pax_number,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CardDefaults.shape)
                .align(Alignment.Top),
            placeholder = painterResource(id = R.drawable.bg_pax_number)
        )
        // The start padding sets the gap between the image and the text. It is applied inside the
        // Column so that both text lines share the same indent.
        Column(
            modifier = Modifier
                .padding(start = SpacerDefaults.Size.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TextDirection.Content picks the layout direction from the characters of the title
            // itself. A title in a right-to-left script is therefore laid out right to left even
            // under a left-to-right locale.
            Text(
                text = title,
                textAlign = TextDefaults.textAlignment.dynamic,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(textDirection = TextDirection.Content)
            )
            Spacer(Modifier.height(PaddingDefaults.Size.large))
            // The description has no maxLines, so it wraps onto as many lines as it needs and the
            // card grows taller with it.
            Text(
                text = description,
                color = MaterialTheme.colors.caption,
                textAlign = TextDefaults.textAlignment.dynamic,
                style = MaterialTheme.typography.body2.copy(textDirection = TextDirection.Content)
            )
        }
    }
}

/**
 * Renders three SimpleCards separated by dividers. The middle card passes a null model, so its
 * image comes from the fallback drawable rather than the given model.
 */
@Composable
@LightThemePreviews
@DarkThemePreviews
@Preview("SimpleCard", uiMode = Configuration.UI_MODE_NIGHT_NO)
internal fun SimpleCardWithData() {
    Surface {
        Column {
            SimpleCard(
                model = R.drawable.bg_pax_number,
                title = "Lorem ipsum",
                description = "Lorem ipsum dolor sit amet lorem ipsum dolor sit amet, consectetuer adipiscing elit."
            )
            // startIndent of 16dp keeps the divider from reaching the start edge of the column.
            Divider(startIndent = 16.dp)

            SimpleCard(
                model = null,
                title = "Lorem ipsum",
                description = "Lorem ipsum dolor sit amet lorem ipsum dolor sit amet, consectetuer adipiscing elit."
            )
            Divider(startIndent = 16.dp)
            SimpleCard(
                model = R.drawable.bg_pax_number,
                title = "Lorem ipsum",
                description = "Lorem ipsum dolor sit amet lorem ipsum dolor sit amet, consectetuer adipiscing elit."
            )
        }
    }
}

@Composable
@DarkThemePreviews
private fun PreviewSimpleCardDark() {
    EmiratesTheme { SimpleCardWithData() }
}

/**
 * Same sample content as the dark preview, but the theme is built with isArabic = true, so the
 * cards are shown under the theme's Arabic setting.
 */
@Composable
@DarkThemePreviews
private fun PreviewSimpleCardDarkWithArabicFont() {
    EmiratesTheme(isArabic = true) { SimpleCardWithData() }
}

/**
 * Renders the chevron and no-chevron variants one above the other, so the title width can be
 * compared between them.
 */
@Composable
@LightThemePreviews
@DarkThemePreviews
@Preview("SingleLineTextCard", uiMode = Configuration.UI_MODE_NIGHT_NO)
internal fun SingleLineTextCardWithData() {
    Surface {
        Column {
            SingleLineTextCard(
                title = "Loram Ipsum",
                showArrow = true
            )
            Divider(startIndent = 16.dp)
            SingleLineTextCard(
                title = "Loram Ipsum",
                showArrow = false
            )
        }
    }
}

@Composable
@LightThemePreviews
private fun PreviewSingleLineTextCardWithData() {
    EmiratesTheme { SingleLineTextCardWithData() }
}

@Composable
@DarkThemePreviews
private fun PreviewSingleLineTextCardWithDataDark() {
    // Despite the function's name, this passes isArabic = true, so the single-line cards are shown
    // under the Arabic theme setting.
    EmiratesTheme(isArabic = true) { SingleLineTextCardWithData() }
}
