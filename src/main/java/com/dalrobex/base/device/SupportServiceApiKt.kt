/*
 * Holds path constants, and SUPPORT_API prefixes every SupportServiceApi endpoint path.
 */
@file:JvmName("SupportServiceApiKt")

package com.dalrobex.base.device

const val RETRIEVE_CONFIGURATION_AIRPORTS: String = "mobile-apps-bff/v1/configuration/airportmaps"
const val SUPPORT_API: String = "support/v1"
