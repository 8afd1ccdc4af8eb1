/*
 * Holds label, action and content strings, and implements java.io.Serializable.
 */
package com.dalrobex.book.promotionalcode.model

data class Cta(
    val label: String,
    val action: String,
    val content: String
) : java.io.Serializable
