/*
 * Exposes an optional country code through one read-only property.
 */
package com.dalrobex.base.language

interface CountryProvider {
    val countryCode: String?
}
