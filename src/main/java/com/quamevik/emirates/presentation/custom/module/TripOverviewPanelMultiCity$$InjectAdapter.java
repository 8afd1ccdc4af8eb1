package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter class for {@link com.quamevik.emirates.presentation.custom.module.TripOverviewPanelMultiCity}.
 */
public final class TripOverviewPanelMultiCity$$InjectAdapter extends Binding<TripOverviewPanelMultiCity> implements MembersInjector<TripOverviewPanelMultiCity> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ITridionManager> mTridionManager;

  public TripOverviewPanelMultiCity$$InjectAdapter() {
    // There is no provide key and the binding is not a singleton. It only injects fields into a
    // panel created elsewhere, as the constructors do through EmiratesModule.
    super(null, "members/com.quamevik.emirates.presentation.custom.module.TripOverviewPanelMultiCity", false, TripOverviewPanelMultiCity.class);
  }

  /**
   * Requests the bindings for the injected fields.
   * @param linker the linker providing the bindings
   */
  @Override
  public final void attach(Linker linker) {
    // Keys are fully qualified type names and must match the bound types.
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripOverviewPanelMultiCity.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripOverviewPanelMultiCity.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings needed for member injection.
   * @param getBindings bindings required by get
   * @param injectMembersBindings bindings required for member injection
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
   // Both bindings are needed only for member injection; nothing is constructed here.
   injectMembersBindings.add(mTridionTripsUtils);
   injectMembersBindings.add(mTridionManager);
  }

  /**
   * Injects the dependencies into the given object.
   * @param object the object to be injected
   */
  @Override
  public final void injectMembers(TripOverviewPanelMultiCity object) {
    // Assigns the fields directly, so they must stay non-private and reachable from this package.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mTridionManager = mTridionManager.get();
  }
}
