/*
 * Country codes the locale formatter remaps: GB becomes UK, and XX is dropped.
 */
@file:JvmName("AppUtilityKt")

package com.dalrobex.base.utils

internal const val COUNTRY_GB = "GB"

internal const val COUNTRY_UK = "UK"

internal const val COUNTRY_GLOBAL = "XX"
