/*
 * Lets the Dagger graph build and field-inject OLCISeatMapEntityBuilder: attach resolves the
 * TridionTripsUtils binding, then get creates the builder with its no-argument constructor and
 * injectMembers sets its mTridionTripsUtils field from that binding.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OLCISeatMapEntityBuilder>} implementation which satisfies
 * JIT bindings for types with @Inject annotations.
 */
public final class OLCISeatMapEntityBuilder$$InjectAdapter extends Binding<OLCISeatMapEntityBuilder> implements Provider<OLCISeatMapEntityBuilder>, MembersInjector<OLCISeatMapEntityBuilder> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;

  public OLCISeatMapEntityBuilder$$InjectAdapter() {
    // Registers the provide key and the members key; false marks the binding as not singleton, so
    // each get returns a new builder.
    super("com.quamevik.emirates.presentation.mytrips.seatmappoc.OLCISeatMapEntityBuilder", "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.OLCISeatMapEntityBuilder", false, OLCISeatMapEntityBuilder.class);
  }

  @Override
  public void attach(Linker linker) {
    // Must run before get or injectMembers, since both read this binding.
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", OLCISeatMapEntityBuilder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency because the builder receives it by field injection, not
    // through its constructor.
    injectMembersBindings.add(mTridionTripsUtils);
  }

  @Override
  public OLCISeatMapEntityBuilder get() {
    OLCISeatMapEntityBuilder result = new OLCISeatMapEntityBuilder();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OLCISeatMapEntityBuilder object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }

}
