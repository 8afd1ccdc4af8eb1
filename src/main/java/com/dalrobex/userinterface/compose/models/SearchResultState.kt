package com.dalrobex.userinterface.compose.models

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * ModalBottomSheetState is experimental Material API, so this opt-in spreads to every user of the
 * state.
 */
@ExperimentalMaterialApi
data class SearchResultState(
    val metadata: Metadata,
    val mainContent: SearchResultsContent,
    val showProgress: Boolean,
    val bottomSheetState: ModalBottomSheetState,
)
