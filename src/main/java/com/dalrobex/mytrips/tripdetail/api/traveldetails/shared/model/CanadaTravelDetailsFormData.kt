/*
 * Canada variant of submitted travel-details form data, where each string field may be null.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model

data class CanadaTravelDetailsFormData(
  val isPermanentResident: Boolean,
  val permanentResidentCardNumber: String?,
  val canadaTravelNumber: String?,
  val issuingCountryCode: String?
) : TravelDetailsFormData()
