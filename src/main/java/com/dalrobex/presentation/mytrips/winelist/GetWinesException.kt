/*
 * Message-only exception that the wine use case raises with translated text.
 */
package com.dalrobex.presentation.mytrips.winelist

class GetWinesException(message: String) : Exception(message)
