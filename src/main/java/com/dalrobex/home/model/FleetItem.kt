/*
 * Value type pairing a title and MetaInfo with FleetOption entries looked up by string key.
 */
package com.dalrobex.home.model

data class FleetItem(
    val title: String,
    val options: Map<String, FleetOption>,
    val metaInfo: MetaInfo
)
