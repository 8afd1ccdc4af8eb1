/*
 * Defines the url extra key for the registration screen, exposed to Java as NavigationKt.
 */
@file:JvmName("NavigationKt")

package com.dalrobex.base.navigation

const val RegistrationActivity_EXTRA_URL = "url"
