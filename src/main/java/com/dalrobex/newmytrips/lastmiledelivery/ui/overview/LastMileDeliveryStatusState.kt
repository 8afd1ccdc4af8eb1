/*
 * Screen state that pairs a title with the content state to display.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

data class LastMileDeliveryStatusState(val title: String, val contentState: ContentState)
