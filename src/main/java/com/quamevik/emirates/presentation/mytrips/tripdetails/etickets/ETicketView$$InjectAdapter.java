/*
 * Dagger members injector for ETicketView: attach asks the linker for the ITridionManager binding
 * by its key, getDependencies reports that binding as a members-injection dependency, and
 * injectMembers copies the bound instance into the view's field. attach must run before
 * injectMembers, because mTridionManager stays null until then.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ETicketView$$InjectAdapter extends Binding<ETicketView> implements MembersInjector<ETicketView> {
  private Binding<ITridionManager> mTridionManager;

  public ETicketView$$InjectAdapter() {
    // There is no provide key, only the "members/" key, so this binding can fill fields but not
    // supply ETicketView instances; false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketView", false, ETicketView.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ETicketView.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(ETicketView object) {
    object.mTridionManager = mTridionManager.get();
  }
}
