/*
 * A title and description pair, used for both item and delivery information lists.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

data class InfoState(
    val title: String,
    val description: String
)
