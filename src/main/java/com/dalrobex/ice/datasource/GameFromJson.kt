/*
 * Stateless mapper from a JSON object to a Game via getGame, returning null when that does.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.state.games.getGame
import org.json.JSONObject

internal object GameFromJson : (JSONObject) -> Game? {

    override fun invoke(json: JSONObject): Game? = json.getGame()

}
