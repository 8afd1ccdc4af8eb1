/*
 * Lets Dagger's object graph fill the three injected fields of TermsConditionsController. The
 * controller's constructor triggers this through EmiratesModule.getInstance().inject(this). attach
 * resolves one binding per field from the Linker, keyed by the interface's fully qualified name.
 * getDependencies reports those bindings for linking, and injectMembers copies each binding's
 * value into the controller's protected fields.
 */
package com.quamevik.emirates.presentation.termsconditions;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link TermsConditionsController}'s members.
 */
public final class TermsConditionsController$$InjectAdapter extends Binding<TermsConditionsController>
    implements MembersInjector<TermsConditionsController> {
  private Binding<IGTMUtilities> mGtmUtilities;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IWebServicesConfiguration> mConfiguration;

  public TermsConditionsController$$InjectAdapter() {
    // The null provide key means the controller is never provided by the graph, only injected
    // into. The members key identifies this binding, and false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.termsconditions.TermsConditionsController", false, com.quamevik.emirates.presentation.termsconditions.TermsConditionsController.class);
  }

  @Override public void attach(Linker linker) {
    mGtmUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", TermsConditionsController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TermsConditionsController.class, getClass().getClassLoader());
    mConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", TermsConditionsController.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> moduleBindings) {
    moduleBindings.add(mGtmUtilities);
    moduleBindings.add(mTridionManager);
    moduleBindings.add(mConfiguration);
  }

  /**
   * Runs during the controller's constructor, so mConfiguration and mTridionManager are set before
   * the host URL is built and before fillTermsContent reads the loading text. attach must have run
   * first, or each get call hits a null binding.
   */
  @Override public void injectMembers(TermsConditionsController object) {
    object.mGtmUtilities = mGtmUtilities.get();
    object.mTridionManager = mTridionManager.get();
    object.mConfiguration = mConfiguration.get();
  }
}
