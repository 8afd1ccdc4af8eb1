/*
 * Error holding only a message, passed as the exception message and into an ErrorResponse with a
 * null first argument.
 */
package com.dalrobex.network

import com.dalrobex.network.services.common.servermodel.ErrorResponse
import kotlinx.serialization.Serializable

@Serializable
data class TechnicalError(val errorMessage: String) :
    ErrorResponseException(errorMessage, ErrorResponse(null, errorMessage))
