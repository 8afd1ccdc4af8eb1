/*
 * Dagger members-injection binding for WineListAdapter. attach looks up the TridionTripsUtils
 * binding by its type name, and getDependencies reports it so the graph can link it. injectMembers
 * then writes the provided instance into the adapter's field. attach has to run before
 * injectMembers, because the field binding stays null until then.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding} of {@link WineListAdapter}.
 */
public final class WineListAdapter$$InjectAdapter extends Binding<WineListAdapter>
    implements MembersInjector<WineListAdapter> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;

  public WineListAdapter$$InjectAdapter() {
    // The null provide key and false singleton flag make this binding inject members only. It
    // never constructs adapters; the adapter requests injection itself in its constructor.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter", false,
    		com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
  }

  @Override public void injectMembers(com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter object) {
    // Writing the protected field directly works because this class sits in the adapter's package.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }

}
