/*
 * Builds a new Movie from a ThalesMovie on every read of the property: it turns vodId into a
 * string, passes the text fields through langContent and supplies two empty lists.
 */
@file:JvmName("ThalesMovieKt")

package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent
import com.dalrobex.ice.utils.extensions.parseDuration

val ThalesMovie.movie: Movie
    get() {
        // vodId is passed twice. A null genreName falls back to genreText, and null posterSmall or
        // posterLarge falls back to posterPortraitW90 or posterPortraitW414. duration is turned
        // into text before parseDuration reads it.
        return Movie(
            vodId.toString(),
            cmsId,
            vodId.toString(),
            this.title.langContent(),
            this.cast.langContent(),
            this.description.langContent(),
            this.director.langContent(),
            this.genreName?.langContent() ?: this.genreText.langContent(),
            emptyList(),
            emptyList(),
            Images(
                this.posterSmall ?: this.posterPortraitW90,
                this.posterLarge ?: this.posterPortraitW414
            ),
            duration.toString().parseDuration(),
            this.rating,
            year.langContent()
        )
    }
