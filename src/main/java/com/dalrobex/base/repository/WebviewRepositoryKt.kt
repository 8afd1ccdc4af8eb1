/*
 * Cookie names and fixed values that WebviewRepository writes; the remember cookie instead takes
 * the refresh token.
 */
package com.dalrobex.base.repository

internal const val SSO_LOGGED_IN_COOKIE_NAME = "SSOloggedIn"
internal const val SSO_LOGGED_IN_COOKIE_VALUE = "1"
internal const val HYBRID_INDICATOR_COOKIE_NAME = "hybridindicator"
internal const val HYBRID_INDICATOR_COOKIE_VALUE = "true"
internal const val REMEMBER_COOKIE_NAME = "remember"
