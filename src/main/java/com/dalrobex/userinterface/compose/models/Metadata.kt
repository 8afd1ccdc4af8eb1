/*
 * Wraps analytics data as a serializable model.
 */
package com.dalrobex.userinterface.compose.models

import kotlinx.serialization.Serializable

/**
 * Analytics must also be serializable for this to compile.
 */
@Serializable
data class Metadata(
    val analytics: Analytics
)
