/*
 * Draws the bottom sheet for one featured fare from a FeatureFaresBottomSheetState, or nothing
 * when the state holds no destination detail. From top to bottom it shows a header image, a route
 * heading, the offer line, the cabin class and price, the expiry text, a search button and a
 * fare-condition link. The caller owns both click callbacks: the button hands back its ActionLabel
 * and the link hands back the FareCondition. Two helpers build the mixed-weight heading strings.
 * The preview functions compose the sheet from sample data in light and dark themes.
 */
package com.dalrobex.featuredfares.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dalrobex.featuredfares.FeatureFaresBottomSheetState
import com.dalrobex.featuredfares.model.ActionLabel
import com.dalrobex.featuredfares.model.FareCondition
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.gray600
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.compose.theme.toolbarColor
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple

/**
 * Stateless screen: everything shown comes from destination.detail, and user actions go out only
 * through the two callbacks, so the caller decides what a click does.
 */
@Composable
fun FeaturedFaresBottomSheetScreen(
    featureFaresBottomSheetState: FeatureFaresBottomSheetState,
    onClick: (label: ActionLabel) -> Unit,
    onFareConditionClick: (FareCondition) -> Unit
) {
    // If either destination or its detail is null, the function returns before emitting any
    // layout, so the sheet stays empty instead of drawing a partial screen.
    val destination = featureFaresBottomSheetState.destination?.detail ?: return
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.toolbarColor)
            .fillMaxWidth()
    ) {
        // An empty imageUrl picks the bundled fallback drawable, and any other value is loaded
        // asynchronously through Coil. A non-empty but broken URL still goes to the async painter,
        // not to the fallback.
        val painter = if (destination.imageUrl.isEmpty()) {
            painterResource(R.drawable.bg_dest_fallback)
        } else {
            rememberAsyncImagePainter(destination.imageUrl)
        }

        // FillBounds stretches the image to the full width and the fixed 137dp height without
        // keeping its aspect ratio.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(137.dp),
            contentScale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.height(24.dp))
        Column(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
        ) {
            // Heading line: title in normal weight, then fromAirport in bold, then to in normal
            // weight, joined by single spaces.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = NormalBoldNormalText(
                    destination.title.title,
                    destination.title.fromAirport,
                    destination.title.to
                ),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The destination airport sits on its own line in bold h5, so it stands out more than
            // the heading above it.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = destination.title.toAirport,
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = emiratesTypography.h5.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Offer title in normal weight followed by the duration in bold.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = NormalBold(destination.offerTitle, destination.offerDuration),
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(17.dp))
            // The cabin class and the price below it use the same colour, which cabinClassColor
            // derives from cabinClassCode, so both always match for a given cabin.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = destination.cabinClass,
                textAlign = TextAlign.Start,
                color = destination.cabinClassCode.cabinClassColor(),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = destination.price,
                color = destination.cabinClassCode.cabinClassColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = destination.expireInDays,
                textAlign = TextAlign.Start,
                fontSize = 11.sp,
                color = gray600
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The whole searchFlight label goes to onClick, not just its text, so the caller can tell
        // which action was tapped.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            elevation = ButtonDefaults.noElevation(),
            onClick = { onClick(destination.searchFlight) }
        ) {
            Text(
                modifier = Modifier.padding(PaddingDefaults.Size.small),
                text = destination.searchFlight.text,
                style = MaterialTheme.typography.button,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The fare-condition title works as a link: it reacts to taps without a ripple and sends
        // destination.fareCondition to its callback.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .onClickWithoutRipple { onFareConditionClick(destination.fareCondition) },
            text = destination.fareCondition.title,
            color = colorResource(id = R.color.floating_menu_color),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Joins three strings with single spaces and bolds only the middle one. For example, ("A", "B",
 * "C") gives "A B C" with only "B" bold.
 */
@Composable
fun NormalBoldNormalText(s1: String, s2: String, s3: String) = buildAnnotatedString {
    append(s1)
    append(" ")
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(s2)
    }
    append(" ")
    append(s3)
}

/**
 * Two-part version with no trailing space: ("Save", "3 days") gives "Save 3 days" with "3 days"
 * bold.
 */
@Composable
fun NormalBold(s1: String, s2: String) = buildAnnotatedString {
    append(s1)
    append(" ")
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(s2)
    }
}

/**
 * Light-theme preview of the sample sheet.
 */
@Preview
@Composable
fun FeatureFaresBottomSheetScreenPreview() {
    EmiratesTheme {
        getFeatureFaresBottomSheetState1()
    }
}

/**
 * Dark-theme preview of the same sample, for checking the theme colours the screen reads.
 */
@Preview
@Composable
fun FeatureFaresBottomSheetScreenPreviewDark() {
    EmiratesTheme(darkTheme = true) {
        getFeatureFaresBottomSheetState1()
    }
}

/**
 * Uses the first item of the first entry in the sample airportDestinations map. If the map or that
 * list is empty, first() or [0] throws, so the previews need at least one sample fare. Both
 * callbacks do nothing.
 */
@Composable
internal fun getFeatureFaresBottomSheetState1() = FeaturedFaresBottomSheetScreen(
    featureFaresBottomSheetState = FeatureFaresBottomSheetState(FeaturedFareData.buildFeatureFare()
    .airportDestinations.entries.first().value[0]),
    onClick = { },
    onFareConditionClick = { fareCondition -> },
)
