/*
 * Links the frequent flyer fragment into a Dagger 1 object graph. attach asks the linker for
 * bindings of the two injected interfaces and for the members binding of the base fragment. get
 * builds a fragment with its no-argument constructor and then fills it through injectMembers.
 * attach must run before get or injectMembers, since the three binding fields stay null until
 * then.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a constructor or a field which needs dependency injection
 * through a registered {@link dagger.MembersInjector} or {@link Provider}
 */
public final class FrequentFlyerProgrammeFragment$$InjectAdapter extends Binding<FrequentFlyerProgrammeFragment> implements MembersInjector<FrequentFlyerProgrammeFragment>, Provider<FrequentFlyerProgrammeFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseFragment> supertype;

  public FrequentFlyerProgrammeFragment$$InjectAdapter() {
    // The first key serves providers of the fragment and the "members/" key serves field
    // injection; false marks the binding as not a singleton, so each get call builds a new
    // fragment.
    super("com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment", "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment", false, FrequentFlyerProgrammeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FrequentFlyerProgrammeFragment.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FrequentFlyerProgrammeFragment.class, getClass().getClassLoader());
    // The "members/" key asks for injection of the base fragment's own fields, not for a provider
    // of a base fragment instance.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", FrequentFlyerProgrammeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings count as members-injection dependencies and none as get dependencies,
    // because the constructor takes no arguments.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FrequentFlyerProgrammeFragment get() {
    FrequentFlyerProgrammeFragment result = new FrequentFlyerProgrammeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FrequentFlyerProgrammeFragment object) {
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
    // The base fragment's fields are injected after this class's two fields.
    supertype.injectMembers(object);
  }

}
