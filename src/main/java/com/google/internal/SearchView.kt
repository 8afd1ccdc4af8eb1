package com.google.internal

import androidx.savedstate.SavedStateRegistry

/**
 * A SearchBase that also exposes its saved-state registry.
 */
interface SearchView: SearchBase {
    val savedStateRegistry: SavedStateRegistry
}
