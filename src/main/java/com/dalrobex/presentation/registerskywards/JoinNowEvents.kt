/*
 * Closed set of join-now outcomes: a success carrying a full name and detail parameter, or an
 * error carrying a message.
 */
package com.dalrobex.presentation.registerskywards

sealed interface JoinNowEvents {
    /** Registration Successful **/
    data class Success(val fullName: String, val detailParam: String) : JoinNowEvents

    /** Error Message **/
    data class Error(val errorMessage: String) : JoinNowEvents
}
