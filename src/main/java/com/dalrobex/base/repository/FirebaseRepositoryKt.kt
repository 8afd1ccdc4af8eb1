/*
 * Value stored as the analytics id when no real id is to be used.
 */
package com.dalrobex.base.repository

const val DEFAULT_GA_USER_ID = "default-value"
