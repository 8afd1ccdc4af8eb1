/*
 * Holds one delayed item card: text, status, an optional button and two information lists.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

/**
 * isExpanded defaults to false and buttonState to null; note is nullable too.
 */
data class DelayedItemCardState(
    val id: String,
    val isExpandable: Boolean,
    val isExpanded: Boolean = false,
    val title:String,
    val description:String,
    val note:String?,
    val statusState: StatusState,
    val buttonState: ButtonState? = null,
    val itemInformation: List<InfoState>,
    val deliveryInformation: List<InfoState>
)
