/*
 * Renders baggage tracker cards as a horizontally swipeable pager of cards, with a row of
 * page-indicator dots under it when there is more than one card. DelayedBaggageComponent and
 * BaggageTrackerComponent share the same layout: a remembered pager state drives both the pager
 * and the dot colours. Each page is drawn by the list-based BaggageCardContent. The BaggageTracker
 * overload of BaggageCardContent unwraps the tracker's card list and always passes a null
 * onRemove. Tapping a card sends that page's cta to onClick, while the close icon sends the card's
 * id to onRemove.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.IntrinsicSize
import com.dalrobex.userinterface.compose.ext.toBrandColorCode
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.material.Text
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dalrobex.home.R

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.BaggageTracker
import com.dalrobex.home.model.BaggageTrackerCard
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption

@Composable
fun DelayedBaggageComponent(
    delayedCards: List<BaggageTrackerCard>,
    onClick: (CallToAction) -> Unit,
    onRemove: (String) -> Unit
) {
    // The page count is given as a lambda, so the pager reads delayedCards.size when it needs it
    // rather than fixing it at first composition. An empty list gives a pager with no pages and no
    // dots.
    val pagerState = rememberPagerState(pageCount = { delayedCards.size })
    Column(
        modifier = DTFunctionNameModifier("DelayedBaggageComponent").fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Pages are numbered from 0 to delayedCards.size - 1, so the indexing in the click handler
        // and in BaggageCardContent stays in range.
        HorizontalPager(
            state = pagerState,
            pageSpacing = 12.dp
        ) { page ->
            Card(
                onClick = { onClick(delayedCards[page].cta) },
                elevation = 4.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                BaggageCardContent(
                    cards = delayedCards,
                    page = page,
                    onRemove = onRemove
                )
            }
        }
        // Page indicator dots, shown only when there is more than one card
        if (delayedCards.size > 1) {
            Row(
                modifier = DTFunctionNameModifier("DelayedBaggageComponent")
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 18.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot is drawn per card, and dots are redrawn when currentPage changes. For
                // example, with 3 cards on page 1, the middle dot takes onBackground and the other
                // two take caption.
                repeat(delayedCards.size) { index ->
                    val color = if (pagerState.currentPage == index) {
                        MaterialTheme.colors.onBackground
                    } else {
                        MaterialTheme.colors.caption
                    }
                    // Padding comes before clip and background, so the 4dp on each side stays
                    // outside the coloured circle. Each dot takes 15dp of width (4 + 7 + 4),
                    // leaving 8dp of empty space between neighbouring 7dp dots.
                    Box(
                        modifier = DTFunctionNameModifier("DelayedBaggageComponent")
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

@Composable
fun BaggageTrackerComponent(
    content: BaggageTracker,
    onClick: (CallToAction) -> Unit,
    onRemove: (String) -> Unit
) {
    // The same lazy page count as the delayed variant, but read from content.cards. A tracker with
    // no cards gives an empty pager and no indicator row.
    val pagerState = rememberPagerState(pageCount = { content.cards.size })
    Column(
        modifier = DTFunctionNameModifier("BaggageTrackerComponent").fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalPager(
            state = pagerState,
            pageSpacing = 12.dp
        ) { page ->
            Card(
                onClick = { onClick(content.cards[page].cta) },
                elevation = 4.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // This call resolves to the BaggageTracker overload, which supplies no remove
                // callback. On this path, cards never show a close icon.
                BaggageCardContent(
                    cards = content,
                    page = page
                )
            }
        }
        // Page indicator dots, shown only when there is more than one card
        if (content.cards.size > 1) {
            Row(
                modifier = DTFunctionNameModifier("BaggageTrackerComponent")
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 18.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Same dot logic as the delayed variant: the dot whose index equals
                // pagerState.currentPage is drawn in onBackground and the rest in caption.
                repeat(content.cards.size) { index ->
                    val color = if (pagerState.currentPage == index) {
                        MaterialTheme.colors.onBackground
                    } else {
                        MaterialTheme.colors.caption
                    }
                    Box(
                        modifier = DTFunctionNameModifier("BaggageTrackerComponent")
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

@Preview
@Composable
fun PreviewDelayedBagComponent() {
    EmiratesTheme {
        // Two entries give two pages, which is enough to make the indicator row appear in the
        // preview.
        DelayedBaggageComponent(
            delayedCards = listOf(
                delayedBagsBagDataOneItemMock,
                delayedBagsBagDataOneItemMock
            ),
            onClick = {},
            onRemove = {}
        )
    }
}

@Preview
@Composable
fun PreviewDelayedBagComponentDark() {
    EmiratesTheme {
        // Same two-card input as the previous preview, so two pages and two dots are shown.
        DelayedBaggageComponent(
            delayedCards = listOf(
                delayedBagsBagDataOneItemMock,
                delayedBagsBagDataOneItemMock
            ),
            onClick = {},
            onRemove = {}
        )
    }
}

@Preview
@Composable
fun PreviewBaggageTrackerComponentDark() {
    EmiratesTheme {
        // A single-card tracker, so this preview shows one page and no indicator row.
        BaggageTrackerComponent(
            content = baggageTrackerOneItemDataMock,
            onClick = {},
            onRemove = {}
        )
    }
}

/**
 * One baggage card: a ribbon in the card's colour, then its card title, title and subtitle. When
 * onRemove is given and the card has both a cancel action and an id, a close icon is shown that
 * reports the card's id.
 */
