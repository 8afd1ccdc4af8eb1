/*
 * Provides the Dagger members-injection binding for GlobalNavigationActivity. attach resolves one
 * binding for each injected field, plus the members binding of BaseActivity, through the Linker.
 * getDependencies reports those five bindings to the graph. injectMembers copies a value from each
 * field binding into the activity and then lets the supertype binding fill BaseActivity's own
 * fields. attach must run before get or injectMembers, because the binding fields stay null until
 * it does.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.gcm.IGCMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<GlobalNavigationActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields the target GlobalNavigationActivity
 * <li>Linking dependencies of the target's supertype
 * </ul>
 */
public final class GlobalNavigationActivity$$InjectAdapter extends Binding<GlobalNavigationActivity>
    implements MembersInjector<GlobalNavigationActivity>, Provider<GlobalNavigationActivity> {
  private Binding<ISkywardsMemberService> mSkywardsMemberService;
  private Binding<IGCMUtilities> mGCMUtilities;
  private Binding<ITridionManager> mTridionManager;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<BaseActivity> supertype;

  public GlobalNavigationActivity$$InjectAdapter() {
    // The first key is the provider key and the "members/" key is the injection-only key;
    // NOT_SINGLETON means every get() builds a separate activity.
    super("com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity", "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity", NOT_SINGLETON, GlobalNavigationActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(Linker linker) {
    mSkywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", GlobalNavigationActivity.class, getClass().getClassLoader());
    mGCMUtilities = (Binding<IGCMUtilities>) linker.requestBinding("com.quamevik.emirates.presentation.gcm.IGCMUtilities", GlobalNavigationActivity.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", GlobalNavigationActivity.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", GlobalNavigationActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the BaseActivity binding that injects fields rather than one
    // that constructs instances. In Dagger's linker the two flags mean the supertype need not
    // declare injections of its own and is treated as a library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", GlobalNavigationActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for the injectable dependencies of the given set.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because get() uses
    // the no-argument constructor and needs nothing injected through it.
    injectMembersBindings.add(mSkywardsMemberService);
    injectMembersBindings.add(mGCMUtilities);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of the injectable type.
   */
  @Override
  public final GlobalNavigationActivity get() {
    GlobalNavigationActivity result = new GlobalNavigationActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any injectable fields and methods of the given injectable.
   */
  @Override
  public final void injectMembers(GlobalNavigationActivity object) {
    // get() is called on each binding at every injection, so an unscoped dependency produces a new
    // instance for each activity.
    object.mSkywardsMemberService = mSkywardsMemberService.get();
    object.mGCMUtilities = mGCMUtilities.get();
    object.mTridionManager = mTridionManager.get();
    object.mSessionHandler = mSessionHandler.get();
    // Supertype injection runs last, after the subclass fields have been assigned.
    supertype.injectMembers(object);
  }
}
