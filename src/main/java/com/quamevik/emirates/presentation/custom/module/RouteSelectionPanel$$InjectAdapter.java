package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} <b>and</b>
 * {@code dagger.MembersInjector} for {@link RouteSelectionPanel}.
 * This adapter is used for member injection only.
 */
public final class RouteSelectionPanel$$InjectAdapter extends Binding<RouteSelectionPanel> implements MembersInjector<RouteSelectionPanel> {
  /**
   * Resolved in attach and read in injectMembers, so attach must run first.
   */
  private Binding<ITridionManager> mTridionManager;

  public RouteSelectionPanel$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel", false, RouteSelectionPanel.class);
  }
  
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(Linker linker) {
    // The key string must match the fully qualified name of ITridionManager, the type of the
    // injected field.
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", RouteSelectionPanel.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally retrieve dependencies.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> dependencies) {
    // Listing the binding lets the graph check that an ITridionManager provider exists.
    dependencies.add(mTridionManager);
  }
  
  /**
   * Used internally to inject dependencies.
   */
  @Override
  public final void injectMembers(RouteSelectionPanel object) {
    // Writes the field directly, which is why the panel's mTridionManager is protected rather than
    // private. This adapter sits in the same package.
    object.mTridionManager = mTridionManager.get();
  }
  
}
