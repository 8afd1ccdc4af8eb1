/*
 * Represents a modal bottom sheet as either hidden or shown with content.
 */
package com.dalrobex.userinterface.compose.models

/**
 * Because the class is sealed, when-expressions over it can be exhaustive.
 */
sealed class ModalBottomSheetState {
    data class Visible(val sheetContent: SheetContent) : ModalBottomSheetState()
    object Hidden : ModalBottomSheetState()
    /**
     * Pairs the search result list with an optional error.
     */
    data class SheetContent(val list: List<SearchResultBaseComponentModel>, val error: Error?)
}
