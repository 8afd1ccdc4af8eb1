/*
 * State for a single-choice bottom sheet: title, selection, two button labels and an option list
 * that defaults to empty.
 */
package com.dalrobex.userinterface.bottomsheet

data class SingleOptionSelectionBottomSheetState(
    val title: String,
    val selectedOption: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val list: List<RadioButtonState> = emptyList()
)
