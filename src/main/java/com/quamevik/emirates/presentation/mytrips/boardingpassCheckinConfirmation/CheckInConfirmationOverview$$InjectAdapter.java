/*
 * Supplies the dependency-injection binding that fills the three injected fields of the
 * confirmation overview view. attach asks the linker for bindings keyed by the fully qualified
 * type names. getDependencies reports those bindings so the graph can be checked for cycles.
 * injectMembers copies an instance from each binding into the view's fields. attach must run
 * before injectMembers, because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CheckInConfirmationOverview$$InjectAdapter extends Binding<CheckInConfirmationOverview> implements MembersInjector<CheckInConfirmationOverview> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<MyTripsViewUtils> mMyTripsViewUtils;

  public CheckInConfirmationOverview$$InjectAdapter() {
    // A null provide key and a members key mean this binding only injects fields into an existing
    // view instance; it never creates one. The false argument marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationOverview", false, CheckInConfirmationOverview.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Each request names its dependency by fully qualified type name; the view's class loader is
    // passed so the linker can load that type.
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", CheckInConfirmationOverview.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", CheckInConfirmationOverview.class, getClass().getClassLoader());
    mMyTripsViewUtils = (Binding<MyTripsViewUtils>)linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", CheckInConfirmationOverview.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies, since they are set on fields rather
    // than passed to a constructor.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mMyTripsViewUtils);
  }

  @Override
  public final void injectMembers(CheckInConfirmationOverview object) {
    // get() is called on every injection, so each view receives whatever its binding supplies at
    // that moment.
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mMyTripsViewUtils = mMyTripsViewUtils.get();
  }

}
