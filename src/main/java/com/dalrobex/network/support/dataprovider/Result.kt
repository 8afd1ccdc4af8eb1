/*
 * Success holds an element and a pending-update flag; Error holds the failure's Throwable.
 */
package com.dalrobex.network.support.dataprovider

sealed interface Result<out T> {

    data class Success<T>(
            val element: T,
            val isUpdatePending: Boolean
    ) : Result<T>

    data class Error(
            val exception: Throwable
    ) : Result<Nothing>

}
