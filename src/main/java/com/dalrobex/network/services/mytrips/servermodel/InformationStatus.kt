/*
 * Three serializable states; the JSON holds each one as its exact constant name.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
enum class InformationStatus {
    COMPLETE, INCOMPLETE, OPTIONAL
}
