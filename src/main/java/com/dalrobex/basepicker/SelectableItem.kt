/*
 * Pairs an item with whether it is currently selected.
 */
package com.dalrobex.basepicker

data class SelectableItem<T>(val item: T, val isSelected: Boolean)
