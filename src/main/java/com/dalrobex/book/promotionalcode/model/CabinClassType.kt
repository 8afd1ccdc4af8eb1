/*
 * Four one-letter cabin class codes, declared as plain enum constants.
 */
package com.dalrobex.book.promotionalcode.model

enum class CabinClassType {
    F, J, Y, W
}
