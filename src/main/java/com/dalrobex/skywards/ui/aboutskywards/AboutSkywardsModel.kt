/*
 * Wraps the ordered card list so it can be emitted as one state value.
 */
package com.dalrobex.skywards.ui.aboutskywards

data class AboutSkywardsModel (val list: List<AboutSkywardsCardItem>)
