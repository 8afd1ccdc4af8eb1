/*
 * List item holding a disclaimer's title and its description text.
 */
package com.dalrobex.newmytrips.tripdetails.model

data class DisclaimerItem(val title: String, val description: String) : BaseListItem
