/*
 * Shows the view model's state in AudioList and maps its actions to navigation callbacks, while
 * pull-to-refresh goes to the view model and setScreenName is called inside OnResume.
 */
package com.dalrobex.ice.ui.audio.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.audio.category.AudioCategoryAction
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun AudioCategoryScreen(
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
    model: AudioCategoryViewModel = hiltViewModel()
) {
    val state = model.state.collectAsState()
    AudioList(
        state = state.value,
        onRefresh = { model.onPullToRefresh() },
        onAction = {
            when (it) {
                is AudioCategoryAction.OnClick -> {
                    // With uri "42" and eventPrefix "home" the route is "Album/42/home".
                    onNavigate("Album/${it.uri}/${model.eventPrefix}")
                }
                AudioCategoryAction.Pop -> {
                    onBack()
                }
            }
        }
    )
    OnResume { model.setScreenName() }
}
