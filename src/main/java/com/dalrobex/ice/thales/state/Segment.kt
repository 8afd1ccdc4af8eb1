/*
 * Pairs a code string with a terminal string as one immutable value with structural equality.
 */
package com.dalrobex.ice.thales.state

data class Segment(val code: String, val terminal: String)
