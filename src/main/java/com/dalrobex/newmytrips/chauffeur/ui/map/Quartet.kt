/*
 * Holds four values of any types together, destructurable into their parts.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

internal data class Quartet<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
