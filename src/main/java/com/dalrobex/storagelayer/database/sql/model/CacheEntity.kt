/*
 * Holds one cached row; its string form is only the content text.
 */
package com.dalrobex.storagelayer.database.sql.model

data class CacheEntity(val requestId: String,
                       val content: String,
                       val session: String,
                       val timestamp: String) {

  override fun toString(): String {
    return content
  }
}
