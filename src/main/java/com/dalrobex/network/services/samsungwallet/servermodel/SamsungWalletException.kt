/*
 * Unchecked exception that keeps its message in errorMessage and also passes it to
 * RuntimeException.
 */
package com.dalrobex.network.services.samsungwallet.servermodel

class SamsungWalletException(val errorMessage: String) : RuntimeException(errorMessage)
