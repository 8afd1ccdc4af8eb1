/*
 * Holds a passenger's next-of-kin state: the opt-out flag plus optional contact details.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.model

import com.dalrobex.network.services.mytrips.servermodel.ContactDetails

data class NewNextOfKinModel(val preferToNotProvide: Boolean,
                             val contactDetails: ContactDetails?)
