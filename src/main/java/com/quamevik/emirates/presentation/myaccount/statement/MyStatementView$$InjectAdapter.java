package com.quamevik.emirates.presentation.myaccount.statement;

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
public final class MyStatementView$$InjectAdapter extends Binding<MyStatementView> implements MembersInjector<MyStatementView>  {

  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;

  // Explicit no-arg constructor
  public MyStatementView$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementView", false, MyStatementView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") // Explicitly checking the type
  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyStatementView.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyStatementView.class, getClass().getClassLoader());
  }


  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> injections, Set<Binding<?>> dependencies) {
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
  public final void injectMembers(MyStatementView object) {
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
