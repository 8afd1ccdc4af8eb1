/*
 * Pairs a String content with a Long timestamp; both fields can be reassigned.
 */
package com.dalrobex.base.analytics.boxever

data class BoxeverEventEntity(var timeStamp: Long, var content: String)
