package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia

/**
 * Episode, season and series ids become strings, and cmsId is passed as contentUrl.
 */
val ThalesTvShowPlaylist.tvShowPlaylist: PlaylistMedia
    get() = PlaylistMedia(
        mediaId = this.episodeId.toString(),
        contentUrl = this.cmsId,
        type = this.contentType,
        mediaParentId = this.seasonId.toString(),
        mediaGrandParentId = this.seriesId.toString(),
    )
