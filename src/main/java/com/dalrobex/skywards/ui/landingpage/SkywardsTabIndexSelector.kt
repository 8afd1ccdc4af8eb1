package com.dalrobex.skywards.ui.landingpage

/**
 * The Skywards landing page's selected tab (0 miles, 1 tier), shared as a singleton: a deep link
 * or the navigation sets it, and the landing page opens on it and records the user's choice.
 */
class SkywardsTabIndexSelector {
    var tabIndex: Int = 0
}
