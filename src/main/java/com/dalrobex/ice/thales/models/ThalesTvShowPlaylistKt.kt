package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia

/**
 * Episode, season and series ids become strings, and cmsId is passed as the global URI.
 */
val ThalesTvShowPlaylist.tvShowPlaylist: PlaylistMedia
    get() = PlaylistMedia(
        uri = this.episodeId.toString(),
        globalUri = this.cmsId,
        contentType = this.contentType,
        parentMediaUri = this.seasonId.toString(),
        extraUri = this.seriesId.toString(),
    )
