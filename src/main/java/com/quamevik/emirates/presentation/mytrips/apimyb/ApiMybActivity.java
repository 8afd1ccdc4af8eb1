/*
 * Shows a single fragment screen: on a fresh start it builds the fragment, passes it the PNR, last
 * name and e-ticket numbers from the launching intent, and adds it to the container.
 */
package com.quamevik.emirates.presentation.mytrips.apimyb;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class ApiMybActivity
  extends BaseActivity
{
  public static final String REQUEST_KEY_E_TICKET_NUMBERS = "apiRequestKeyETicketNumbers";
  public static final String REQUEST_KEY_LASTNAME = "apiRequestKeyLastname";
  public static final String REQUEST_KEY_PNR = "apiRequestKeyPnr";
  private ApiMybFragment apiFragment;
  
  protected void onCreate(Bundle bundle)
  {
    // Value 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
    requestWindowFeature(1);
    super.onCreate(bundle);
    setContentView(R.layout.single_fragment_container);
    // Runs only on first creation, because on recreation the fragment manager restores the
    // fragment itself and adding again would duplicate it.
    if (bundle == null)
    {
      this.apiFragment = new ApiMybFragment();
      Intent intent = getIntent();
      // The literal keys match the REQUEST_KEY constants, and a missing extra yields null.
      this.apiFragment.setPnr(intent.getStringExtra("apiRequestKeyPnr"));
      this.apiFragment.setLastName(intent.getStringExtra("apiRequestKeyLastname"));
      this.apiFragment.setETicketNumbers(intent.getIntArrayExtra("apiRequestKeyETicketNumbers"));
      getSupportFragmentManager().beginTransaction().add(R.id.container, this.apiFragment, this.apiFragment.getFragmentDefaultTag()).commit();
    }
  }
  
  public void onBackPressed()
  {
    try
    {
      super.onBackPressed();
      // Runs after the back handling so the closing screen slides out to the right.
      overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
      return;
    }
    catch (Exception e)
    {
      e.getMessage();
    }
  }
}
