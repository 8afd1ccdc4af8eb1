/*
 * Each entry's name becomes the first path segment of navigation URIs built from saved state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.navigation

enum class ChauffeurDriveNavigationItem {
    Flights,
    Pickups,
    View,
    Map,
    /**
     * Matches the "Address/" route prefix, not the AddressForm object name.
     */
    Address,
    AddressWithoutMap,
    PickupTime,
    Phone,
    Review,
    Confirm
}
