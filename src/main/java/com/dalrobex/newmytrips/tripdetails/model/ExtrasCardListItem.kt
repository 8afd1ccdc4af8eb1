/*
 * List item for an extras card, holding its text, image, logo, call to action and analytics event.
 * It is disabled unless isEnabled is passed.
 */
package com.dalrobex.newmytrips.tripdetails.model

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.CtaEvent
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

data class ExtrasCardListItem(
    val isEnabled: Boolean = false,
    val title: String, val subtitle: String,
    val image: TripsMetaData.Image,
    val logo: TripsMetaData.Logo,
    val cta: Cta,
    val ctaEvent: CtaEvent) : BaseListItem
