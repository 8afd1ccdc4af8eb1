/*
 * Lists the selectable operators by string id, with the first as default.
 */
package com.dalrobex.book.operator.data

enum class Operator(val id: String) {
    Emirates("emirates"),
    Partner("partner");

    companion object {
        fun default() = Emirates
    }
}
