package com.quamevik.emirates.presentation.myaccount.offices;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger 1 binding that injects mTridionManager and then the BaseActivity members into
 * LocalEmiratesOfficeActivity.
 */
public final class LocalEmiratesOfficeActivity$$InjectAdapter extends Binding<LocalEmiratesOfficeActivity> implements MembersInjector<LocalEmiratesOfficeActivity>, Provider<LocalEmiratesOfficeActivity> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseActivity> supertype;

  public LocalEmiratesOfficeActivity$$InjectAdapter() {
    // Provide key, members key, not singleton, required-by. Each get() therefore builds a new
    // instance.
    super("com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeActivity", "members/com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeActivity", false, LocalEmiratesOfficeActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", LocalEmiratesOfficeActivity.class, getClass().getClassLoader());
    // The "members/" key injects the superclass fields rather than providing a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", LocalEmiratesOfficeActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for the given binding.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies. getBindings stays empty because the constructor
    // takes no arguments.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-initialized instance for this binding.
   */
  @Override
  public final LocalEmiratesOfficeActivity get() {
    LocalEmiratesOfficeActivity result = new LocalEmiratesOfficeActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * then injects the members of its superclass.
   */
  @Override
  public final void injectMembers(LocalEmiratesOfficeActivity object) {
    // The subclass field is set first, then the BaseActivity fields.
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
