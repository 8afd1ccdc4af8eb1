package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that holds a members injection.
 *
 * This binding doesn't inject an instance but holds injections to perform on an
 * existing instance. This binding must be linked when there are
 * corresponding bindings for this type's injected fields and its
 * supertypes' injected fields.
 *
 */
public final class DeliveryOptionsController$$InjectAdapter extends Binding<DeliveryOptionsController> implements MembersInjector<DeliveryOptionsController> {
  private Binding<IMyTripsService> myTripsService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<IApisFullService> mApisFullService;

  public DeliveryOptionsController$$InjectAdapter() {
    // The null provide key and NOT_SINGLETON make this a members-only binding. It fills the fields
    // of an existing instance and never creates one.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsController", NOT_SINGLETON, DeliveryOptionsController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the full interface name. It must match the key under which a module provides
    // that interface.
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", DeliveryOptionsController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", DeliveryOptionsController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", DeliveryOptionsController.class, getClass().getClassLoader());
    mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", DeliveryOptionsController.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of the injected fields to the set of members-injection dependencies.
   *
   * @param getBindings bindings needed to provide instances
   * @param injectMembersBindings bindings needed to inject members
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members-injection set because the target instance is built elsewhere.
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mApisFullService);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   *
   * @param object An object to inject dependencies into.
   */
  @Override
  public void injectMembers(DeliveryOptionsController object) {
    // Fields are assigned directly from this class in the same package, so they must not become
    // private.
    object.myTripsService = myTripsService.get();
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
    object.mApisFullService = mApisFullService.get();
  }

}
