package com.google.internal

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A LifecycleOwner that also exposes its saved-state registry.
 */
interface SearchView: LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
