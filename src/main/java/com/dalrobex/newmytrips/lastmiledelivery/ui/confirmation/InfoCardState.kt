/*
 * Info card texts plus an ordered list of title and description entries.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.InfoState

data class InfoCardState(
    val title: String,
    val heading: String,
    val description: String,
    val infoStateList: List<InfoState>,
)
