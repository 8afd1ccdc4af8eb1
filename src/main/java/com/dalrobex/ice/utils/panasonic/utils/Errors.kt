/*
 * Top-level copies of some ErrorFactory errors, with identical codes and messages, usable in this
 * package without the object prefix.
 */
package com.dalrobex.ice.utils.panasonic.utils

import com.dalrobex.ice.utils.IFEError

val mediaServiceNotInitializedError = IFEError("101", "Metadata service is not initialized")

val incorrectRootCategory = IFEError("112", "Given root category is incorrect")
val incorrectSeatClass = IFEError("113", "Given seat class is incorrect")

fun serviceCouldNotStartError(errorMessage: String) = IFEError("100", errorMessage)

fun serverResponseError(errorMessage: String) = IFEError("104", errorMessage)
