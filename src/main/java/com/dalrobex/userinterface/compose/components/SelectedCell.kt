/*
 * Holds a row and column index pair; as a data class, cells with equal indices compare equal.
 */
package com.dalrobex.userinterface.compose.components

data class SelectedCell(
    val rowIndex: Int,
    val columnIndex: Int,
)
