package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia

/**
 * Only id, contentType and the fixed "album" subType are carried; name and images stay null.
 */
val ThalesAlbumPlaylist.albumPlaylist: PlaylistMedia
    get() = PlaylistMedia(
        id = aodId.toString(),
        name = null,
        type = contentType,
        images = null,
        subType = "album"
    )
