/*
 * Builds the scrollable home screen body from a HomeContent snapshot. When refreshedHome is
 * present it stacks a darkened banner with optional subtitle and title, then a trip card, a guest
 * join card or a member card, and then any baggage, info, product and upgrade cards; after that it
 * always asks the fragment to draw the featured fare, fleet and fair-trade sections, plus the
 * experience section when there is one. Card clicks report the CTA to fragment.viewModel first and
 * then navigate through either fragment.handleDeeplink or fragment.uriStarter. The scroll position
 * comes from the caller, and visibleState.value, together with whether a check-in exists, sets the
 * space left below the fair-trade message.
 */
package com.dalrobex.home

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalrobex.home.compose.BaggageTrackerComponent
import com.dalrobex.home.compose.DelayedBaggageComponent
import com.dalrobex.home.compose.ImportantInfoComponent
import com.dalrobex.home.compose.JoinSkywardsComponent
import com.dalrobex.home.compose.MemberInfoComponent
import com.dalrobex.home.compose.ProductInfoComponent
import com.dalrobex.home.compose.TripComponent
import com.dalrobex.home.compose.UpgradeCardComponent
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import com.dalrobex.userinterface.compose.theme.white

/**
 * Holds no state of its own and reads only its parameters; because visibleState.value is read
 * during composition, toggling it recomposes this body and recomputes the bottom padding.
 */
