/*
 * Members-only Dagger adapter for PrivacyPolicyController. It can inject fields into an existing
 * instance but cannot create one, which is why the controller calls inject on itself in its
 * constructor. attach resolves the Tridion manager and the web-services configuration, and
 * injectMembers copies both into the object.
 */
package com.quamevik.emirates.presentation.privacypolicy;

import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PrivacyPolicyController$$InjectAdapter extends Binding<PrivacyPolicyController> implements MembersInjector<PrivacyPolicyController> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<IWebServicesConfiguration> configuration;

  public PrivacyPolicyController$$InjectAdapter() {
    // The null provide key means there is no Provider or get method, so Dagger cannot construct
    // the controller.
    super(null, "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyController", false, PrivacyPolicyController.class);
  }

  @Override public final void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", PrivacyPolicyController.class, getClass().getClassLoader());
    configuration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", PrivacyPolicyController.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(configuration);
  }

  @Override public final void injectMembers(PrivacyPolicyController object) {
    object.mTridionManager = mTridionManager.get();
    object.configuration = configuration.get();
  }

}
