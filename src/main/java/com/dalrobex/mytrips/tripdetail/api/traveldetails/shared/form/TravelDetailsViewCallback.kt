/*
 * Callback a travel-details form view calls with the collected form data on submit.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.form

import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData

interface TravelDetailsViewCallback {

  fun onSubmit(formData: TravelDetailsFormData)

}
