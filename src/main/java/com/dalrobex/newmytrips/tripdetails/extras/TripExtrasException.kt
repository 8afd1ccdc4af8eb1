/*
 * Defines the exception that carries a translated error message for the extras screen.
 */
package com.dalrobex.newmytrips.tripdetails.extras

class TripExtrasException(message: String): Exception(message)
