package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.GtmEvent
import kotlinx.serialization.Serializable

@Serializable
data class TripsMetaData(
    val upcomingHeaderCard: HeaderCard?,
    val previousHeaderCard: HeaderCard?,
) {
  /**
   * Decoding fails if subtitle, image or cta is missing; an absent isEnabled decodes as false.
   */
  @Serializable
  data class ImageCard(
      val isEnabled: Boolean = false,
      val title: String? = null,
      val subtitle: String,
      val image: Image,
      val cta: Cta,
      val gtmEvent: GtmEvent? = null,
  )

  @Serializable
  data class Image(
      val url: String,
      val flippable: Boolean = false
  )
}
