/*
 * Pairs a searched address with either its matched locations or an error.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import com.dalrobex.internal.data.repository.doortodoor.Location

internal data class ResultOrError(
    val addressToBeFound: String,
    val result: List<Location>?,
    val error: Throwable?
)
