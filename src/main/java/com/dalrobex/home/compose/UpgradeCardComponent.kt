/*
 * Shows a swipeable horizontal pager of upgrade cards built from an AncillaryInformation, with a
 * row of page dots under it when there are two or more cards. Each page reads its card from the
 * cards list by page index, so the pager and the dots both depend on that list's size. Tapping a
 * card hands that card's CallToAction to the caller's onClick, so the caller decides what happens
 * next. A preview renders the component with two sample cards inside the app theme.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.AdditionalInformationCard
import com.dalrobex.home.model.AncillaryInformation
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.spanishGray
import com.dalrobex.userinterface.compose.theme.text

@Composable
internal fun UpgradeCardComponent(
    ancillaryInformation: AncillaryInformation,
    onClick: (cta: CallToAction) -> Unit
) {
    // The page count is given as a lambda, so the pager reads the list size when it needs it and
    // every page index stays below cards.size. With an empty list the pager has no pages and the
    // dot row below is skipped.
    val state = rememberPagerState(
        pageCount = { ancillaryInformation.cards.size }
    )
    // The DTFunctionNameModifier tag is chained ahead of the layout modifiers here and again on
    // the dot row and on each dot.
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("UpgradeCardComponent"))
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page lambda runs once per visible page, and every card lookup below uses cards[page]
        // for that same index. pageSpacing puts a 12dp gap between neighbouring cards while
        // swiping.
        HorizontalPager(state = state, pageSpacing = 12.dp) { page ->
            Card(
                onClick = {
                    onClick.invoke(ancillaryInformation.cards[page].cta)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                elevation = 4.dp,
            ) {
                // Children stack top to bottom: an optional image, then a padded text block.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When imageURL is null no image is composed, and the text block starts at the
                    // top of the card.
                    ancillaryInformation.cards[page].imageURL?.let { url ->
                        val placeholderPainter =
                            painterResource(id = R.drawable.img_place_holder_bg)
                        // The same placeholder painter is passed as both placeholder and error, so
                        // a slow or failed load keeps the fixed 109dp-high slot filled and the
                        // card height stays the same.
                        AsyncImage(
                            model = url,
                            contentDescription = "upgrade_card_image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(109.dp),
                            placeholder = placeholderPainter,
                            error = placeholderPainter,
                            contentScale = ContentScale.FillWidth
                        )
                    }
                    // The 16dp padding applies only to the text block, so the image above spans
                    // the card's full width.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title has no maxLines, so a long title can wrap and make this card
                        // taller than the others.
                        Text(
                            text = ancillaryInformation.cards[page].cardTitle,
                            modifier = Modifier.testTag("upgrade_card_title"),
                            color = spanishGray,
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Start
                        )
                        // The two 4dp spacers set the gaps between title, subtitle and
                        // description.
                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )
                        // The subtitle is cut to one line and ends with an ellipsis when it is too
                        // long.
                        Text(
                            text = ancillaryInformation.cards[page].subtitle,
                            modifier = Modifier.testTag("upgrade_card_subtitle"),
                            color = MaterialTheme.colors.text,
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )
                        // The description also stops at one line with an ellipsis, however long it
                        // is.
                        Text(
                            text = ancillaryInformation.cards[page].desc,
                            modifier = Modifier.testTag("upgrade_card_description"),
                            color = MaterialTheme.colors.text,
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

            }
        }
        // Page indicator dots, shown only when there is more than one card
        if (ancillaryInformation.cards.size > 1) {
            // The dots are centred in a full-width row, with 18dp above to separate them from the
            // pager and 8dp below.
            Row(
                Modifier
                    .then(DTFunctionNameModifier("UpgradeCardComponent"))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 18.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot is drawn per card. Each dot's colour comes from state.currentPage, so it
                // recomposes while the user swipes. For example, with three cards on page 1, the
                // middle dot uses onBackground and the other two use caption.
                repeat(ancillaryInformation.cards.size) { iteration ->
                    val color =
                        if (state.currentPage == iteration) MaterialTheme.colors.onBackground
                        else MaterialTheme.colors.caption
                    // Modifier order sets the spacing: the horizontal padding comes before clip
                    // and background, so it stays outside the painted circle. Each dot is drawn as
                    // a 7dp circle inside a 15dp-wide slot, which leaves 8dp between neighbouring
                    // dots.
                    Box(
                        modifier = Modifier
                            .then(DTFunctionNameModifier("UpgradeCardComponent"))
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(7.dp)

                    )
                }
            }
        }
    }
}

/**
 * The preview needs a theme because the component reads MaterialTheme typography and colours.
 */
@Preview(name = "Upgrade card test", showBackground = true)
@Composable
internal fun PreviewUpgradeCardComponent() {
    // Wrapping in the app theme gives the preview the same colours and text styles as the running
    // app.
    EmiratesTheme {
        // The preview uses two cards so the dot row is shown. The trailing lambda is an empty
        // onClick, so tapping a card in the preview does nothing.
        UpgradeCardComponent(
            AncillaryInformation(
                "cardList",
                listOf(
                    AdditionalInformationCard(
                        imageURL = "",
                        cardTitle = "Available",
                        subtitle = "Upgrade your seat",
                        desc = "Move to a more comfortable seat today - if one is available",
                        cta = CallToAction(
                            "CTA from server",
                            "https://services.example/bookings/services"
                        )
                    ),
                    AdditionalInformationCard(
                        imageURL = "",
                        cardTitle = "Card Title",
                        subtitle = "Title",
                        desc = "Card Description",
                        cta = CallToAction(
                            "CTA from server",
                            "https://services.example/bookings/services"
                        )
                    )
                )
            )
        ) {

        }
    }
}
