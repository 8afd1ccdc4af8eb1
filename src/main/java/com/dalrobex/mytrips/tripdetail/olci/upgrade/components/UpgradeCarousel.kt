/*
 * Shows a horizontally paged carousel of upgrade cards, each loading a remote image and laying a
 * dark gradient and a title and subtitle over it, with a row of page dots below when there is more
 * than one item. UpgradeCarousel owns the pager state, and each page builds a Coil image request
 * and switches on the painter's state: success shows the image, an error shows a bundled
 * placeholder background, and anything else shows a shimmering box. ShadeOverlay and TextOverlay
 * are stacked over the image inside the same card so the onPrimary text stays readable. The dot
 * row reads the pager's current page, so it redraws as the user swipes.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dalrobex.network.services.mytrips.servermodel.CarouselData
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun UpgradeCarousel(
    modifier: Modifier = Modifier,
    items: List<CarouselData>,
) {
    // The page count is supplied as a lambda read by the pager, so it follows the current size of
    // items; an empty list gives zero pages and no dots.
    val state = rememberPagerState { items.size }
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // beyondViewportPageCount = 1 composes one page on each side of the visible one, so
        // neighbouring images start loading before they are swiped into view. Page keys come from
        // each item's id, so ids must be unique within items, as Compose lazy layouts reject
        // duplicate keys.
        HorizontalPager(
            modifier = Modifier,
            state = state,
            beyondViewportPageCount = 1,
            pageSpacing = 12.dp,
            key = { items[it].id }
        ) { index ->
            val color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
            // The shimmer uses window bounds, so loading pages share one shimmer sweep across the
            // window.
            val shimmerInstance = rememberShimmer(ShimmerBounds.Window)
            val url = items[index].url
            // The request is keyed on url, so it is rebuilt only when the page's url changes.
            // Size.ORIGINAL loads the image at full resolution rather than at the card's size, and
            // ContentScale.Crop then trims it to the 251dp box.
            val imageRequest = remember(url) {
                ImageRequest.Builder(context)
                    .data(items[index].url)
                    .size(Size.ORIGINAL)
                    .build()
            }
            Card {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(251.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // painter.state is observable, so reading it in the when below recomposes this
                    // box as loading moves on to Success or Error.
                    val painter = rememberAsyncImagePainter(model = imageRequest)
                    // The Empty and Loading states both fall to the else branch and show the
                    // shimmering box.
                    when (painter.state) {
                        is AsyncImagePainter.State.Success -> {
                            Image(
                                painter = painter,
                                contentDescription = items[index].title,
                                modifier = Modifier.fillMaxWidth()
                                    .height(251.dp),
                                contentScale = ContentScale.Crop
                            )
                            // Drawn after the image inside the Box, so it sits on top of it, and
                            // the text is drawn last, above the shade.
                            ShadeOverlay(modifier = Modifier.fillMaxSize())
                            // Aligned to the bottom-start corner of the 251dp box; the end and
                            // bottom padding are larger than the start padding.
                            TextOverlay(
                                Modifier.align(Alignment.BottomStart)
                                    .padding(
                                        start = PaddingDefaults.Size.XLarge,
                                        top = 0.dp,
                                        end = PaddingDefaults.Size.XXLarge,
                                        bottom = PaddingDefaults.Size.XXLarge
                                    ),
                                carouselData = items[index]
                            )
                        }

                        is AsyncImagePainter.State.Error -> {
                            // On failure the bundled placeholder background takes the image's
                            // place, and the same shade and text follow so the card still shows
                            // its title and subtitle.
                            Image(
                                painter = painterResource(id = com.dalrobex.userinterface.R.drawable.img_place_holder_bg),
                                contentDescription = items[index].title,
                                modifier = Modifier.fillMaxWidth()
                                    .height(251.dp),
                                contentScale = ContentScale.Crop
                            )

                            ShadeOverlay(modifier = Modifier.fillMaxSize())
                            TextOverlay(
                                Modifier.align(Alignment.BottomStart)
                                    .padding(
                                        start = PaddingDefaults.Size.XLarge,
                                        top = 0.dp,
                                        end = PaddingDefaults.Size.XXLarge,
                                        bottom = PaddingDefaults.Size.XXLarge
                                    ),
                                carouselData = items[index]
                            )
                        }

                        else -> {
                            // Loading placeholder
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .shimmer(shimmerInstance)
                                    .background(color)
                                    .fillMaxSize(),
                            )
                        }
                    }
                }
            }
        }

        // A single item shows no dots, since there is nothing to page between.
        if (items.size > 1) {
            Row(
                modifier = Modifier.wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        top = PaddingDefaults.Size.XLarge,
                        bottom = PaddingDefaults.Size.Large
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One 7dp circle per item; the one whose index equals state.currentPage takes
                // onBackground and the rest take caption, so with 3 items on page 1 only the
                // middle dot is highlighted.
                repeat(items.size) { index ->
                    Box(
                        modifier = Modifier.padding(
                            horizontal = PaddingDefaults.Size.Small,
                            vertical = 0.dp
                        )
                            .clip(CircleShape)
                            .background(
                                if (state.currentPage == index)
                                    MaterialTheme.colors.onBackground
                                else
                                    MaterialTheme.colors.caption
                            )
                            .size(7.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun ShadeOverlay(
    modifier: Modifier,
) {
    // startY = 200f is in pixels, not dp, so the shade stays fully transparent for the top 200px
    // and darkens to 80% black at the bottom of the box. On a 251dp card at density 3 (753px tall)
    // the darkening spans the lower 553px, and on lower densities it spans less.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color.Black.copy(alpha = 0.8f)
                    ), startY = 200f
                )
            )
    )
}

@Composable
fun TextOverlay(
    modifier: Modifier = Modifier,
    carouselData: CarouselData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no line limit, so a long title pushes the column upward from its
        // bottom-aligned position in the card.
        Text(
            text = carouselData.title,
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.W500,
                fontFamily = emiratesFontFamily
            )
        )

        Spacer(modifier = Modifier.height(SpacerDefaults.Size.Small))
        // The subtitle is capped at two lines, unlike the title above it.
        Text(
            text = carouselData.subtitle,
            maxLines = 2,
            style = MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.W400
            )
        )
    }
}

@Previews
@Composable
private fun UpgradeCarouselPreview() {
    EmiratesTheme {
        // An empty list renders no pages and no dots, so this preview only shows that the carousel
        // composes inside the app theme.
        UpgradeCarousel(items = emptyList())
    }
}
