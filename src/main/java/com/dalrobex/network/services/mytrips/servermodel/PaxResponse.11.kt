package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Both serialization markers are needed: kotlinx decodes the response, and Java serialization
 * requires every field type to be Serializable.
 */
@Serializable
data class PaxResponse(
  @JvmField var status: Status,
) : java.io.Serializable {

  @Serializable
  class Rec : java.io.Serializable {
    @Serializable
    data class Pax(
      @JvmField var title: String?,
    ) : java.io.Serializable {

      /**
       * Rank and staff counts are strings, so parse them before comparing numerically.
       */
      @Serializable
      data class Ranks(
        @JvmField var flightNumber: String,
        @JvmField var origin: String,
        @JvmField var destination: String,
        var departureDate: String,
        @JvmField var status: String,
        @JvmField var currentRank: String,
        @JvmField var totalStaff: String,
        @JvmField var message: String?,
        @JvmField var title: String?
      ) : java.io.Serializable
    }
  }
}
