/*
 * Activity that hosts SendViaEmailFragment in a single-fragment container. On first creation it
 * reads the booking extras and the "mbpValue" extra from its intent, passes them to the fragment
 * through setDetails, and then adds the fragment. The key constants are the ones
 * DeliveryOptionsFragment uses to fill the email intent. The GSR methods forward to
 * mGSRNotification and do nothing while it is null.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class SendViaEmailActivity extends BaseActivity {

    public static final String LAST_NAME = "lastName";

    public static final String PNR = "pnr";

    public static final String SURNAME = "surname";

    public static final String DEPT_DESTINATION = "deptDestination";

    public static final String ETICKET_NO = "eTicketNo";

    protected GSRUpdateFragment mGSRNotification;

    private SendViaEmailFragment mSendViaEmailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // Skipped on recreation, because the fragment manager restores the earlier fragment;
        // adding a second one would duplicate it, and mSendViaEmailFragment then stays null.
        if(savedInstanceState == null) {
            mSendViaEmailFragment = new SendViaEmailFragment();
            // The argument order pnr, last name, surname, destination, e-ticket, status matches
            // setDetails; "mbpValue" holds "MBPE" or "BP" as set by DeliveryOptionsFragment.
            mSendViaEmailFragment.setDetails(getIntent().getStringExtra(PNR), getIntent().getStringExtra(LAST_NAME), getIntent().getStringExtra(SURNAME),
                    getIntent().getStringExtra(DEPT_DESTINATION), getIntent().getStringExtra(ETICKET_NO), getIntent().getStringExtra("mbpValue"));
            getSupportFragmentManager().beginTransaction().add(R.id.container, mSendViaEmailFragment, mSendViaEmailFragment.getFragmentDefaultTag()).commit();
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling it finishes and plays the slide-down exit, the reverse
        // of the slide-up used to open this screen.
        super.onBackPressed();
        this.finish();
        this.overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    public void showGsrNotification(GSRNotification.GSR_TYPE gsrType, String title, String message) {
        // Does nothing while the notification field is null.
        if (this.mGSRNotification != null) {
            this.mGSRNotification.showGsrNotification(gsrType, title, message);
        }
    }

    /**
     * Hides a displayed error.
     */
    public void hideGSRNotification() {
        if (this.mGSRNotification != null) {
            this.mGSRNotification.hideGSRNotification();
        }
    }
}
