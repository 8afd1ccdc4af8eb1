/*
 * Renders an audio category screen as a surface holding a column, with a toolbar above the list
 * content, both driven by the same State. The toolbar title is read from that state only when it
 * is Success. The one onAction callback takes the toolbar's back click as AudioCategoryAction.Pop
 * and also serves as the content's click handler. The preview functions build a Success state with
 * two albums and render it unthemed, and inside EmiratesTheme in light and night modes.
 */
package com.dalrobex.ice.ui.audio.category.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.audio.category.AudioCategoryAction
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.state.State

@Composable
fun AudioList(
    state: State<AudioCategoryViewModel.ListState>,
    onRefresh: () -> Unit,
    onAction: (AudioCategoryAction) -> Unit
) {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the state is not Success the title is an empty string, so a loading or failed
            // screen still shows a toolbar with its back button.
            AppToolbar(
                title = getTitle(state),
                onNavigationClick = { onAction(AudioCategoryAction.Pop) },
            )
            // The whole state is passed on, so AudioListContent decides how loading, failure and
            // success look; item clicks reach onAction unchanged.
            AudioListContent(
                state = state,
                onRefresh = onRefresh,
                onClick = onAction
            )
        }
    }
}

// The title is only known once the list has loaded successfully.
private fun getTitle(state: State<AudioCategoryViewModel.ListState>) =
    if (state is State.Success) state.data.title else ""

@Preview(name = "List", backgroundColor = 0xFFFFFF)
@Composable
internal fun Preview_AudioListScreen() {
    // Sample data: the first ListState argument is passed positionally as false, then a title and
    // two albums that differ only in id, text and image URL.
    AudioList(
        state = State.Success(
            AudioCategoryViewModel.ListState(
                false,
                title = "ICE Playlist",
                albums = listOf(
                    AudioCategoryViewModel.ListState.Album(
                        id = "1",
                        title = "title",
                        artist = "artist",
                        image = "https://media.example/images/456008-3_1_1.jpg"
                    ),
                    AudioCategoryViewModel.ListState.Album(
                        id = "2",
                        title = "title 2",
                        artist = "artist 2",
                        image = "https://media.example/images/704361-3_1_1.jpg"
                    )
                )
            )
        ),
        onRefresh = {},
        onAction = {}
    )
}

@Preview(name = "Light Mode", showBackground = true)
@Composable
private fun Preview_AudioCategoryListLightMode() {
    // Both themed previews wrap the same screen, and the night one differs only by uiMode in its
    // annotation.
    EmiratesTheme {
        Preview_AudioListScreen()
    }
}

@Preview(name = "Night Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview_AudioCategoryListNightMode() {
    EmiratesTheme {
        Preview_AudioListScreen()
    }
}
