/*
 * Stateless singleton mapping one JSON object to a TvShow or null; TvShowsParsedHandler feeds it
 * to mapNonNull.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.state.tvshows.tvshow.getTvShow

import org.json.JSONObject

internal object TvShowParser : (JSONObject) -> TvShow? {

    override fun invoke(json: JSONObject): TvShow? = json.getTvShow()
}
