/*
 * Dagger members-injection binding that fills the three @Inject fields of IceGuideController.
 * attach asks the linker for one binding per field, keyed by the field type's fully qualified
 * name. getDependencies reports those bindings as members-injection dependencies, and
 * injectMembers copies each binding's instance into the controller. attach has to run before
 * injectMembers, because the binding fields start as null.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class IceGuideController$$InjectAdapter extends Binding<IceGuideController> implements MembersInjector<IceGuideController> {
  private Binding<IGTMUtilities> mGTMUtilities;

  private Binding<IMyTripsService> myTripsService;

  private Binding<ITridionManager> mTridionManager;

  public IceGuideController$$InjectAdapter() {
    // A null provide key means this binding cannot construct controllers and only injects into
    // existing ones; NOT_SINGLETON means nothing is cached.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.ice.IceGuideController", NOT_SINGLETON, IceGuideController.class);
  }

  @Override public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", IceGuideController.class, getClass().getClassLoader());
    myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", IceGuideController.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", IceGuideController.class, getClass().getClassLoader());
  }

  /**
   * getBindings stays empty because there is no constructor injection, only field injection.
   */
  @Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(myTripsService);
    injectMembersBindings.add(mTridionManager);
  }

  @Override public final void injectMembers(IceGuideController object) {
    object.mGTMUtilities = mGTMUtilities.get();
    object.myTripsService = myTripsService.get();
    object.mTridionManager = mTridionManager.get();
  }

}
