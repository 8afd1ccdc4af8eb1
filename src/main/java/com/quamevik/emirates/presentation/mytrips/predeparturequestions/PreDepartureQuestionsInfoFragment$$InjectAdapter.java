/*
 * Supplies and member-injects PreDepartureQuestionsInfoFragment for the Dagger object graph.
 * attach must run before get or injectMembers, because both use the two bindings it stores: one
 * for mTridionManager and one for the members of BaseFragment. get returns a new fragment from the
 * no-argument constructor after injecting it.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PreDepartureQuestionsInfoFragment$$InjectAdapter extends Binding<PreDepartureQuestionsInfoFragment> implements MembersInjector<PreDepartureQuestionsInfoFragment>, Provider<PreDepartureQuestionsInfoFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public PreDepartureQuestionsInfoFragment$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsInfoFragment", "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsInfoFragment", false, PreDepartureQuestionsInfoFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PreDepartureQuestionsInfoFragment.class, getClass().getClassLoader());
    // The trailing false and true mark the supertype lookup as not required to have injections of
    // its own and as a library binding, so BaseFragment need not declare injected fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", PreDepartureQuestionsInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go only into the members-injection set, because the fragment is built by its
    // no-argument constructor and nothing is needed for construction itself.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public PreDepartureQuestionsInfoFragment get() {
    PreDepartureQuestionsInfoFragment result = new PreDepartureQuestionsInfoFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(PreDepartureQuestionsInfoFragment object) {
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }
}
