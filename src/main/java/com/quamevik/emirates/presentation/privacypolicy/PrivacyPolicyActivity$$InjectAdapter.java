/*
 * Dagger members adapter for PrivacyPolicyActivity. attach requests bindings for the session
 * handler, the remember-me service and the members-injection binding of BaseActivity.
 * injectMembers fills the two fields declared by PrivacyPolicyActivity and then hands the same
 * object to the BaseActivity binding, so fields declared by the base class are filled too. get
 * builds an activity with the no-argument constructor and injects it the same way.
 */
package com.quamevik.emirates.presentation.privacypolicy;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrivacyPolicyActivity$$InjectAdapter extends Binding<PrivacyPolicyActivity> implements Provider<PrivacyPolicyActivity>, MembersInjector<PrivacyPolicyActivity> {
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<BaseActivity> supertype;

  public PrivacyPolicyActivity$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyActivity", "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyActivity", false, PrivacyPolicyActivity.class);
  }

  @Override public final void attach(Linker linker) {
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", PrivacyPolicyActivity.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", PrivacyPolicyActivity.class, getClass().getClassLoader());
    // The "members/" key requests only BaseActivity's field injection, not a way to construct it,
    // because BaseActivity is a supertype here rather than a dependency.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", PrivacyPolicyActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mRememberMeService);
    // All three bindings are reported so the linker resolves the supertype binding as well as the
    // two services before injection runs.
    injectMembersBindings.add(supertype);
  }

  @Override public final PrivacyPolicyActivity get() {
    PrivacyPolicyActivity result = new PrivacyPolicyActivity();
    injectMembers(result);
    return result;
  }

  @Override public final void injectMembers(PrivacyPolicyActivity object) {
    object.mSessionHandler = mSessionHandler.get();
    object.mRememberMeService = mRememberMeService.get();
    // Runs after this class's own fields are set, so the base-class fields are injected last.
    supertype.injectMembers(object);
  }

}
