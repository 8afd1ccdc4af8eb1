/*
 * Supplies and injects TwitterActivity for Dagger 1. attach resolves the ITridionManager binding
 * and the BaseActivity members binding through the Linker, and getDependencies reports both.
 * injectMembers sets the field, then lets the BaseActivity binding inject the inherited members.
 * attach must run before get or injectMembers, because both fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@link TwitterActivity}'s members.
 */
public final class TwitterActivity$$InjectAdapter extends Binding<TwitterActivity> implements Provider<TwitterActivity>, MembersInjector<TwitterActivity> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseActivity> supertype;

  public TwitterActivity$$InjectAdapter() {
    // The provide key is the class name and the members key carries the members/ prefix. false
    // marks the binding as not a singleton, and TwitterActivity.class is the class that requires
    // it.
    super("com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterActivity", "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterActivity", false, TwitterActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TwitterActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", TwitterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final TwitterActivity get() {
    TwitterActivity result = new TwitterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(TwitterActivity object) {
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
