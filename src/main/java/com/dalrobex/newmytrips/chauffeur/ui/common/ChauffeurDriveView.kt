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

import com.dalrobex.newmytrips.R
import com.dalrobex.userinterface.compose.*
import com.dalrobex.userinterface.compose.theme.*

object ChauffeurDriveView {

    // One row with origin, an arrow and destination, and the date pushed to the far end.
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
                // The arrow is decorative, so a null content description keeps screen readers from
                // announcing it.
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
                // The weighted spacer takes all leftover width, which moves the date to the end of
                // the row. weight is only available inside a Row or Column scope.
                Spacer(modifier = Modifier.weight(1f))
                // No overflow is set, so a date longer than three lines is clipped with no
                // ellipsis.
                Text(
                    text = flightInfo.date,
                    style = MaterialTheme.typography.h4,
                    color = MaterialTheme.colors.textWhite64,
                    maxLines = 3
                )
            }
        }
    }

    @Composable
    fun Heading(heading: String) {
        // Left is used instead of Start, so the heading stays left-aligned in right-to-left
        // layouts. Text beyond five lines ends in an ellipsis.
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
            // The description is parsed as HTML, so its markup is rendered. A literal < or & has
            // to be escaped to show as text.
            Text(
                text = AnnotatedString.fromHtml(sectionInfo.description),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.tertiary
            )
        }
    }

    // Red-bordered notice with a fixed title and up to five lines of description. The underlined
    // link row appears only when btnTxtDisclaimer is given.
    @Composable
    fun DisclaimerMessage(description: String, btnTxtDisclaimer: String? = null) {
        Card(
            elevation = 0.dp,
            shape = RectangleShape,
            backgroundColor = MaterialTheme.colors.backgroundElevated2,
            modifier = Modifier
                .fillMaxWidth()
                .simpleBorder(
                    MaterialTheme.colors.functionalRed,
                    shape = RectangleShape
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = spacedBy(8.dp),
                ) {
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        tint = MaterialTheme.colors.functionalRed,
                    )
                    Text(
                        stringResource(R.string.booking_disclaimer_title).orEmpty(),
                        style = MaterialTheme.typography.h2,
                        color = MaterialTheme.colors.constant1,
                        modifier =
                        Modifier.weight(1f)
                    )
                }
                Spacer(modifier = Modifier.wrapContentHeight().height(8.dp))
                Text(
                    text = description,
                    style = MaterialTheme.typography.h3,
                    color = MaterialTheme.colors.constant1,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    maxLines = 5,
                    overflow = TextOverflow.Ellipsis,
                )

                // Only null hides the link row; an empty string still shows the row and its icon.
                if (null != btnTxtDisclaimer) {
                    Spacer(modifier = Modifier.wrapContentHeight().height(8.dp))

                    // The handler is read during composition because a CompositionLocal can't be
                    // read inside the non-composable click lambda.
                    val cE = LocalClickHandler.current
                    Row(
                        verticalAlignment = Alignment.Companion.CenterVertically,
                        horizontalArrangement = spacedBy(4.dp),
                    ) {
                        // The weighted text fills the row so the external-link icon stays at the
                        // end.
                        Text(
                            btnTxtDisclaimer,
                            textDecoration = TextDecoration.Underline,
                            style = MaterialTheme.typography.h4,                        color = MaterialTheme.colors.constant1,
                            modifier =
                            Modifier.weight(1f).clickable {
                                cE.onLink(
                                    LinkInfo(
                                        true,
                                        btnTxtDisclaimer,
                                        "Flight Booking Not Allowed"
                                    )
                                )

                            })
                        Icon(
                            painter = painterResource(id = R.drawable.ic_external_link_small),
                            contentDescription = null,
                            tint = MaterialTheme.colors.constant1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders each component inside the app theme with 16dp gaps, for the IDE preview.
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

                // No button text is passed, so this preview shows the disclaimer without its link
                // row.
                ChauffeurDriveView.DisclaimerMessage(
                    "You are not allowed to book more flights. " +
                            "call the number +000 000 000 000"
                )
                Spacer(modifier = Modifier.height(16.dp))
                ChauffeurDriveView.Heading("CHAUFFEUR DRIVE DEPARTURE AIRPORT")
                Spacer(modifier = Modifier.height(16.dp))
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
