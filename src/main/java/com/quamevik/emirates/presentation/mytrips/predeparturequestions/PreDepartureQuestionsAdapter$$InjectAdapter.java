/*
 * Dagger binding that fills the adapter's injected ITridionManager field. attach looks up that
 * binding by key through the Linker, getDependencies reports it as a members-injection dependency,
 * and injectMembers assigns the provided instance. attach must run before injectMembers, or the
 * binding is null.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PreDepartureQuestionsAdapter$$InjectAdapter extends Binding<PreDepartureQuestionsAdapter> implements MembersInjector<PreDepartureQuestionsAdapter> {
  private Binding<ITridionManager> mTridionManager;

  public PreDepartureQuestionsAdapter$$InjectAdapter() {
    // A null provide key means this binding only injects members and never constructs the adapter;
    // false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsAdapter", false, PreDepartureQuestionsAdapter.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PreDepartureQuestionsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public final void injectMembers(PreDepartureQuestionsAdapter object) {
    // Needs the field to be non-private, since this class assigns it directly from the same
    // package.
    object.mTridionManager = mTridionManager.get();
  }
}
