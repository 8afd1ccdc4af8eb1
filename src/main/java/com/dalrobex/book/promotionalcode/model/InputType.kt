/*
 * Lists six kinds of input, from perishable codes to domains.
 */
package com.dalrobex.book.promotionalcode.model

enum class InputType {
    PERISHABLE_CODE, EMAIL, LOGIN, PASSWORD, UNIQUE_ID, DOMAIN
}
