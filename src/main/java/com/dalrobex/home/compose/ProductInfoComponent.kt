/*
 * Renders a swipeable carousel of product information, with one elevated card per entry in
 * productInfo.cards. The pager and ProductInfoCardContent both index the same list by page number,
 * and a tap passes that card's cta to the caller's onClick. The pager state's current page decides
 * which indicator dot is highlighted, so the pager, the content and the dots all depend on the
 * same card count. The preview draws the component with sample data from DummyProvider inside the
 * app theme.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.background
import com.dalrobex.userinterface.compose.ext.toBrandColorCode
import com.dalrobex.home.model.ProductInfoCard
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.ProductInfo
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption

@Composable
fun ProductInfoComponent(
    productInfo: ProductInfo,
    onClick: (CallToAction?) -> Unit
) {
    // pageCount is a lambda, so the pager reads cards.size when it needs the count; an empty list
    // gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { productInfo.cards.size })
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each page index comes from the pager and stays within 0 until cards.size. The index is
        // used both to pick the cta for the click and to draw the card's content.
        HorizontalPager(state = pagerState, pageSpacing = 12.dp) { page ->
            Card(
                onClick = { onClick(productInfo.cards[page].cta) },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                elevation = 4.dp
            ) {
                // The whole ProductInfo is passed with the index, and the content looks up its own
                // card from it.
                ProductInfoCardContent(productInfo, page)
            }
        }
        // Page indicator dots, only shown when there is more than one card
        if (productInfo.cards.size > 1) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot is drawn per card, and its index is compared with the pager's current
                // page. For example, with 3 cards on page 1, the second dot uses onBackground and
                // the other two use caption.
                repeat(productInfo.cards.size) {
                    val selected = pagerState.currentPage == it
                    // Padding comes before clip and background, so the 4dp side gaps stay
                    // unfilled. Only the 7dp square is clipped into a filled circle, giving each
                    // dot a footprint 15dp wide.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 0.dp)
                            .clip(CircleShape)
                            .background(
                                if (selected) {
                                    MaterialTheme.colors.onBackground
                                } else {
                                    MaterialTheme.colors.caption
                                }
                            )
                            .size(7.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewProductInfoComponent() {
    EmiratesTheme {
        // The trailing lambda is the onClick handler, and it ignores the cta it receives.
        ProductInfoComponent(productInfo = DummyProvider.getProductInfo()){}
    }
}

/**
 * The card at page: a ribbon in the card's colour beside its title and subtitle.
 */
@Composable
private fun ProductInfoCardContent(productInfo: ProductInfo, page: Int) {
    // The caller must pass an index that is valid for cards, or this lookup throws.
    val card = productInfo.cards[page]
    // IntrinsicSize.Min sizes the row to its content. This lets the ribbon's fillMaxHeight match
    // the text column's height instead of taking all the space available.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // This ribbon is a 4dp strip whose colour is card.ribbonColor, converted by
        // toBrandColorCode.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(card.ribbonColor.toBrandColorCode())
        )
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The test tags let UI tests find the title and subtitle texts.
            Text(
                text = card.title,
                modifier = Modifier.fillMaxWidth().testTag("product_info_title"),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = card.subtitle,
                modifier = Modifier.fillMaxWidth().testTag("product_info_subtitle"),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Sample product information for the preview above.
 */
internal object DummyProvider {
    /**
     * The sample has a single card, so the preview shows no indicator dots.
     */
    fun getProductInfo() = ProductInfo(
        cards = listOf(
            ProductInfoCard(
                title = "Biometrics",
                subtitle = "A faster journey through the airport",
                ribbonColor = "#4a90e2",
                cta = CallToAction(action = "deeplink", actionURI = "")
            )
        )
    )
}
