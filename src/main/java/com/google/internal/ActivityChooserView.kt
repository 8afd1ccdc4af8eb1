package com.google.internal

/** Owner of an [ActionMenuViewLayoutParams]. */
public interface ActivityChooserView {
  /** The [ActionMenuViewLayoutParams] of this owner. */
  public val viewModelStore: ActionMenuViewLayoutParams
}
