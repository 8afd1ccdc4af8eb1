/*
 * Pairs a group id with an item id; data-class equality and hashing use both strings.
 */
package com.dalrobex.userinterface.compose.components

data class SelectedRadio(
    val groupId: String,
    val id: String,
)
