/*
 * Models chauffeur place-search results as a serializable sealed type: each result is either a
 * Location with city and coordinates or a Place with an id, and both expose name, country and
 * address.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ChauffeurSearchResponse {
  val name: String
  val country: String
  val address: String

  @Serializable
  data class Location(
    override val name: String,
    override val country: String,
    override val address: String,
    val city: String,
    @SerialName("coordinate")
    val coordinates: Coordinates,
  ) : ChauffeurSearchResponse {
    /**
     * Latitude and longitude stay as strings, so callers must parse them before using them as
     * numbers.
     */
    @Serializable
    data class Coordinates(
      val latitude: String,
      val longitude: String,
    )
  }

  /**
   * Place carries an id but no city or coordinates.
   */
  @Serializable
  data class Place(
    val id: String,
    override val name: String,
    override val country: String,
    override val address: String,
  ) : ChauffeurSearchResponse
}
