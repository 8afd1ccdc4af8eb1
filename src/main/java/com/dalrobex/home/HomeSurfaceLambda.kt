/*
 * Wraps the home content in a Material Surface, passing along the fragment, UI state and shared
 * mutable image position given at construction.
 */
package com.dalrobex.home

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class HomeSurfaceLambda(
    private val fragment: RefreshedHomeFragment,
    private val state: State<RefreshedHomeViewModel.HomeUiState>,
    private val imagePosition: MutableState<Int>,
) {

    @Composable
    @Suppress("UNUSED")
    fun Content() {
        Surface {
            // The image position is passed as a MutableState, so the content can write to it.
            HomeSurfaceContent(fragment = fragment, state = state, imagePosition = imagePosition)
        }
    }
}
