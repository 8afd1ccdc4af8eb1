/*
 * Resolves and injects the two dependency fields of ContactDetailsView through Dagger's linker:
 * attach looks up both bindings, getDependencies reports them, and injectMembers copies their
 * values into a view. attach must run first, since both binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.contactdetails;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ContactDetailsView$$InjectAdapter extends Binding<ContactDetailsView> implements MembersInjector<ContactDetailsView> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<TridionManager> mtridionManager;

  public ContactDetailsView$$InjectAdapter() {
    // A null provide key plus the "members/" key means this binding only fills fields of an
    // existing instance; false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsView", false, ContactDetailsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", ContactDetailsView.class, getClass().getClassLoader());
    mtridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", ContactDetailsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set rather than getBindings, because they feed fields, not a
    // constructor.
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mtridionManager);
  }

  @Override
  public void injectMembers(ContactDetailsView object) {
    // Assigns the view's package-private fields directly, so these names must match the fields in
    // ContactDetailsView.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mtridionManager = mtridionManager.get();
  }

}
