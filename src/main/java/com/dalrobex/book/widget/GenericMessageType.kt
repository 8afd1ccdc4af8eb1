/*
 * Three severity kinds for a generic message: warning, info and error.
 */
package com.dalrobex.book.widget

enum class GenericMessageType {
    Warning,
    Info,
    Error
}
