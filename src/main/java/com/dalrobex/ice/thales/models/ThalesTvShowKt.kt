package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.ice.utils.data.langContent

/**
 * Null fallbacks: the season count comes from numberEpisodes or 0, rating becomes empty, genreName
 * wins over genreText, and posterSquareSmall over posterPortraitW414.
 */
val ThalesTvShow.tvShow: TvShow
    get() = TvShow(
        id = this.seriesId.toString(),
        title = this.title.langContent(),
        numberOfSeasons = this.numberEpisodes ?: 0,
        rating = this.rating ?: "",
        description = this.description.langContent(),
        keywords = this.genreName?.langContent() ?: this.genreText.langContent(),
        images = Images(
            thumbnail = this.posterSmall,
            poster = this.posterSquareSmall ?: this.posterPortraitW414,
        ),
        null
    )
