/*
 * Shows a delivery confirmation screen with Jetpack Compose: a success header, a card of bag
 * details and a contact section. The public composable collects the view model's state flow and
 * passes it, along with back and refresh callbacks, to a stateless overload. The preview also
 * calls that overload with fixed sample data. The stateless overload shows a loading overlay or
 * the loaded content inside a scaffold with a toolbar. Loaded content sits in a scrollable column
 * wrapped in pull-to-refresh: a pull calls back into the view model, and the spinner follows the
 * state's refreshing flag.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

import android.content.ActivityNotFoundException
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.common.PhoneDialer
import com.dalrobex.newmytrips.lastmiledelivery.ui.DelayedItemState
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.InfoState
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.compose.GetInTouch
import com.dalrobex.userinterface.compose.GetInTouchState
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.paragraph

/**
 * This is the stateful entry point. The default view model comes from hiltViewModel(), so callers
 * normally pass only onBack.
 */
@Composable
internal fun LastMileDeliveryConfirmationScreen(
    model: LastMileDeliveryConfirmationViewModel = hiltViewModel(),
    onBack: () -> Unit
) {

    // collectAsState recomposes this function each time the view model emits a new state, and the
    // delegate reads the latest value.
    val state by model.state.collectAsState()

    // The view model's onRefresh is passed as a method reference, so the stateless overload never
    // touches the view model and the preview can call it with plain data.
    LastMileDeliveryConfirmationScreen(
        state = state,
        onBack = onBack,
        onRefresh = model::onRefresh
    )
}

@Composable
private fun LastMileDeliveryConfirmationScreen(
    state: LastMileDeliveryConfirmationState,
    onBack: () -> Unit,
    onRefresh: () -> Unit
) {
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onBackClick = onBack
            )
        }
    ) { paddings ->
        Box(modifier = Modifier.padding(paddings), contentAlignment = Alignment.TopStart) {
            // Binding contentState to a local val lets the Loaded branch smart-cast it and hand it
            // to Content.
            when (val contentState = state.contentState) {
                ContentState.Loading -> FullScreenCircularProgressBarOverlay()
                is ContentState.Loaded -> Content(contentState, onRefresh)
            }
        }
    }
}

@Composable
private fun Content(loaded: ContentState.Loaded, onRefresh: () -> Unit) {

    // This is the pull distance passed as refreshThreshold: releasing after pulling at least 96dp
    // calls onRefresh.
    val delta = 96.dp

    val context = LocalContext.current

    // The spinner is driven by loaded.isRefreshing rather than by local state. It keeps spinning
    // until the view model emits a Loaded state with isRefreshing set to false.
    val state = rememberPullRefreshState(loaded.isRefreshing, onRefresh = onRefresh, refreshThreshold = delta)
    // The column is declared before the indicator, so the indicator draws on top of it at the top
    // centre while a refresh runs.
    Box(modifier = Modifier.pullRefresh(state), contentAlignment = Alignment.TopCenter) {
        // verticalScroll lets long content scroll and also passes overscroll at the top to the
        // pullRefresh modifier on the enclosing Box. Without it, a pull gesture would not reach
        // the refresh state.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(modifier = Modifier.height(39.dp))
            HeaderSection(loaded.confirmationStatus.heading)
            Spacer(modifier = Modifier.height(24.dp))
            CardSection(loaded.confirmationStatus.infoCardState)
            Spacer(modifier = Modifier.height(50.dp))
            // The trailing lambda receives the value that GetInTouch passes on click and hands it,
            // with the current context, to PhoneDialer.
            GetInTouch(loaded.confirmationStatus.getInTouchState) {
                try {
                    PhoneDialer.openPhoneDialer(context, it)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        PullRefreshIndicator(loaded.isRefreshing, state)
    }
}

/**
 * HeaderSection has no container of its own, so its image, texts and spacers stack directly in
 * Content's centred column.
 */
@Composable
private fun HeaderSection(heading: ConfirmationHeading) {

    Image(
        painter = painterResource(id = R.drawable.img_success),
        modifier = Modifier.size(80.dp),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = heading.text,
        color = MaterialTheme.colors.paragraph,
        textAlign = TextAlign.Center,
        style = emiratesTypography.h6.copy(fontSize = 24.sp, letterSpacing = (-0.14).sp)
    )
    Spacer(modifier = Modifier.height(9.dp))
    // The row places the date, a bold comma, a 2dp gap and the bold time on one line. The testTags
    // "date" and "time" let UI tests find the two values.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.testTag("date"), text = heading.date, style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 16.sp))
        Text(text = ",", style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp))
        Spacer(modifier = Modifier.width(2.dp))
        Text(modifier = Modifier.testTag("time"), text = heading.time, style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp))
    }

}

/**
 * The card spans the full width, with 16dp padding inside. Its texts are left-aligned even though
 * the surrounding column centres its children.
 */
@Composable
private fun CardSection(infoCardState: InfoCardState) {

    Card(modifier = Modifier.fillMaxWidth()) {

        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {

            // Setting LocalContentAlpha to the disabled level dims only the title. The heading and
            // description below keep the default alpha.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
                Text(
                    text = infoCardState.title,
                    style = MaterialTheme.typography.body2.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = infoCardState.heading,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp
                )
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = infoCardState.description,
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each InfoState is drawn by DelayedItemState and followed by a 16dp spacer. With
            // three items, the card gets three rows and 16dp below the last one. With an empty
            // list, only the 16dp spacer after the description remains.
            infoCardState.infoStateList.forEach {
                DelayedItemState(it)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The preview renders the stateless overload inside the app theme with no-op callbacks, so it
 * needs no view model or Hilt.
 */
@Previews
@Composable
private fun Preview_LastMileDeliveryConfirmationScreen() {
    EmiratesTheme {
        LastMileDeliveryConfirmationScreen(
            state = provideLastMileDeliveryConfirmationScreen(),
            onBack = {},
            onRefresh = {}
        )
    }
}

/**
 * This builds a fixed Loaded state with isRefreshing set to false, so the preview shows the full
 * content with no spinner. The content state is passed as the second positional argument after the
 * named title.
 */
private fun provideLastMileDeliveryConfirmationScreen(): LastMileDeliveryConfirmationState {
    return LastMileDeliveryConfirmationState(
        title = "Delivery confirmation",
        ContentState.Loaded(
            isRefreshing = false,
            confirmationStatus = ConfirmationStatus(
                heading = ConfirmationHeading(
                    text = "Baggage successfully\ndelivered",
                    date = "Mon 09 Oct 23",
                    time = "15:00"
                ),
                infoCardState = InfoCardState(
                    title = "Bag(s) delivered",
                    heading = "Bag 1",
                    description = "Black upright design, soft material Suitcase, Samsonite",
                    infoStateList = listOf(
                        InfoState(
                            title = "Claim reference number (PIR)",
                            description = "BOMA1105281"
                        ),
                        InfoState(
                            title = "Address",
                            description = "1 Example Street\nSample District\nDubai, United Arab Emirates"
                        ),
                        InfoState(
                            title = "Recipient",
                            description = "Mr Alex Example"
                        )
                    )
                ),
                getInTouchState = GetInTouchState(
                    headline = "Get in touch",
                    phoneNumber = "+44 000000000",
                    phoneNumberPrefix = "Local Emirates office",
                    message = "Our customer service team is available 24/7 to help you with your booking. You can also call us to book a flight, check in, or get information about your trip."
                )
            )
        )
    )
}
