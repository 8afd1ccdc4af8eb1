/*
 * Launch state telling the UI whether to show onboarding.
 */
package com.dalrobex.ice.ui.shared

data class IceLaunchState(
    val showOnboarding: Boolean,
)
