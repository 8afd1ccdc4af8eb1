package com.dalrobex.ice.utils.panasonic.service

import com.dalrobex.ice.utils.IFEError

/**
 * A single shared IFEError with code "101", reused wherever it is reported.
 */
val groundServiceNotInitializedError = IFEError("101", "Ground service is not initialized")
