/*
 * Dagger members-injection binding for MyPassportsController. attach resolves the account service
 * and ITridionManager bindings, getDependencies lists both as injected dependencies, and
 * injectMembers assigns them. attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.mytrips.api.mypassports;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code binding} for {@link MyPassportsController} instances with members-injection.
 */
public final class MyPassportsController$$InjectAdapter extends Binding<MyPassportsController> implements MembersInjector<MyPassportsController> {
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;

  public MyPassportsController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsController", false, MyPassportsController.class);
  }

  @Override
  public final void attach(Linker linker) {
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", MyPassportsController.class, getClass().getClassLoader());
    // Both keys are plain type keys, because the controller receives provided instances.
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyPassportsController.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
    injectedBindings.add(mMyAccountService);
    injectedBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(MyPassportsController object) {
    object.mMyAccountService = mMyAccountService.get();
    object.mTridionManager = mTridionManager.get();
  }
}
