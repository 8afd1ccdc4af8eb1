/*
 * Holds one passenger ready for display, with the avatar already decoded as a bitmap and the
 * information status from the server model.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers.model

import android.graphics.Bitmap
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus

/**
 * The mapping code shown fills only the first five fields, so title, firstName and lastName stay
 * null.
 */
data class ApiPassenger(
        val uri: String,
        val name: String,
        val information: String,
        val passengerImage: Bitmap,
        val informationStatus: InformationStatus,
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null
)