@Composable
private fun BaggageCardContent(
    cards: List<BaggageTrackerCard>,
    page: Int,
    onRemove: ((String) -> Unit)? = null
) {
    // page comes from the pager and is assumed to be a valid index into cards; any other value
    // would throw.
    val card = cards[page]
    // IntrinsicSize.Min limits the row to its content's minimum intrinsic height. The ribbon's
    // fillMaxHeight then stretches to exactly the height of the text column instead of the full
    // available height.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // The 4dp ribbon's colour comes from card.ribbonColor passed through toBrandColorCode.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(card.ribbonColor.toBrandColorCode())
        )
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = card.cardTitle,
                modifier = Modifier.fillMaxWidth().testTag("baggage_card_title"),
                color = MaterialTheme.colors.caption,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = card.title,
                modifier = Modifier.fillMaxWidth().testTag("baggage_title"),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2
            )
            // The subtitle line is only added when subtitle is non-null. No spacer separates it
            // from the title.
            card.subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().testTag("baggage_subtitle"),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
            }
            // Copying the properties into locals lets the null checks below smart-cast them, so
            // the click lambda captures a non-null id.
            val cancelCta = card.cancelCta
            val id = card.id
            // The close icon needs all three conditions. A missing callback, cancel action or id
            // hides it together with its 8dp spacer.
            if (onRemove != null && cancelCta != null && id != null) {
                Spacer(modifier = Modifier.height(8.dp))
                // The close icon as BaggageTrackerComponentLambda1 draws it.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_close_black),
                    "Close",
                    Modifier.size(13.dp).testTag("delayed_baggage_card_close_btn").clickable { onRemove(id) }
                )
            }
        }
    }
}

@Composable
private fun BaggageCardContent(cards: BaggageTracker, page: Int) {
    // Unwraps the tracker to its card list and passes a null onRemove, so the close-icon branch is
    // never taken through this overload.
    BaggageCardContent(cards = cards.cards, page = page, onRemove = null)
}

/**
 * Sample data for the previews above, the delayed-baggage card of BaggageTrackerComponentLambda2.
 */
internal val delayedBagsBagDataOneItemMock = BaggageTrackerCard(
    "DELAYED BAGGAGE", "DXB98846578766", "14 July 2020 | Dubai to San Francisco", null, "#c60c30",
    CallToAction("", ""), CallToAction("", "")
)

/**
 * Wraps the single sample card in a BaggageTracker, giving BaggageTrackerComponent previews
 * exactly one page.
 */
internal val baggageTrackerOneItemDataMock = BaggageTracker(cards = listOf(delayedBagsBagDataOneItemMock))
