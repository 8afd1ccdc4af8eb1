/*
 * Card model pairing an image with a title and a call to action. The subtitle, enabled state and
 * progress flag stay mutable, so a card can be updated in place.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

data class ImageCardUiModel(
    val image: Image,
    override val title: String,
    override var subtitle: String,
    override var isEnabled: Boolean,
    var displayProgress: Boolean,
    override val cta: Cta,
    val type: TripsMetaData.DynamicCard.DynamicCardType? = null
) : BaseCardUiModel()
