/*
 * Pairs a required URL with optional string parameters and has no validity check.
 */
package com.dalrobex.network.services.hybrid.servermodel

data class ResponsivePageFormResponse(
        val url : String,
        val params : Map<String,String>?
)
