/*
 * Dagger member-injection binding for PrefixPhoneNumberSelector. attach asks the Linker for the
 * TridionTripsUtils binding, getDependencies reports it as a members dependency, and injectMembers
 * assigns its current instance to mTridionTripsUtils. The null provide key means this binding
 * never creates selectors itself; it only fills the field of one that already exists, and attach
 * must run before injectMembers.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PrefixPhoneNumberSelector$$InjectAdapter extends Binding<PrefixPhoneNumberSelector> implements MembersInjector<PrefixPhoneNumberSelector> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;

  public PrefixPhoneNumberSelector$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector", false, PrefixPhoneNumberSelector.class);
  }

  @Override
  public void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PrefixPhoneNumberSelector.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
  }

  @Override
  public void injectMembers(PrefixPhoneNumberSelector object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }
}
