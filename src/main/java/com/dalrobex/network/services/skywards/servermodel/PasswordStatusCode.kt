/*
 * Pairs each status constant with its lowercase string value, so OKAY carries "ok" and WARNING
 * carries "warning".
 */
package com.dalrobex.network.services.skywards.servermodel

enum class PasswordStatusCode(val value: String) {
    OKAY("ok"),
    WARNING("warning")
}
