/*
 * Unchecked exception whose message also stays readable as the errorMessage property.
 */
package com.dalrobex.network.services.googlepay.servermodel

class GooglePayException(val errorMessage: String) : RuntimeException(errorMessage)
