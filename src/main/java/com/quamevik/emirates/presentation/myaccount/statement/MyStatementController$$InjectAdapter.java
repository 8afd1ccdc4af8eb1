package com.quamevik.emirates.presentation.myaccount.statement;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's inject members.
 * @generated
 */
public final class MyStatementController$$InjectAdapter extends Binding<MyStatementController> implements MembersInjector<MyStatementController>  {

  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;

  // Explicit no-arg constructor
  public MyStatementController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementController", false, MyStatementController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") // Explicitly checking the type
  @Override
  public final void attach(Linker linker) {
    mMyAccountService = (Binding<IMyAccountService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", MyStatementController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyStatementController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyStatementController.class, getClass().getClassLoader());
  }


  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> injections, Set<Binding<?>> dependencies) {
    dependencies.add(mMyAccountService);
    dependencies.add(mTridionManager);
    dependencies.add(mGTMUtilities);
  }

  /**
   * Injects any {@literal @}{@code Inject} fields and methods in the given
   * instance, and any supertype's members that have not already been
   * injected.
   * In addition to injecting any fields and methods that were
   * {@literal @}{@code Inject}, this will also inject any fields and methods
   * that this class inherits from supertypes.
   *
   * @param object An object whose members should be injected
   * @throws IllegalArgumentException if the given object doesn't support member
   * injection.
   */
  @Override
  public final void injectMembers(MyStatementController object) {
    object.mMyAccountService = mMyAccountService.get();
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
