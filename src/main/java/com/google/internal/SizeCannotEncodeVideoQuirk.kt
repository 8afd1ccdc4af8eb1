/*
 * Sealed base with no members; its subclasses must share its package and module.
 */
package com.google.internal

sealed class SizeCannotEncodeVideoQuirk
