package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.getCategory
import org.json.JSONObject

/**
 * Stateless mapper from a JSON object to a Category via getCategory that passes through a null
 * result.
 */
internal object CategoryFromJson : (JSONObject) -> Category? {

    override fun invoke(json: JSONObject): Category? = json.getCategory()

}
