/*
 * Binds the radio and podcasts root screen to its Hilt-provided view model. It collects the
 * model's state and passes it, with remembered refresh and category-click callbacks, to a
 * stateless overload of the same name. Each resume reports the screen name.
 */
package com.dalrobex.ice.ui.audio.root.radio.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun RadioAndPodcastsRootContent(
    onNavigate: (String) -> Unit,
    model: RadioRootViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val onPullToRefresh: () -> Unit = remember(model) {
        { model.onPullToRefresh() }
    }
    // For category id 42 this navigates to AudioCategory/42/ice-radio-and-podcasts, and remember
    // keeps one lambda until onNavigate changes.
    val onCategoryClick = remember(onNavigate) {
        { categoryId: String ->
            onNavigate("AudioCategory/$categoryId/ice-radio-and-podcasts")
        }
    }
    RadioAndPodcastsRootContent(
        state = state,
        onRefresh = onPullToRefresh,
        onClick = onCategoryClick
    )

    OnResume {
        model.sendScreenName()
    }
}
