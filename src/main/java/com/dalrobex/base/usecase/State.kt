/*
 * Sealed root of the load states, so implementations must share this package.
 */
package com.dalrobex.base.usecase

sealed interface State<T>
