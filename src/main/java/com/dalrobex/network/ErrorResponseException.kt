/*
 * IOException that carries the parsed server ErrorResponse alongside its message, so I/O error
 * handlers catch it.
 */
package com.dalrobex.network

import com.dalrobex.network.services.common.servermodel.ErrorResponse
import java.io.IOException
import kotlinx.serialization.Serializable

@Serializable
open class ErrorResponseException(
    override val message: String,
    val errorResponse: ErrorResponse
) : IOException()
