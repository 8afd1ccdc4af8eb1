/*
 * Small helpers for null defaults, digit filtering, masking and class conversion.
 */
@file:JvmName("ExtensionsKt")

package com.dalrobex.base.utils

import kotlin.reflect.KClass

inline infix fun <T : Any> T?.orElse(block: () -> T): T =
    this ?: block()

fun String.digitsOnly(): String {
    return replace("[^0-9]".toRegex(), "")
}

/**
 * Puts four asterisks before the last four characters at any length: "123456789" gives "****6789",
 * "12" gives "****12", and empty stays empty.
 */
fun String.applyMask(): String {
    val lastChars = takeLast(4)
    return when {
        lastChars.isNotEmpty() -> "*".repeat(4) + lastChars
        else -> lastChars
    }
}

/**
 * Any non-empty string is replaced wholesale by the mask.
 */
fun String.applyMask(mask: String): String = when {
    this.isNotEmpty() -> mask
    else -> this
}

fun Boolean?.falseIfNull(): Boolean = this ?: false

fun <T : Any> Class<T>.toKClass(): KClass<T> = this.kotlin

fun String?.orEmptyIndicator(): String {
    return this ?: "-"
}
