/*
 * Builds and member-injects PreDepartureQuestionsFragment instances for the Dagger object graph.
 * The linker calls attach first to resolve the mTridionManager binding and the BaseFragment
 * members binding. get and injectMembers can only run after that, since both read those resolved
 * bindings. get creates the fragment with its no-argument constructor and then fills it through
 * injectMembers.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PreDepartureQuestionsFragment$$InjectAdapter extends Binding<PreDepartureQuestionsFragment> implements MembersInjector<PreDepartureQuestionsFragment>, Provider<PreDepartureQuestionsFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public PreDepartureQuestionsFragment$$InjectAdapter() {
    // The first key serves provision and the "members/" key serves members injection; false marks
    // the binding as not singleton, so each get returns a new fragment.
    super("com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsFragment", "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsFragment", false, PreDepartureQuestionsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PreDepartureQuestionsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", PreDepartureQuestionsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public PreDepartureQuestionsFragment get() {
    PreDepartureQuestionsFragment result = new PreDepartureQuestionsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(PreDepartureQuestionsFragment object) {
    object.mTridionManager = mTridionManager.get();
    // Delegating to the supertype binding fills the fields that BaseFragment declares, after this
    // class's own field has been set.
    supertype.injectMembers(object);
  }
}
