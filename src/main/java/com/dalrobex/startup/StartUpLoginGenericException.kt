/*
 * Startup login failure with a title; errorMessage doubles as the Throwable message.
 */
package com.dalrobex.startup

class StartUpLoginGenericException(
    val title: String,
    val errorMessage: String
) : Throwable(errorMessage)
