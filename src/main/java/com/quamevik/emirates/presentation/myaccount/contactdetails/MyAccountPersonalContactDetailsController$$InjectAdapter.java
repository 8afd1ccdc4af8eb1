/*
 * Connects the five @Inject fields of MyAccountPersonalContactDetailsController to the dependency
 * graph through Dagger's runtime binding API. The linker first calls attach, which looks up one
 * binding per field by the interface's fully qualified name. getDependencies then reports those
 * bindings so the graph can link and order them. injectMembers finally copies each binding's value
 * into the matching controller field. The binding fields stay null until attach runs, so
 * injectMembers must not be called before linking.
 */
package com.quamevik.emirates.presentation.myaccount.contactdetails;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<MyAccountPersonalContactDetailsController>}
 * that injects the members of MyAccountPersonalContactDetailsController.
 */
public final class MyAccountPersonalContactDetailsController$$InjectAdapter extends Binding<MyAccountPersonalContactDetailsController>
  implements MembersInjector<MyAccountPersonalContactDetailsController> {

  /**
   * Each field holds the linked binding for the controller field of the same name, and each is
   * null until attach assigns it.
   */
  private Binding<ISkywardsMemberService> mSkywardsMemberService;
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<INetworkConnection> mNetworkConnection;

  /**
   * Creates a new {@code MyAccountPersonalContactDetailsController$$InjectAdapter}.
   */
  public MyAccountPersonalContactDetailsController$$InjectAdapter() {
    // No provider key is passed because the graph only fills in members of an existing controller
    // and never constructs one. The members key names the class, and NOT_SINGLETON marks the
    // binding as unscoped.
    super(null,
    		"members/com.quamevik.emirates.presentation." +
            "myaccount.contactdetails.MyAccountPersonalContactDetailsController", 
            NOT_SINGLETON,
              		 MyAccountPersonalContactDetailsController.class);
  }

  /**
   * Requests the bindings of the injected fields from the linker.
   */
  @Override
  public final void attach(final Linker linker) {
	  
	  // Each request passes the controller class as the requester, which identifies who needs the
	  // binding, and this adapter's class loader to resolve the key.
	  mSkywardsMemberService = (Binding<ISkywardsMemberService>)linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService",
              		  MyAccountPersonalContactDetailsController.class,
                      getClass().getClassLoader());
	
	  mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
              		  MyAccountPersonalContactDetailsController.class,
                      getClass().getClassLoader());
	  
	  mMyAccountService = (Binding<IMyAccountService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService",
              		  MyAccountPersonalContactDetailsController.class,
                      getClass().getClassLoader());
	  
	  mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager",
              		  MyAccountPersonalContactDetailsController.class,
                      getClass().getClassLoader());
	  
	  mNetworkConnection = (Binding<INetworkConnection>)linker.requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection",
              		  MyAccountPersonalContactDetailsController.class,
                      getClass().getClassLoader());
  }

  /**
   * Gets the set of direct field dependencies needed for field injection. Used to break dependency
   * cycles between bindings.
   */
  @Override
  public final void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
	  // Only the members set is filled, and getBindings is left untouched because nothing is
	  // passed to a constructor.
	  injectMembersBindings.add(mSkywardsMemberService);
	  injectMembersBindings.add(mGTMUtilities);
	  injectMembersBindings.add(mMyAccountService);
	  injectMembersBindings.add(mTridionManager);
	  injectMembersBindings.add(mNetworkConnection);
  }

  @Override
  public final void injectMembers(final MyAccountPersonalContactDetailsController object) {
	  // Assigns the protected fields directly, which compiles because the adapter is in the
	  // controller's package.
	  object.mSkywardsMemberService = mSkywardsMemberService.get();
	  object.mGTMUtilities = mGTMUtilities.get();
	  object.mMyAccountService = mMyAccountService.get();
	  object.mTridionManager= mTridionManager.get();
	  object.mNetworkConnection= mNetworkConnection.get();
  }
}
