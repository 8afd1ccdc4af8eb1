/*
 * Converts a decoded track into the shared playlist media type.
 */
package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia

/**
 * Track and aod ids become strings, the second argument is null, and the last is always "track".
 */
val ThalesTracksPlaylist.tracksPlaylist: PlaylistMedia
    get() = PlaylistMedia(
        trackId.toString(),
        null,
        contentType,
        aodId.toString(),
        "track"
    )
