/*
 * The two relationship kinds; the activity maps popup positions 0 and 1 to FRIEND and RELATIVE.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin

enum class Relationship {
    FRIEND,
    RELATIVE
}
