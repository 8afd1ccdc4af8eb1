package com.dalrobex.ice.utils.extensions

import java.util.Optional

/** The held value, or null for an empty Optional. */
fun <T : Any> Optional<T>.getOrNull(): T? = orElse(null)
