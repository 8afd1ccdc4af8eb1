/*
 * Carries one movie's descriptive fields, each a nullable String defaulting to null, so values
 * such as duration and rating arrive as text and callers must null-check every field.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

data class MovieDetail(
        val id: String? = null,
        val title: String? = null,
        val starring: String? = null,
        val director: String? = null,
        val genre: String? = null,
        val summary: String? = null,
        val detail: String? = null,
        val languages: String? = null,
        val subtitles: String? = null,
        val rating: String? = null,
        val duration: String? = null,
        val trailer: String? = null,
        val image: String? = null
)
