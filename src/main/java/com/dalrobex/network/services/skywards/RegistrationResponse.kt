/*
 * Wraps an EnrollmentResponse as the single field of a serializable response body.
 */
package com.dalrobex.network.services.skywards

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponse(val enrollmentResponse: EnrollmentResponse)
