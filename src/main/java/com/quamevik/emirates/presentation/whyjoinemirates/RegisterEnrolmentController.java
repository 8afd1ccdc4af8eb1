/*
 * Presenter for the join-or-log-in panel: it receives click callbacks from RegisterEnrolmentView
 * and forwards them to the owner's Listener, which does the actual navigation. Its constructor
 * checks its arguments and then has the module fill the authentication, session and remember-me
 * fields, so those are set once construction ends.
 */
package com.quamevik.emirates.presentation.whyjoinemirates;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class RegisterEnrolmentController implements
    RegisterEnrolmentView.Listener {

  private final RegisterEnrolmentView mRegisterEnrolmentView;
  private final Listener               controllerListener;

  @Inject
  protected IAuthenticationService     authenticationService;

  @Inject
  protected ISessionHandler            mSessionHandler;
  
  @Inject
  protected IRememberMeService mRememberMeService;

  private ITridionManager              mTridionManager;
 

  public RegisterEnrolmentController(RegisterEnrolmentView view, Listener listener,
      ITridionManager tridionManager) {

    Preconditions.checkNotNull(listener, "Controller listener cannot be null");
    Preconditions.checkNotNull(view, "View cannot be null");

    // Injection runs inside the constructor, so destroyAllBackEndCalls can reach
    // authenticationService on any fully built controller.
    EmiratesModule.getInstance().inject(this);

    mTridionManager = tridionManager;
    mRegisterEnrolmentView = view;
    controllerListener = listener;
  }

  public void onJoinButtonClick() {

    controllerListener.onRegistrationProcess();

  }

  public void onAlreadyMemberClick() {

    controllerListener.onLoginNavigation();

  }

  /**
   * Implemented by the screen hosting this panel; of its four methods, only onLoginNavigation and
   * onRegistrationProcess are called here.
   */
  public interface Listener {

    public void onLoginNavigation();

    public void onRegistrationProcess();

    public void showGSR(GSRNotification.GSR_TYPE type, String key, String message);

    public void hideGSR();

  }
  
  void destroyAllBackEndCalls(){
    // The null check keeps this callable even when injection supplied no service.
    if(authenticationService!=null){
      authenticationService.cancelGuestLoginTask();
      authenticationService.cancelUserLoginTask();
    }
  }

public void enableClickForJoinBtn() {
	mRegisterEnrolmentView.enableClickForJoinBtn();
}
}
