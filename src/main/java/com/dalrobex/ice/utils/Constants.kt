/*
 * Holds shared string constants, including the general error key.
 */
package com.dalrobex.ice.utils

object Constants {
    const val JUMP_TO_PAGER_INDEX = "jumpToPagerIndex"

    object ErrorKeys {
        const val ERROR_GENERAL = "error.general"
    }
}
