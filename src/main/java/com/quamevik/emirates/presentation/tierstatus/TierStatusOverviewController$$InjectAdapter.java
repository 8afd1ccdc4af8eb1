/*
 * Dagger members-injection binding for TierStatusOverviewController. It fills the controller's two
 * injected fields. attach looks up one binding per interface through the Linker, getDependencies
 * reports both to the graph, and injectMembers copies each binding's instance into the
 * controller's protected fields. attach must run before the other two methods, because they read
 * the binding fields that attach assigns.
 */
package com.quamevik.emirates.presentation.tierstatus;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for
 * {@link com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewController}.
 */
public final class TierStatusOverviewController$$InjectAdapter
    extends Binding<TierStatusOverviewController> implements MembersInjector<TierStatusOverviewController> {
  /**
   * Assigned in attach and null before it, so injectMembers and getDependencies depend on attach
   * having run.
   */
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;

  public TierStatusOverviewController$$InjectAdapter() {
    // The null provide key and the members key mean this binding only fills fields of an existing
    // instance and does not construct one; false means it is not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewController", false, TierStatusOverviewController.class);
  }

  /**
   * Used internally link bindings/provider together by Dagger.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Each dependency is requested by the fully qualified interface name, with the controller
    // class given as the type that needs it.
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", TierStatusOverviewController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TierStatusOverviewController.class, getClass().getClassLoader());
  }

  /**
   * Used internally list dependencies of this instance.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members-injection set, since the controller is built by its own
    // constructor and only its fields are injected.
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mTridionManager);
  }

  /**
   * Each get() fetches the instance at injection time, so the controller receives whatever the
   * graph provides when it is injected.
   */
  @Override
  public final void injectMembers(TierStatusOverviewController object) {
    object.mMyAccountService = mMyAccountService.get();
    object.mTridionManager = mTridionManager.get();
  }
}
