package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

/**
 *
 * This enum contain naming convention used by the module name.
 */
@Serializable
enum class ModuleName {
    /**
     * Serialized by constant name, so renaming a constant changes the encoded value.
     */
    HOME,
    BOOK_FLIGHT,
    MY_TRIPS,
    SKYWARDS
}
