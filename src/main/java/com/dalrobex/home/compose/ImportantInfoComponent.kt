/*
 * Renders a swipeable row of cards from an ImportantInfo model. Each card shows the shared card
 * title in upper case, plus that page's own title and subtitle, and passes that page's call to
 * action to onClick when tapped. One rememberPagerState, sized from content.cards, drives both the
 * HorizontalPager and, when there are two or more cards, a row of dot indicators. The highlighted
 * dot follows the pager's current page.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.ImportantInfo
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import java.util.Locale

/**
 * Represents the pager/hangtab area for the Important info card
 *
 * @param content represents the model to be rendered
 * @param onClick to be handled on click action
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@ExperimentalFoundationApi
fun ImportantInfoComponent(content: ImportantInfo,
                           onClick: (CallToAction) -> Unit) {

   // pageCount is a lambda, so the pager reads content.cards.size through it instead of taking a
   // fixed count. With zero cards the pager has no pages, and no indicator row is drawn either.
   val pagerState = rememberPagerState(
    pageCount = { content.cards.size })
    Column(
        modifier =  Modifier
            .then(DTFunctionNameModifier("ImportantInfoComponent"))
            .fillMaxSize()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page index is used directly on content.cards, so valid indices run from 0 until
        // cards.size. For example, tapping page 2 calls onClick(content.cards[2].cta).
        HorizontalPager(
            state = pagerState,
            pageSpacing = 12.dp
        ) { index ->
            Card(
                onClick = { onClick(content.cards[index].cta) },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // cardTitle is the same for every page. Uppercasing with Locale.ROOT gives the
                    // same result whatever the device language is.
                    Text(
                        text = content.cardTitle.uppercase(Locale.ROOT),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .testTag("important_info_card_title"),
                        color = MaterialTheme.colors.caption,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
                    )
                    // This only checks whether the list holds any card at all. The texts below
                    // read cards[index], not this first card, so each page still shows its own
                    // title and subtitle.
                    val card = content.cards.firstOrNull()
                    if (card != null) {
                        // With maxLines 1 and Ellipsis, a title too long for the card width is cut
                        // to one line ending in an ellipsis; the subtitle below is treated the
                        // same way.
                        Text(
                            text = content.cards[index].title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("important_info_title"),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.subtitle2
                        )
                        Text(
                            text = content.cards[index].subtitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("important_info_subtitle"),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
        // The indicator row is shown only for two or more cards, since a single card has nothing
        // to page between.
        if (content.cards.count() > 1) {
            Row(
                modifier = Modifier
                    .then(DTFunctionNameModifier("ImportantInfoComponent"))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 8.dp, top = 18.dp)
                ,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // This draws one 7dp circular dot per card, with 4dp padding on each side. The dot
                // whose position equals pagerState.currentPage uses onBackground and the rest use
                // the caption colour. Because currentPage is read here, the row updates as the
                // user swipes. For example, with 3 cards on page 1, the middle dot is highlighted.
                repeat(content.cards.size) { page ->
                    Box(
                        modifier = Modifier
                            .then(DTFunctionNameModifier("ImportantInfoComponent"))
                            .padding(horizontal = 4.dp)
                            .clip(shape = CircleShape)
                            .background(color = if (pagerState.currentPage == page) MaterialTheme.colors.onBackground else MaterialTheme.colors.caption)
                            .size(7.dp)
                    )
                }
            }
        }
    }
}
/**
 * The preview composes only the theme wrapper with nothing inside it, so ImportantInfoComponent
 * does not appear in it.
 */
@Preview
@Composable
fun PreviewImportantInfoComponent() {
    EmiratesTheme {
    }
}
