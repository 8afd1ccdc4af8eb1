/*
 * Fixed root category specs. Each pairs the category key, used to fetch and clear persisted root
 * categories, with the event name used for the analytics screen id.
 */
package com.dalrobex.ice.ui.shared

import javax.inject.Inject

class PanasonicRootCategory @Inject constructor() : RootCategory {
    override val featured = RootCategorySpecs(category = "", event = "featured")
    override val movies = RootCategorySpecs(category = "ice-movies", event = "movies")
    override val tvShows = RootCategorySpecs(category = "ice-tv-shows", event = "tv")
    override val music = RootCategorySpecs(category = "ice-music", event = "music")
    override val radioAndPodcasts = RootCategorySpecs(category = "ice-radio-and-podcasts", event = "radio")
    override val games = RootCategorySpecs(category = "ice-games", event = "games")
}
