/*
 * Shows the category list from the view model's state and handles each list action: a click
 * becomes navigation and a pull to refresh goes to the view model. The screen also sends an
 * analytics event through OnResume.
 */
package com.dalrobex.ice.ui.tvshows.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryAction
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun TvShowsCategoryScreen(
    onNavigate: (uri: String) -> Unit,
    onBack: () -> Unit,
    model: TvShowsCategoryViewModel = hiltViewModel(),
) {

    TvShowsCategoryListScreen(
        state = model.state.collectAsState().value,
        onBackPressed = onBack,
    ) { action ->
        when (action) {
            is TvShowsCategoryAction.OnClick -> {
                // Prefixes the item uri with "TvShow/", so uri "42" navigates to "TvShow/42".
                onNavigate("TvShow/${action.uri}")
            }
            TvShowsCategoryAction.PullToRefresh -> model.onPullToRefresh()
        }
    }
    OnResume {
        model.sendAnalyticsEvent()
    }
}
