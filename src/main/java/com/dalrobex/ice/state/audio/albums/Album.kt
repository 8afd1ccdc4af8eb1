/*
 * Holds one album's localized text fields, its two optional image URLs and the URI that identifies
 * it, in kotlinx-serializable form.
 */
package com.dalrobex.ice.state.audio.albums

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.LangContent
import kotlinx.serialization.Serializable

@Serializable
data class Album(
    val title: LangContent,
    val artist: LangContent,
    val description: LangContent,
    val genre: LangContent,
    val images: Images,
    val uri: String,
)
