/*
 * Dagger binding for LinkedInActivity. attach resolves one binding for the ITridionManager field
 * and one for BaseActivity's own members. get builds the activity with its no-argument constructor
 * and runs injectMembers on it. injectMembers sets the field and then hands the object to the
 * supertype binding. attach must run before get or injectMembers, because both binding fields
 * start out null.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LinkedInActivity$$InjectAdapter extends Binding<LinkedInActivity> implements MembersInjector<LinkedInActivity>, Provider<LinkedInActivity> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseActivity> supertype;

  public LinkedInActivity$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get call builds a new activity.
    super("com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInActivity", "members/com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInActivity", false, LinkedInActivity.class);
  }

  @Override
  public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", LinkedInActivity.class, getClass().getClassLoader());
    // The members/ key requests the base class's field injection rather than a provider of
    // BaseActivity, which is why injectMembers delegates to it instead of calling get.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", LinkedInActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectTypeBindings) {
    injectTypeBindings.add(mTridionManager);
    injectTypeBindings.add(supertype);
  }

  @Override
  public final LinkedInActivity get() {
    LinkedInActivity result = new LinkedInActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(LinkedInActivity object) {
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
