/*
 * Serializable pair of the sound track and subtitle language lists.
 */
package com.dalrobex.internal.data.repository.ice

import java.io.Serializable

data class Languages(
    val soundTracksList: ArrayList<Language>,
    var subtitlesList: ArrayList<Language>
) : Serializable
