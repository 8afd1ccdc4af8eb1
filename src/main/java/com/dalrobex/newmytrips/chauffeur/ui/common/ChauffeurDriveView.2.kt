package com.dalrobex.newmytrips.chauffeur.ui.common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.infoBubbleBackground
import com.dalrobex.userinterface.compose.theme.infoBubbleTextColor

object ChauffeurDriveView {
    @Composable
    fun Heading(headline: String) {
        // The disabled content alpha dims the heading text inside this provider.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
            HeadingText(headline)
        }
    }

    @Composable
    fun SectionInfo(section: ChauffeurDrive.SectionInfo) {
        Text(
            section.title,
            style = MaterialTheme.typography.subtitle2.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 17.sp,
            ),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            section.description,
            style = MaterialTheme.typography.subtitle2.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp,
            ),
        )
    }

    @Composable
    fun FlightInfo(flightInfo: ChauffeurDrive.FlightInfo) {
        Flight(from = flightInfo.from, to = flightInfo.to)
        Spacer(Modifier.height(8.dp))
        // Medium alpha dims the details below the route, while the route line itself stays at full
        // alpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            FlightInfoContent(flightInfo = flightInfo)
        }
    }

    @Composable
    fun Flight(from: String, to: String) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                from,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                ),
                modifier = Modifier.testTag("departure_airport"),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_plane),
                contentDescription = null,
                modifier = Modifier
                    .mirror()
                    .padding(horizontal = 4.dp)
                    .size(12.dp),
            )
            Text(
                to,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                ),
                modifier = Modifier.testTag("destination_airport"),
            )
        }
    }

    /**
     * Each pair is a text fragment and an optional link. Fragments are joined in list order into
     * one text.
     */
    @Composable
    fun ClickableTextWithLink(
        modifier: Modifier = Modifier,
        elements: List<Pair<String, Uri?>>,
        routeManager: () -> Unit = {},
    ) {
        val annotatedText = buildAnnotatedString {
            // Entries with a null link are appended as plain onBackground text with no annotation.
            // Entries with a link are shown in primary and tagged "CLICK".
            elements.forEachIndexed { idx, (text, link) ->

                if (link == null) {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.onBackground,
                        ),
                    ) {
                        append(text)
                    }
                } else {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.primary,
                        ),
                    ) {
                        // The annotation holds the element index so the link can be found on click.
                        pushStringAnnotation("CLICK", idx.toString())
                        append(text)
                        // pop ends the annotation here, so text appended after this entry is not
                        // clickable.
                        pop()
                    }
                }
            }
        }

        val context = LocalContext.current
        // onClick receives a character offset. Querying the range offset..offset returns only the
        // annotations covering that one character, so taps on plain text do nothing.
        ClickableText(
            modifier = modifier,
            text = annotatedText,
            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 18.sp),
            onClick = { offset ->

                annotatedText
                    .getStringAnnotations("CLICK", offset, offset)
                    .firstOrNull()?.let { annotation ->
                        val (index) = annotation
                        // The annotation value is the position in elements, which counts
                        // plain-text entries too. A value that is not a number ends the lambda, so
                        // nothing opens.
                        val link = elements[index.toIntOrNull() ?: return@let].second
                        if (link != null) {
                            // routeManager runs before the activity starts, and only for entries
                            // that have a link.
                            routeManager()
                            context.startActivity(Intent(Intent.ACTION_VIEW, link))
                        }
                    }
            },
        )
    }

    @Composable
    fun DisclaimerMessage(message: String, modifier: Modifier = Modifier) {
        // The colour is read here because the drawBehind lambda runs in a DrawScope, where
        // MaterialTheme cannot be read.
        val infoBubbleBackground = MaterialTheme.colors.infoBubbleBackground
        Text(
            text = message,
            modifier = modifier
                .fillMaxWidth()
                .drawBehind {
                    // drawBehind comes before padding, so the rounded background fills the whole
                    // width including the 16dp inset, and the text sits inside it.
                    drawRoundRect(
                        color = infoBubbleBackground,
                        cornerRadius = CornerRadius(4.dp.toPx()),
                    )
                }
                .padding(16.dp),
            color = MaterialTheme.colors.infoBubbleTextColor,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 13.sp,
                lineHeight = 16.sp,
            ),
            textAlign = TextAlign.Start,
        )
    }
}
