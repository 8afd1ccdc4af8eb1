/*
 * Two error categories, each holding a capitalized display string in value.
 */
package com.dalrobex.network.analytics.model

enum class ErrorType(val value: String) {
    SYSTEM("System"),
    CLIENT("Client")
}
