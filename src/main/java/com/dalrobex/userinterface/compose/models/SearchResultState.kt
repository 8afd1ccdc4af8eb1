package com.dalrobex.userinterface.compose.models

/**
 * The bottom sheet state is this package's own ModalBottomSheetState (hidden, or visible with its
 * content), which the view model sets and the screen reads.
 */
data class SearchResultState(
    val metadata: Metadata,
    val mainContent: SearchResultsContent,
    val isLoading: Boolean,
    val modalBottomSheetState: ModalBottomSheetState,
)