@Composable
internal fun HomeScreenBody(
    scrollState: ScrollState,
    homeContent: RefreshedHomeViewModel.HomeContent,
    fragment: RefreshedHomeFragment,
    visibleState: MutableState<Boolean>
) {
    // Shared horizontal inset for the banner text and every card box; it is also reused as the
    // height of the spacer above the upgrade card.
    val standardMargin = 16.dp
    // With verticalScroll the whole column scrolls as one unit, including the fragment-drawn
    // sections, and its children are measured with unbounded height.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When refreshedHome is null, everything from the banner through the upgrade card is
        // skipped, but the featured fare, fleet and fair-trade sections below this block still
        // render.
        homeContent.refreshedHome?.let { home ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The model can be null when there is no banner; the guest banner drawable is
                // shown while loading and again on error, so the header keeps a picture either
                // way.
                AsyncImage(
                    model = home.banner?.image,
                    contentDescription = "home_banner_image",
                    modifier = Modifier.fillMaxWidth().drawWithCache {
                        // The gradient stays transparent for the top third and deepens to dark
                        // gray at the bottom; for a 300px-tall image it starts at y=100 and is
                        // full at y=300, so only the lower part behind the white text is darkened.
                        val gradient = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.DarkGray),
                            startY = size.height / 3,
                            endY = size.height
                        )
                        // Drawing the content first and the rect second lets the Multiply blend
                        // darken the image pixels; in the reverse order the image would be painted
                        // over the gradient.
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradient, blendMode = BlendMode.Multiply)
                        }
                    },
                    placeholder = painterResource(id = R.drawable.home_guest_banner),
                    error = painterResource(id = R.drawable.home_guest_banner),
                    contentScale = ContentScale.FillWidth,
                )
                // Sits over the image, pinned to the bottom of the box, so the subtitle and title
                // end up on the darkened lower area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                        .padding(start = standardMargin, end = standardMargin),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    home.banner?.subtitle?.let { subtitle ->
                        Text(
                            text = subtitle,
                            modifier = Modifier.testTag("home_banner_subtitle"),
                            color = white,
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Start
                        )
                    }
                    // This 4.dp gap is drawn even when the subtitle or title is missing.
                    Spacer(modifier = Modifier.height(4.dp))
                    home.banner?.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier.testTag("home_banner_title"),
                            color = white,
                            style = MaterialTheme.typography.body1.copy(
                                fontSize = 36.sp, fontWeight = FontWeight.Medium
                            ),
                            fontFamily = emiratesFontFamily,
                            textAlign = TextAlign.Start
                        )
                    }
                    // The 40.dp bottom gap lifts the title clear of the image edge, leaving room
                    // for the card box below, which is pulled up by 24.dp.
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }
            // offset moves the box only when drawn, not in layout, so the card overlaps the banner
            // by 24.dp while the column still reserves its original slot, leaving a visual gap of
            // 24.dp underneath.
            Box(
                modifier = Modifier.offset(y = (-24).dp).padding(horizontal = standardMargin),
                contentAlignment = Alignment.TopStart
            ) {
                // Chooses at most one card, in priority order: trip first, then the guest card,
                // then the member card; each component returns Unit, so the elvis falls through
                // only when the property itself is null.
                home.trip?.let { data ->
                    TripComponent(
                        trip = data,
                        onClick = { cta ->
                            fragment.viewModel.trackEvent(cta)
                            val uri = Uri.parse(cta.actionURI)
                            fragment.handleDeeplink(
                                deepLink = uri,
                                action = cta.action,
                                webViewPayload = cta.webViewPayload
                            )
                        },
                        onViewItineraryClick = { cta ->
                            fragment.viewModel.trackEventWithPnr(data.bookingReference.pnr, cta)
                            val uri = Uri.parse(cta.actionURI)
                            fragment.handleDeeplink(
                                deepLink = uri,
                                action = cta.action,
                                webViewPayload = cta.webViewPayload
                            )
                        }
                    )
                } ?: run {
                    // Unlike the trip card, this ignores the CTA's own URI and always opens the
                    // fragment's fixed guest deep link after tracking.
                    home.user?.guest?.let { data ->
                        JoinSkywardsComponent(
                            content = data,
                            onClick = { cta ->
                                fragment.viewModel.trackEvent(cta)
                                fragment.uriStarter.startUri(fragment.GUEST_USER_DEEP_LINK)
                            }
                        )
                    } ?: run {
                        // If user is null, or has neither guest nor skywards data, and there is no
                        // trip, the box renders empty but still takes up its offset slot.
                        home.user?.skywards?.let { data ->
                            MemberInfoComponent(
                                data = data,
                                onLoginOrJoinPlusNowClicked = { cta ->
                                    fragment.viewModel.trackEvent(cta)
                                    fragment.uriStarter.startUri(fragment.SKYWARD_USER_DEEP_LINK)
                                }
                            )
                        }
                    }
                }
            }
            // The filtered list, not the whole delayedBaggage object, goes to the component;
            // removal only passes the card id to the view model's confirmation step, and this list
            // is rebuilt from the next HomeContent.
            home.delayedBaggage?.let { delayedBaggages ->
                val cards = delayedBaggages.cards.filter { !it.isRemoved }
                if (cards.isNotEmpty()) {
                    Box(
                        modifier = Modifier.padding(horizontal = standardMargin),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The emptiness check ignores removed cards, so the box and spacer render
                        // only when at least one card is left for the component.
                        DelayedBaggageComponent(
                            cards,
                            onClick = { cta ->
                                fragment.viewModel.trackEvent(cta)
                                fragment.uriStarter.startUri(cta.actionURI)
                            },
                            onRemove = { id ->
                                fragment.viewModel.removeDelayedBaggageConfirmation(id)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                }
            }

            // This emptiness check counts every card with no isRemoved filter, and removal uses
            // the same removeDelayedBaggageConfirmation call as the delayed baggage cards.
            home.baggageTracker?.let { baggageTracker ->
                if (baggageTracker.cards.isNotEmpty()) {
                    Box(
                        modifier = Modifier.padding(horizontal = standardMargin),
                        contentAlignment = Alignment.TopStart
                    ) {
                        BaggageTrackerComponent(
                            content = baggageTracker,
                            onClick = { cta ->
                                fragment.viewModel.trackEvent(cta)
                                fragment.uriStarter.startUri(cta.actionURI)
                            },
                            onRemove = { id ->
                                fragment.viewModel.removeDelayedBaggageConfirmation(id)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                }
            }

            // This section and the product section each put a medium spacer both above and below,
            // so when both appear the gap between them is two medium spacers stacked.
            home.importantInfo?.let { importantInfo ->
                if (importantInfo.cards.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                    Box(
                        modifier = Modifier.padding(horizontal = standardMargin),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ImportantInfoComponent(
                            content = importantInfo,
                            onClick = { cta ->
                                fragment.viewModel.trackEvent(cta)
                                fragment.uriStarter.startUri(cta.actionURI)
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                }
            }
            home.productInfo?.let { productInfo ->
                if (productInfo.cards.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                    Box(
                        modifier = Modifier.padding(horizontal = standardMargin),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The click callback takes a nullable CTA, and a null click is dropped
                        // with no tracking and no navigation.
                        ProductInfoComponent(
                            productInfo = productInfo,
                            onClick = { cta ->
                                if (cta != null) {
                                    fragment.viewModel.trackEvent(cta)
                                    fragment.uriStarter.startUri(cta.actionURI)
                                }
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                }
            }
            // No emptiness check here: any non-null ancillaryInfo renders the upgrade card, with a
            // 16.dp spacer above and a medium one below.
            home.ancillaryInfo?.let { productInfo ->
                Spacer(modifier = Modifier.height(standardMargin))
                Box(
                    modifier = Modifier.padding(horizontal = standardMargin),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only this card passes the web view payload to startUri, with null as the
                    // third argument.
                    UpgradeCardComponent(
                        ancillaryInformation = productInfo,
                        onClick = {
                            fragment.viewModel.trackEvent(it)
                            fragment.uriStarter.startUri(it.actionURI, it.webViewPayload, null)
                        }
                    )
                }
                Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
            }
        }
        // Called whether or not refreshedHome is null, so these fragment sections appear even when
        // the home content above is missing.
        fragment.FeatureFareSectionView(homeContent.featuredFareSection)

        // Only this fragment section is guarded by a null check here; the featured fare, fleet and
        // fair-trade values are passed through as they are.
        homeContent.experienceSection?.let { fragment.ExperienceSectionView(it) }

        fragment.FleetFeaturesSection(homeContent.fleetFeaturesSection)

        // Works out the space left below the fair-trade message: visible with a check-in gives
        // 164.dp, visible without gives 64.dp, hidden with a check-in gives 100.dp, and hidden
        // without gives 16.dp.
        val localTopPadding = when (visibleState.value) {
            true -> if (homeContent.refreshedHome?.checkIn != null) 164.dp else 64.dp
            else -> if (homeContent.refreshedHome?.checkIn != null) 100.dp else 16.dp
        }

        // The result of the padding choice is applied as bottom padding here, with no top padding
        // and 16.dp on each side.
        fragment.FairTradeMessageView(
            homeContent.fairTrade.title,
            homeContent.fairTrade.description,
            modifier = Modifier.padding(
                top = 0.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = localTopPadding
            )
        )

        // Runs on every composition of this body in which the count is non-null, so the badge call
        // repeats whenever the screen recomposes and is skipped when the count is null.
        homeContent.notificationsUnseenCount?.let {
            fragment.showNotificationBadge(homeContent.notificationsUnseenCount)
        }
    }
}
