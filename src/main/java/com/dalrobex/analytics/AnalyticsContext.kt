/*
 * Declares global analytics properties and a writable previous-screen name for analytics code.
 */
package com.dalrobex.analytics

interface AnalyticsContext {
    val globalProperties: Map<String, String>
    var previousScreen: String
}
