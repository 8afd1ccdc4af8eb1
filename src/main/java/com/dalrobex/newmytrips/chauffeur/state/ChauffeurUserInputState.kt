/*
 * Holds the chauffeur user's input as one serializable snapshot, with every sub-state null until
 * set.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlinx.serialization.Serializable

/**
 * The car count defaults to one, not zero.
 */
@Serializable
data class ChauffeurUserInputState(
    val mapState: MapState? = null,
    val addressState: AddressState? = null,
    val pickupTimeState: PickupTimeState? = null,
    val phoneNumberState: PhoneNumberState? = null,
    val selectedNumberOfCars: Int = 1,
)
