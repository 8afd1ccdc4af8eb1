/*
 * Stateless singleton mapping one JSON object to a Movie or null; MoviesParsedHandler passes it to
 * mapNonNull.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.movies.getMovie

import org.json.JSONObject

internal object MovieParser : (JSONObject) -> Movie? {

    override fun invoke(json: JSONObject): Movie? = json.getMovie()
}
