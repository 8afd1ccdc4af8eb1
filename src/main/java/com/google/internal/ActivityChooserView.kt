package com.google.internal

import androidx.lifecycle.ViewModelStore

/** Owner of a [ViewModelStore]. */
public interface ActivityChooserView {
  /** The [ViewModelStore] of this owner. */
  public val viewModelStore: ViewModelStore
}
