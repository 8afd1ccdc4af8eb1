package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

/**
 * Genre uses genreName when present and falls back to genreText; the numeric aodId becomes the
 * string id.
 */
val ThalesAlbum.album: Album
    get() = Album(
        id = aodId.toString(),
        title = title.langContent(),
        artist = artistName.langContent(),
        description = description.langContent(),
        genre = this.genreName?.langContent() ?: genreText.langContent(),
        images = Images(small = posterSmall, large = posterLarge)
    )
