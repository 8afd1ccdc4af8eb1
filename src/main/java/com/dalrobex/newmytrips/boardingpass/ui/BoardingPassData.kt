/*
 * Bundles a flight with its share-menu flag, EBP-option flag and pager position as one value.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight

data class BoardingPassData(
    val showShareMenu: Boolean,
    val flight: BoardingPassFlight,
    val showEbpOption: Boolean,
    val viewPagerPosition: Int
)
