/*
 * Provides stateless Compose pieces for the chauffeur screens, each drawn from its arguments and
 * the current MaterialTheme colors and typography. Two of them render the ChauffeurDrive data
 * classes, and others draw headings, a compact route row and a rounded info bubble.
 * ClickableTextWithLink joins ordered text pieces into one paragraph whose linked parts open
 * through an Android view intent. A private preview stacks several pieces with sample data.
 */
package com.dalrobex.newmytrips.chauffeur.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.infoBubbleBackground
import com.dalrobex.userinterface.compose.theme.infoBubbleTextColor
import com.dalrobex.newmytrips.R
import com.dalrobex.userinterface.compose.*
import com.dalrobex.userinterface.compose.theme.*

object ChauffeurDriveView {

    // Draws the origin, an arrow and the destination at h3 size, then pushes the date to the far
    // end of the row; only the date is capped, at three lines.
    @Composable
    fun FlightInfo(flightInfo: ChauffeurDrive.FlightInfo) {
        Column(
            Modifier
                .fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = spacedBy(8.dp),
            ) {
                Text(
                    text = flightInfo.from,
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.title,
                )
                // Decorative arrow with no content description, so accessibility services skip it
                // and read only the codes and the date.
                Icon(
                    painter = painterResource(id = R.drawable.ic_inactive_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colors.borders,
                    modifier = Modifier
                        .wrapContentSize()

                )
                Text(
                    text = flightInfo.to,
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.title
                )
                // The weighted spacer takes all leftover width, which is what moves the date to
                // the end edge; without it the date sits right after the destination.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = flightInfo.date,
                    style = MaterialTheme.typography.h4,
                    color = MaterialTheme.colors.textWhite64,
                    maxLines = 3
                )
            }
        }
    }

    // Capped at five lines with an ellipsis; TextAlign.Left stays on the left even in
    // right-to-left layouts, unlike Start.
    @Composable
    fun Heading(heading: String) {
        Text(
            text = heading,
            maxLines = 5,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.h2,
            color = MaterialTheme.colors.title,
        )

    }

    @Composable
    fun SectionInfo(sectionInfo: ChauffeurDrive.SectionInfo) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = sectionInfo.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.h2,
                color = MaterialTheme.colors.quaternary
            )
            // The description is parsed as HTML, so tags such as links or <br> take effect and
            // plain newlines count as whitespace.
            Text(
                text = AnnotatedString.fromHtml(sectionInfo.description),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.tertiary
            )
        }
    }

    // Compact departure and destination row; the test tags give UI tests stable handles for the
    // two codes.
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

    // Builds one annotated string from ordered (text, link) pairs, coloring pieces without a link
    // onBackground and linked pieces primary. Each linked piece is tagged with its list index, and
    // on a tap the tag under the offset leads back to the link to open.
    @Composable
    fun ClickableTextWithLink(
        modifier: Modifier = Modifier,
        elements: List<Pair<String, Uri?>>,
        routeManager: () -> Unit = {},
    ) {
        val annotatedText = buildAnnotatedString {
            // Example: for [("Read our ", null), (" Privacy ", uri)], only the second piece is
            // tagged "1", and a tap on it reads elements[1] and opens uri.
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
                        // pop() closes the annotation so later pieces are not tagged too;
                        // withStyle closes the color span by itself.
                        pop()
                    }
                }
            }
        }

        // Read during composition because the click lambda runs outside it, where LocalContext
        // cannot be read.
        val context = LocalContext.current
        ClickableText(
            modifier = modifier,
            text = annotatedText,
            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 18.sp),
            onClick = { offset ->

                annotatedText
                    .getStringAnnotations("CLICK", offset, offset)
                    .firstOrNull()?.let { annotation ->
                        val (index) = annotation
                        // The tag is the position in elements, matching the order used when
                        // building the text; a non-numeric tag ends the lookup without opening
                        // anything.
                        val link = elements[index.toIntOrNull() ?: return@let].second
                        if (link != null) {
                            // routeManager runs just before the view intent starts, and only when
                            // a link is about to be opened.
                            routeManager()
                            context.startActivity(Intent(Intent.ACTION_VIEW, link))
                        }
                    }
            },
        )
    }

    // The rounded background is drawn before padding is applied, so it spans the 16 dp inset as
    // well as the text.
    @Composable
    fun DisclaimerMessage(message: String, modifier: Modifier = Modifier) {
        // Read here because the drawBehind lambda is a draw scope, not a composable, so
        // MaterialTheme cannot be read inside it.
        val infoBubbleBackground = MaterialTheme.colors.infoBubbleBackground
        Text(
            text = message,
            modifier = modifier
                .fillMaxWidth()
                .drawBehind {
                    // Converted with the draw scope's density, e.g. 12 px on a 3x screen.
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

/**
 * Preview only: shows four of the pieces with 16 dp gaps and fixed sample text.
 */
@Previews
@Composable
private fun Preview_ChauffeurDriveViews() {
    EmiratesTheme {
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {

                ChauffeurDriveView.DisclaimerMessage(
                    "You are not allowed to book more flights. " +
                            "call the number +000 000 000 000"
                )
                Spacer(modifier = Modifier.height(16.dp))
                ChauffeurDriveView.Heading("CHAUFFEUR DRIVE DEPARTURE AIRPORT")
                Spacer(modifier = Modifier.height(16.dp))
                // The date is passed already formatted, since FlightInfo shows it unchanged.
                ChauffeurDriveView.FlightInfo(
                    ChauffeurDrive.FlightInfo(
                        "DXB",
                        "LHR",
                        "Mon 17 Apr 23"
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                ChauffeurDriveView.SectionInfo(
                    ChauffeurDrive.SectionInfo(
                        title = "Pick up location",
                        description = "100 Sample Tower\n" +
                                "Sample Street\n" +
                                "Dubai, United Arab Emirates"
                    )
                )
            }
        }
    }
}
