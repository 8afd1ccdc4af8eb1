/*
 * Bundles a Gson instance with three other collaborators as read-only constructor properties.
 */
package com.google.internal

import com.google.gson.Gson

class VectorApplier(
    val loadPlaylist: Gson,
    val loadPlaylistImmediately: getHeaderTitle,
    val mediaPlaylistBundle: getTranslationY,
    val processLoadedPlaylist: setOwnerScopeui_release
)
