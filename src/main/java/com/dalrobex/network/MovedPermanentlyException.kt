/*
 * Stateless singleton Throwable signalling a permanent move; every throw reuses one instance.
 */
package com.dalrobex.network

object MovedPermanentlyException : Throwable()
