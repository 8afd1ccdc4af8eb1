/*
 * Supplies MyAccountTierMilesController with its IGTMUtilities through the Dagger Binding API.
 * attach asks the Linker for the binding keyed by the interface's name, getDependencies reports it
 * as a members-injection dependency, and injectMembers assigns the resolved instance to the
 * controller's mGTMUtilities field. attach must run before injectMembers, because the binding
 * field is null until then.
 */
package com.quamevik.emirates.presentation.myaccount.tiermiles;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MyAccountTierMilesController$$InjectAdapter extends Binding<MyAccountTierMilesController> implements MembersInjector<MyAccountTierMilesController> {
  private Binding<IGTMUtilities> mGTMUtilities;

  public MyAccountTierMilesController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesController", false, MyAccountTierMilesController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountTierMilesController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override
  public void injectMembers(MyAccountTierMilesController object) {
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
