/*
 * Exception subclass with no message, cause or fields of its own.
 */
package com.dalrobex.network

class UnAuthorizeException: Exception()
