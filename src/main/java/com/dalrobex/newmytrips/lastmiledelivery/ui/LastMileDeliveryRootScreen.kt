/*
 * Hosts the last-mile delivery flow in its own nested NavHost, starting at the items list and
 * moving to overview, add, confirmation and tracking destinations. The items and overview
 * destinations get their view models from Hilt and pass their state into stateless screens, while
 * the other three screens take only a back callback. Every screen shares one back callback, and
 * error events from the items view model are passed up through onError. A separate composable
 * draws an info title and description as two stacked texts.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.dalrobex.newmytrips.chauffeur.utils.compose.BackPressHandler
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimScreen
import com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation.LastMileDeliveryConfirmationScreen
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.Event
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsScreen
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsViewModel
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryMapScreen
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.InfoState
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusScreen
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.LastMileDeliveryStatusViewModel

@Composable
internal fun LastMileDeliveryRootScreen(onBack: () -> Unit, onError: (String) -> Unit) {
    // The controller is remembered, so the inner back stack survives recomposition of this root.
    val navController = rememberNavController()
    // Pops the inner back stack first; leaves the flow only when nothing is left to pop
    val onBackClick: () -> Unit = { if (!navController.popBackStack()) onBack() }
    // Receives the same onBackClick, so the screens' back buttons and this handler both follow one
    // pop-then-leave rule.
    BackPressHandler(navController = navController, onRootScreenBackPressed = onBackClick)
    NavHost(
        navController = navController,
        startDestination = Navigation.Items.ROUTE_WITH_PLACEHOLDERS
    ) {
        // Start destination, so it sits at the bottom of the inner back stack, and popping past it
        // calls onBack.
        composable(Navigation.Items.ROUTE_WITH_PLACEHOLDERS) {
            val viewModel = hiltViewModel<LastMileDeliveryItemsViewModel>()
            val state by viewModel.state.collectAsState()
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // Keyed on Unit, so collection starts once per entry into composition and is not
            // restarted on recomposition.
            LaunchedEffect(Unit) {
                // flowWithLifecycle collects only while the lifecycle is at least STARTED, so no
                // error is sent to onError while the screen is stopped.
                viewModel.events.flowWithLifecycle(lifecycle).collect { event ->
                    when (event) {
                        is Event.ShowError -> onError(event.message)
                    }
                }
            }
            LastMileDeliveryItemsScreen(
                state = state,
                onClick = { navController.navigate(Navigation.buildUri(Navigation.Path.Overview, it)) },
                onBack = onBackClick,
                onAdd = { navController.navigate(Navigation.Add.ROUTE_WITH_PLACEHOLDERS) }
            )
        }
        composable(Navigation.Overview.ROUTE_WITH_PLACEHOLDERS, Navigation.Overview.NAV_ARGUMENTS) {
            val viewModel = hiltViewModel<LastMileDeliveryStatusViewModel>()
            // Reading value during composition subscribes this destination, so it recomposes on
            // each state change.
            val state = viewModel.state.collectAsState().value
            LastMileDeliveryStatusScreen(
                state = state,
                onBack = onBackClick,
                onDeeplink = { navController.navigate(it) },
                onExpand = { viewModel.onExpand(it) },
                onRefresh = { viewModel.onRefresh() }
            )
        }
        composable(Navigation.Add.ROUTE_WITH_PLACEHOLDERS) {
            AddClaimScreen(onBack = onBackClick)
        }
        composable(Navigation.Confirm.ROUTE_WITH_PLACEHOLDERS, Navigation.Confirm.NAV_ARGUMENTS) {
            LastMileDeliveryConfirmationScreen(
                onBack = onBackClick
            )
        }
        composable(Navigation.Tracking.ROUTE_WITH_PLACEHOLDERS, Navigation.Tracking.NAV_ARGUMENTS) {
            LastMileDeliveryMapScreen(onBack = onBackClick)
        }
    }
}

/**
 * Emits two texts and a spacer with no wrapping layout, so the caller's Column or Row decides how
 * they are arranged.
 */
@Composable
fun DelayedItemState(infoState: InfoState) {
    Text(
        text = infoState.title,
        color = LocalContentColor.current.copy(alpha = 0.74f),
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 13.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Normal,
        ),
    )
    Spacer(modifier = Modifier.height(2.dp))
    // No color override, so the description uses the full content color from LocalContentColor.
    Text(
        text = infoState.description,

        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 13.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Normal,
        ),
    )
}
