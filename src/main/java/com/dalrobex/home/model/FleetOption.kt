/*
 * Value type for one fleet choice, carrying a title, an image string and its own MetaInfo.
 */
package com.dalrobex.home.model

data class FleetOption(
    val title: String,
    val image: String,
    val metaInfo: MetaInfo
)
