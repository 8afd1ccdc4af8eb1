package com.quamevik.emirates.presentation.myaccount.travelmates;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object that can have its members injected. 
 * Gives access to the member bindings so they can also be passed in the same call to have members injected.
 */
public final class MyAccountNewTravelmateController$$InjectAdapter extends Binding<MyAccountNewTravelmateController> implements MembersInjector<MyAccountNewTravelmateController> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<IGTMUtilities> mGTMUtilities;

  public MyAccountNewTravelmateController$$InjectAdapter() {
    // The provide key is null because this binding only injects members. The class is not
    // constructed through it, and false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateController", false, MyAccountNewTravelmateController.class);
  }

  /**
   * Used internally to link bindings/provides together.
   */
  @SuppressWarnings("unchecked")
  @Override 
  public void attach(Linker linker) {
    // Both bindings are resolved by the linker before injectMembers runs. They are keyed by the
    // interface names the @Inject fields declare.
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountNewTravelmateController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountNewTravelmateController.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependencies.
   */
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mGTMUtilities);
  }

  @Override 
  public void injectMembers(MyAccountNewTravelmateController object) {
    // Fetches each dependency on every call. The controller's constructor calls this through
    // EmiratesModule before using either field.
    object.mTridionManager = mTridionManager.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
