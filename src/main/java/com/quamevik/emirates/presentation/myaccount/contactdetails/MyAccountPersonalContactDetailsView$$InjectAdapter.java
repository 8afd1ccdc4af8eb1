package com.quamevik.emirates.presentation.myaccount.contactdetails;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<MyAccountPersonalContactDetailsView>} which injects the
 * dependencies of {@code @Inject} annotated members on MyAccountPersonalContactDetailsView. It
 * can be used to inject dependencies in a MyAccountPersonalContactDetailsView that was not
 * created by Dagger.
 *
 * @generated
 */
public final class MyAccountPersonalContactDetailsView$$InjectAdapter extends Binding<MyAccountPersonalContactDetailsView> implements MembersInjector<MyAccountPersonalContactDetailsView> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;

  /**
   * Creates a new binding to inject dependencies into specified MyAccountPersonalContactDetailsView.
   *
   * @generated
   */
  public MyAccountPersonalContactDetailsView$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsView", false, MyAccountPersonalContactDetailsView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   *
   * @generated
   */
  @Override 
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", MyAccountPersonalContactDetailsView.class, getClass().getClassLoader());
  }

  /**
   * Append the bindings that MyAccountPersonalContactDetailsView depends on to the provided set.
   *
   * @generated
   */
  @Override 
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}.
   *
   * @generated
   */
  @Override 
  public final void injectMembers(MyAccountPersonalContactDetailsView object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }

}
