/*
 * Holds the one event string that ForceLogoutPublisher emits to subscribers.
 */
package com.dalrobex.base.publisher

const val FORCE_USER_USER_LOG_OUT = "forceLogout"
