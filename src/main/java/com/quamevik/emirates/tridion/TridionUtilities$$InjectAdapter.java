/*
 * Dagger binding that supplies TridionUtilities through its no-argument constructor, so each get()
 * builds a new instance with its own tables and an empty new-file set.
 */
package com.quamevik.emirates.tridion;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TridionUtilities$$InjectAdapter extends Binding<TridionUtilities> implements Provider<TridionUtilities> {

  public TridionUtilities$$InjectAdapter() {
    super("com.quamevik.emirates.tridion.TridionUtilities", "members/com.quamevik.emirates.tridion.TridionUtilities", false, TridionUtilities.class);
  }
  @Override
  public final TridionUtilities get() {
    return new TridionUtilities();
  }

}
