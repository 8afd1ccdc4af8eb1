/*
 * Hosts the join-or-log-in screen as a single fragment and turns its callbacks into navigation.
 * onCreate injects the tridion manager and session handler, hands both to a new
 * RegisterEnrolmentFragment along with itself as listener, and adds the fragment. The join and
 * login callbacks then open the registration and login screens for a result, and a success code
 * from either one closes this screen too.
 */
package com.quamevik.emirates.presentation.whyjoinemirates;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.login.LoginFragment;
import com.quamevik.emirates.presentation.registerskywards.RegistrationActivity;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveDetailsActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class WhyEmiratesActivity extends BaseActivity implements
     LoginFragment.Listener,
    RegisterEnrolmentFragment.Listener {
  

  public static final String KEY_IS__FROM_WHY_EMIRATES_ACTIVITY = "KEY_IS__FROM_WHY_EMIRATES_ACTIVITY";
  /**
   * Shared by the login and registration launches, so onActivityResult cannot tell which of them
   * returned.
   */
  private static final int REQUEST_REGISTER_CODE = 19;
  public static final int REQUEST_REGISTER_SUCCESS_CODE = 91;

  public static final String KEY_FROM_WHY_EMIRATES_SCREEN = "why_to_join_in_emirates";

  // Injectables
  @Inject
  protected ISessionHandler sessionHandler;

  @Inject
  protected ITridionManager mTridionManager;
  
  private RegisterEnrolmentFragment registerEnrolmentFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before content is set, so this call comes before
    // super.onCreate and setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.single_fragment_container);
    // Injection must finish before the fragment is created, because the fragment receives these
    // two fields.
    EmiratesModule.getInstance().inject(this);
    // On recreation the fragment manager restores the fragment, so it is not added twice; the
    // field then stays null and onBackPressed skips stopAllBackGroundProcess.
    if (savedInstanceState == null) {

      registerEnrolmentFragment = new RegisterEnrolmentFragment();
      registerEnrolmentFragment.setTridionManager(mTridionManager);
      registerEnrolmentFragment.setSessionHandler(sessionHandler);
      registerEnrolmentFragment.setListener(this);

      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, registerEnrolmentFragment,
              registerEnrolmentFragment.getFragmentDefaultTag()).commit();

    }

  }
  
  @Override
  public void onBackPressed() {
    if(registerEnrolmentFragment!=null){
      registerEnrolmentFragment.stopAllBackGroundProcess();
    }
    super.onBackPressed();
  }


  @Override
  public void onJoinProcessStart() {
   
	   Intent intent = new Intent(this,
			   RegistrationActivity.class);
	   intent.putExtra(KEY_FROM_WHY_EMIRATES_SCREEN, true);
	   startActivityForResult(intent, REQUEST_REGISTER_CODE);
	   overridePendingTransition(R.anim.slide_up_from_bottom, 0);
  }

  @Override
  public void onActionBarClose() {
  }

  @Override
  public void onLoginNavigation() {
    //Login In.
   Intent intent = new Intent(this,
                                 LoginActivity.class);
   intent.putExtra(KEY_IS__FROM_WHY_EMIRATES_ACTIVITY, true);
   startActivityForResult(intent, REQUEST_REGISTER_CODE);
   overridePendingTransition(R.anim.slide_up_from_bottom, 0);

  }

  /**
   * Started without a request code, so its result never reaches onActivityResult.
   */
  @Override
  public void onForgetAccountDetails() {
    Intent intent = new Intent(this,
        RetrieveDetailsActivity.class);
startActivity(intent);
  overridePendingTransition(R.anim.slide_up_from_bottom, 0);
  }
  
  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that the slide-down animation applies to this screen's exit.
    overridePendingTransition(0, R.anim.slide_down_to_bottom);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Example: login returns 91, so this screen finishes as well; a cancelled result (0) leaves it
    // open.
    if (requestCode == REQUEST_REGISTER_CODE && REQUEST_REGISTER_SUCCESS_CODE == resultCode) {
      finish();
    }
  }


}
