/*
 * Wraps a list of NewsUpdate items in one serializable object.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class News(
  val news: List<NewsUpdate>
)
