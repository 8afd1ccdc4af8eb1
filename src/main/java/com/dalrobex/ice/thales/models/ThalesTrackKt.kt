/*
 * Turns a decoded ThalesTrack into the app's Track model.
 */
package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration

/**
 * Built anew on every access; a null parentId becomes the string "null" through toString.
 */
val ThalesTrack.track: Track
    get() = Track(
        title.langContent(),
        trackId.toString(),
        cmsId,
        parentId.toString(),
        duration.toString().parseDuration(),
        artistName.langContent(),
        posterLarge,
    )
