/*
 * Shows the radio and podcasts root content in a preview, using a fixed success state that holds
 * two sample categories.
 */
package com.dalrobex.ice.ui.audio.root.radio.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.dalrobex.userinterface.state.State

@Preview
@Composable
private fun RadioAndPodcastsRootContentPreview() {
    MaterialTheme {
        Surface {
            // Only the success state is previewed, and the empty callbacks mean that refresh and
            // clicks do nothing here.
            RadioAndPodcastsRootContent(
                State.Success(
                    CategoryRootViewModel.CategoryState(
                        false,
                        listOf(
                            CategoryRootViewModel.CategoryState.Category("1", "Emirates World"),
                            CategoryRootViewModel.CategoryState.Category("2", "Music Podcasts"),
                        ),
                    )
                ),
                onRefresh = { },
                onClick = { },
            )
        }
    }
}
