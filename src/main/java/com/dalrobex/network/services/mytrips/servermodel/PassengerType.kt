/*
 * Serializable enum of the three passenger kinds: INFANT, CHILD and ADULT.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
enum class PassengerType {
    INFANT,CHILD,ADULT
}
