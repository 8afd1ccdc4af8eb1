package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.albums.album
import org.json.JSONObject

/**
 * Stateless JSON-to-Album mapper that returns whatever the album extension property yields, null
 * included.
 */
internal object AlbumFromJson : (JSONObject) -> Album? {

    override fun invoke(json: JSONObject): Album? = json.album

}
