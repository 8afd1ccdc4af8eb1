/*
 * BaseItem with a title, a subtitle and FleetItem entries keyed by string, all held in val
 * properties.
 */
package com.dalrobex.home.model

data class Fleet(val title: String, val subtitle: String, val data: Map<String, FleetItem>) : BaseItem()
