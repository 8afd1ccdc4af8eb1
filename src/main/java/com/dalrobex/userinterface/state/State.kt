/*
 * Three-way result type in which Error and Loading use Nothing, so they fit any State<T>.
 */
package com.dalrobex.userinterface.state

sealed class State<out T: Any> {
    data class Success<out T: Any> (val data: T): State<T>()
    data class Error(val error: Throwable): State<Nothing>()
    object Loading: State<Nothing>()
}
