package com.dalrobex.userinterface.compose.defaults

import androidx.compose.material.ProgressIndicatorDefaults

val ProgressIndicatorDefaults.Stroke get() = StrokeDefaults
/**
 * Resolves to the package-level SizeDefaults, not TextDefaults' nested one.
 */
val ProgressIndicatorDefaults.Size get() = SizeDefaults

// the same scales under the names the compiled callers read (getter-style lower case)
@get:JvmName("stroke")
val ProgressIndicatorDefaults.stroke get() = StrokeDefaults
@get:JvmName("size")
val ProgressIndicatorDefaults.size get() = SizeDefaults
