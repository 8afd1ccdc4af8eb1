/*
 * Dagger members-injection binding for TripDetailsView. attach asks the linker for the bindings of
 * the Tridion manager, TridionTripsUtils and MyTripsViewUtils. getDependencies reports those
 * bindings as members-injection dependencies. injectMembers copies each binding's current value
 * into the view's matching field. attach must run before injectMembers, because the binding fields
 * stay null until the linker fills them.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TripDetailsView$$InjectAdapter extends Binding<TripDetailsView> implements MembersInjector<TripDetailsView>
{
  private Binding<ITridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<MyTripsViewUtils> mMyTripsViewUtils;

  public TripDetailsView$$InjectAdapter()
  {
    // The provide key is null and only a members key is given, so this binding injects fields into
    // a view that already exists instead of constructing one. The false argument marks it as not a
    // singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsView", false, TripDetailsView.class);
  }
  @Override
  public final void attach(Linker linker)
  {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripDetailsView.class, getClass().getClassLoader());
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", TripDetailsView.class, getClass().getClassLoader());
    mMyTripsViewUtils = (Binding<MyTripsViewUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", TripDetailsView.class, getClass().getClassLoader());
  }
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mMyTripsViewUtils);
  }
  @Override
  public final void injectMembers(TripDetailsView object)
  {
    // Direct field writes work because the target fields are protected and this adapter sits in
    // the same package as TripDetailsView.
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mMyTripsViewUtils = mMyTripsViewUtils.get();
  }
}
