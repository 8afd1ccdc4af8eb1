/*
 * Declares the FloatingText composable; JvmName sets its Java class to FloatingTextKt.
 */
@file:JvmName("FloatingTextKt")

package com.dalrobex.webview

import androidx.compose.runtime.Composable

@Composable
fun FloatingText(floatingText: FloatingText) {
}
