/*
 * Single shared throwable that ErrorInterceptor raises for an HTTP 304 response.
 */
package com.dalrobex.network

object ContentNotModifiedException : Throwable()
