/*
 * Pairs an image URL, density-resolved by the view model, with its flippable flag.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

data class Image(
    val url: String,
    val flippable: Boolean
)
