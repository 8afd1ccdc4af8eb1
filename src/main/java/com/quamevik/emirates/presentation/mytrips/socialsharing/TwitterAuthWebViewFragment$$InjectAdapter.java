/*
 * Supplies and injects TwitterAuthWebViewFragment for Dagger 1, the same way the activity's
 * adapter does. attach resolves one ITridionManager binding and the BaseFragment members binding.
 * injectMembers fills mTridionmanager, then passes the inherited fields to the BaseFragment
 * binding. get builds a fresh fragment with the no-argument constructor and injects it, so each
 * call yields a new instance.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@link TwitterAuthWebViewFragment}'s members.
 */
public final class TwitterAuthWebViewFragment$$InjectAdapter extends Binding<TwitterAuthWebViewFragment> implements Provider<TwitterAuthWebViewFragment>, MembersInjector<TwitterAuthWebViewFragment> {
  private Binding<ITridionManager> mTridionmanager;
  private Binding<BaseFragment> supertype;

  public TwitterAuthWebViewFragment$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterAuthWebViewFragment", "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterAuthWebViewFragment", false, TwitterAuthWebViewFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionmanager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TwitterAuthWebViewFragment.class, getClass().getClassLoader());
    // The extra false and true arguments tell the Linker that the BaseFragment binding need not
    // have injectable members and may be a library binding, so a superclass without injections
    // still links.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", TwitterAuthWebViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionmanager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final TwitterAuthWebViewFragment get() {
    TwitterAuthWebViewFragment result = new TwitterAuthWebViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(TwitterAuthWebViewFragment object) {
    object.mTridionmanager = mTridionmanager.get();
    supertype.injectMembers(object);
  }

}
