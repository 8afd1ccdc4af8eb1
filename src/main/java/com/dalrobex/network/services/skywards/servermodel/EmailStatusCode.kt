/*
 * Pairs each email status with its string value, such as ok for OKAY.
 */
package com.dalrobex.network.services.skywards.servermodel

enum class EmailStatusCode(val value: String) {
    OKAY("ok"),
    ALREADY_EXISTS("already_exists"),
    ERROR("error")
}
