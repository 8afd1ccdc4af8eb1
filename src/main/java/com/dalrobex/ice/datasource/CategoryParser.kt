/*
 * Stateless singleton that turns one JSON object into a Category, or null when getCategory gives
 * null.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.getCategory

import org.json.JSONObject

internal object CategoryParser : (JSONObject) -> Category? {

    override fun invoke(json: JSONObject): Category? = json.getCategory()
}
