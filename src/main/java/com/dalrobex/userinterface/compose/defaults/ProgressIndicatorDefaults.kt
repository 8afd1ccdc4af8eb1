package com.dalrobex.userinterface.compose.defaults

import androidx.compose.material.ProgressIndicatorDefaults

val ProgressIndicatorDefaults.Stroke get() = StrokeDefaults
/**
 * Resolves to the package-level SizeDefaults, not TextDefaults' nested one.
 */
val ProgressIndicatorDefaults.Size get() = SizeDefaults
