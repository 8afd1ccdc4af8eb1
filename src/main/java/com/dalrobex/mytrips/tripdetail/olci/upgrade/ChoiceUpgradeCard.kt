/*
 * Renders a tappable upgrade-offer card from one ChoiceUpgradeCardData, with an image on the left
 * and a column of title, subtitle and "from" text on the right. The subtitle goes through
 * SubtitleWithHighlight. It looks for the cabinClassSpan text inside the subtitle and, when found,
 * passes that index range to formatSubstringByRange, which bolds it and, in light theme only,
 * tints it with the colour derived from cabinClass. No state is kept between calls: every
 * composition rebuilds the card from content and the current system theme.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeCardData
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.material3.theme.cardContainerColor
import com.dalrobex.userinterface.compose.material3.theme.text
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * onClick goes straight to Surface, so a tap anywhere on the card fires it. The 16dp horizontal
 * padding is chained after the caller's modifier, so it adds space around the card on top of
 * whatever the caller sets.
 */
@Composable
fun ChoiceUpgradeCard(
    modifier: Modifier = Modifier,
    content: ChoiceUpgradeCardData,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        color = MaterialTheme.colorScheme.cardContainerColor,
        tonalElevation = 4.dp,
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(PaddingDefaults.Size.large)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If imageUrl fails to load, the bundled drawable is shown instead. FillBounds
            // stretches either picture to the fixed 102x150dp box without keeping its aspect
            // ratio.
            AsyncImage(
                model = content.imageUrl,
                contentDescription = content.imageContentDescription,
                modifier = Modifier
                    .width(102.dp)
                    .height(150.dp)
                    .clip(RoundedCornerShape(8.dp)),
                error = painterResource(R.drawable.img_olci_double_upgrade),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = PaddingDefaults.Size.xLarge)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = content.title,
                    color = MaterialTheme.colorScheme.text,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.large))
                SubtitleWithHighlight(
                    modifier = Modifier,
                    subtitle = content.subtitle,
                    cabinClassSpan = content.cabinClassSpan,
                    cabinClass = content.cabinClass
                )
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.large))
                Text(
                    text = content.from,
                    color = MaterialTheme.colorScheme.text,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun SubtitleWithHighlight(
    modifier: Modifier = Modifier,
    subtitle: String,
    cabinClass: String?,
    cabinClassSpan: String?
) {
    // All three checks must pass: both nullable fields present and the span found in subtitle.
    // Otherwise the plain subtitle is shown unchanged. In the preview, "Business Class" does not
    // occur in the subtitle, so the else branch runs.
    if (cabinClassSpan != null && cabinClass != null && subtitle.contains(cabinClassSpan)) {
        // Only the first occurrence is highlighted. For example, subtitle "Fly Business Class"
        // with span "Business Class" gives start 4 and end 18. The contains check above guarantees
        // indexOf is not -1 here.
        val start = subtitle.indexOf(cabinClassSpan)
        val end = start + cabinClassSpan.length
        val text = formatSubstringByRange(
            text = subtitle,
            start = start,
            end = end,
            color = cabinClass.cabinClassColor(),
            isDarkTheme = isSystemInDarkTheme(),
        )
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colorScheme.text,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        Text(
            text = subtitle,
            modifier = modifier,
            color = MaterialTheme.colorScheme.text,
            style = MaterialTheme.typography.bodyMedium
        )
    }

}

/**
 * Splits text into three parts: the text before start, the text from start up to end, and the text
 * from end on. Only the middle part gets a style. Callers must keep 0 <= start <= end <=
 * text.length, or substring throws.
 */
private fun formatSubstringByRange(
    text: String,
    start: Int,
    end: Int,
    color: Color,
    isDarkTheme: Boolean,
): AnnotatedString = buildAnnotatedString {
    append(text.substring(0, start))
    // In light theme the span gets both the cabin colour and bold weight. In dark theme the colour
    // is dropped and the span is only bolded, so it keeps the text colour set on the surrounding
    // Text.
    if (!isDarkTheme) {
        withStyle(
            style = SpanStyle(
                color = color,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(text.substring(start, end))
        }
    } else {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(text.substring(start, end))
        }
    }


    // Appends the remainder unstyled. When the span ends the subtitle, end equals the length and
    // this appends an empty string.
    append(text.substring(end))
}

@Previews
@Composable
private fun ChoiceUpgradeCardPreview() {
    EmiratesTheme {
        ChoiceUpgradeCard(
            modifier = Modifier,
            content = ChoiceUpgradeCardData(
                imageUrl = "https://images.example/airbus-a380.jpg",
                imageContentDescription = "Airbus A380",
                title = "Book now, pay later",
                subtitle = "Please select your plan by 23:59 10 Jun 2025",
                from = "From AED 3,600 / person",
                cabinClassSpan = "Business Class",
                cabinClass = "C",
                cardEvents = null,
            ),
            onClick = { }
        )
    }
}
