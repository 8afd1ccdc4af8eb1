/*
 * Dagger binding that fills the three injected fields of FlightStatusAlertController. attach must
 * run before injectMembers, because the field bindings stay null until the linker resolves them.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger adapter that injects the members of FlightStatusAlertController.
 */
public final class FlightStatusAlertController$$InjectAdapter extends Binding<FlightStatusAlertController> implements MembersInjector<FlightStatusAlertController> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<ITridionManager> mTridionManager;
  public FlightStatusAlertController$$InjectAdapter() {
	  // The null provide key means this binding cannot construct the controller; it only injects
	  // into instances made elsewhere, as the controller constructor does through EmiratesModule.
	  super(null, "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertController", false, FlightStatusAlertController.class);
  }
  @Override
  public void attach(Linker linker) {
	  // Each binding is looked up with the fully qualified type name as its key.
	  mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FlightStatusAlertController.class,getClass().getClassLoader());
	  mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", FlightStatusAlertController.class,getClass().getClassLoader());
	  mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusAlertController.class,getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,Set<Binding<?>> injectMembersBindings) {
	  // Reported as members-injection dependencies so the linker resolves them before injection.
	  injectMembersBindings.add(mGTMUtilities);
	  injectMembersBindings.add(mTridionTripsUtils);
	  injectMembersBindings.add(mTridionManager);
  }
  @Override	public void injectMembers(FlightStatusAlertController object) {
	  // Each get() asks the bound provider for an instance at injection time.
	  object.mGTMUtilities = mGTMUtilities.get();
	  object.mTridionTripsUtils = mTridionTripsUtils.get();
	  object.mTridionManager = mTridionManager.get();
  }

}
