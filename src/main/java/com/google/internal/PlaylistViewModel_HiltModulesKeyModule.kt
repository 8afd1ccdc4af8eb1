/*
 * Creates two private values at construction, one from removeMovie() and one from tvShowsState().
 */
package com.google.internal

class PlaylistViewModel_HiltModulesKeyModule {
    private val movieRemoval = removeMovie()
    private val tvShows = tvShowsState()
}
