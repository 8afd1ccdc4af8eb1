/*
 * Sealed base type for the submitted travel-details form data variants.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model

sealed class TravelDetailsFormData {
}
