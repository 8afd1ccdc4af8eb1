/*
 * Holds one card's title, description and tracking key as immutable values.
 */
package com.dalrobex.skywards.ui.aboutskywards

data class AboutSkywardsCardItem(val title: String, val description: String, val trackingKey: String)
