/*
 * Immutable game entry: media URI, localized title and description, and images.
 */
package com.dalrobex.ice.state.games

import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.LangContent

data class Game(
    val uri: String,
    val title: LangContent,
    val description: LangContent,
    val images: Images
)
