/*
 * Holds one audio track's numeric language code, ISO tag, localized name and type.
 */
package com.dalrobex.ice.state.remote.data

import com.dalrobex.ice.utils.data.LangContent

data class SoundTrack(
    val code: Int,
    val iso: String,
    val name: LangContent,
    val type: String,
)
