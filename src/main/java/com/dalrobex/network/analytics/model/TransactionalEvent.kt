/*
 * Immutable record of four required strings, equal when every field matches.
 */
package com.dalrobex.network.analytics.model

data class TransactionalEvent(val id: String, val type: String, val location:String, val name: String)
