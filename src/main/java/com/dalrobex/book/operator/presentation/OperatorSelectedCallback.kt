/*
 * Callback that passes a chosen operator on to its listener.
 */
package com.dalrobex.book.operator.presentation

import com.dalrobex.book.operator.data.Operator

interface OperatorSelectedCallback {
    fun onOperatorSelected(operator: Operator)
}
