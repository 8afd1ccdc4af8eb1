package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

/**
 * Null fallbacks: the episode count comes from numberEpisodes or 0, rating becomes empty, genreName
 * wins over genreText, and posterSquareSmall over posterPortraitW414.
 */
val ThalesTvShow.tvShow: TvShow
    get() = TvShow(
        uri = this.seriesId.toString(),
        title = this.title.langContent(),
        episodeCount = this.numberEpisodes ?: 0,
        ageRestriction = this.rating ?: "",
        description = this.description.langContent(),
        genre = this.genreName?.langContent() ?: this.genreText.langContent(),
        images = Images(
            thumbnail = this.posterSmall,
            poster = this.posterSquareSmall ?: this.posterPortraitW414,
        ),
        genreId = null
    )
