/*
 * Holds three TextType values for a cell's title, subtitle and caption text.
 */
package com.dalrobex.userinterface.compose.components

data class CellTextStyle(
    val title: TextType,
    val subTitle: TextType,
    val caption: TextType
)
