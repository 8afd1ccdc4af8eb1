/*
 * Specs for each top-level section, from featured through games.
 */
package com.dalrobex.ice.ui.shared

interface RootCategory {
    val featured: RootCategorySpecs
    val movies: RootCategorySpecs
    val tvShows: RootCategorySpecs
    val music: RootCategorySpecs
    val radioAndPodcasts: RootCategorySpecs
    val games: RootCategorySpecs
}
