/*
 * Contract for header rows: a plain-string title and subtitle.
 */
package com.dalrobex.ice.state.common

interface IceContentHeaderRow {

    val title: String
    val subtitle: String
}
