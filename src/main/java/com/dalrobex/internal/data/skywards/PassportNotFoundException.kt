/*
 * Exception with no message or cause, told apart from other exceptions only by its type.
 */
package com.dalrobex.internal.data.skywards

class PassportNotFoundException() : Exception()
