/*
 * Declares a memberless interface, so implementing it requires no methods.
 */
package com.dalrobex.network.services.mytrips.servermodel

interface BaggageNewSection
