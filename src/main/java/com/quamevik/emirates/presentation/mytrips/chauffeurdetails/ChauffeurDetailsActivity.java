package com.quamevik.emirates.presentation.mytrips.chauffeurdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

/**
 * {@link BaseActivity} class where {@link ChauffeurDetailsFragment} will be hosted.
 * 
 */
public class ChauffeurDetailsActivity extends BaseActivity {

    /** Constant for passing address and contact info to identify the chauffeur in ChauffeurDetailsActivity */
    public static final String REQUEST_KEY_ADDRESS_CONTACT_INFO = "requestAddressContactInfo";

    /** Constant for passing pnr to display flight details in ChauffeurDetailsActivity */
    public static final String REQUEST_KEY_PNR = "requestPnr";

    /** Constant for passing ticketBuyerSurname to display flight details in ChauffeurDetailsActivity */
    public static final String REQUEST_KEY_TICKET_BUYER_SURNAME = "requestTicketBuyerSurname";

    /** Instance of {@link ChauffeurDetailsFragment} for displaying chauffeur details **/
    private ChauffeurDetailsFragment fragment;

    /** variable to hold GSR Fragment **/
    protected GSRUpdateFragment mGSRNotification;

    /**
     * Callers can clear this to skip the slide-out transition on the next pause only; onResume
     * sets it back to true.
     */
    public boolean mDoExitAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView; Android
        // rejects them once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        fragment = new ChauffeurDetailsFragment();
        final Intent intent = getIntent();
        final String pnr = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_PNR));
        final String ticketBuyerSurname = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_TICKET_BUYER_SURNAME));

        this.setContentView(R.layout.mytrips_chauffeurdetails_activity_layout);
        final String addressContactInfo = Preconditions.checkNotNull(intent.getStringExtra(REQUEST_KEY_ADDRESS_CONTACT_INFO));
        if (savedInstanceState != null) {
            fragment = (ChauffeurDetailsFragment) this.getSupportFragmentManager()
                    .findFragmentByTag(fragment.getFragmentDefaultTag());
        }
        fragment.setData(pnr, ticketBuyerSurname, addressContactInfo);
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag())
                    .commit();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sending onActivityResult to fragment
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * show GSR Notification at top of screen
     *
     * @param type
     *            can be GSR_FAIL, GSR_SUCCESS, GSR_RESETPASSWORD, GSR_INFO_SHORT
     * @param text
     *            Text to display
     * @param secondaryText
     *            Secondary text to display null of not needed
     */
    public void showGsrNotification(final GSRNotification.GSR_TYPE type, final String text,
            final String secondaryText) {
        // The notification fragment lives in the hosted fragment's child fragment manager and is
        // looked up once, on the first show.
        if (mGSRNotification == null) {
            mGSRNotification = (GSRUpdateFragment) fragment.getChildFragmentManager()
                    .findFragmentById(R.id.gsr_fragment_chauffeurDetail);
        }
        mGSRNotification.showGsrNotification(type, text, secondaryText);
    }

    /**
     * method to hide GSR Notification fragment
     */
    public void hideGSRNotification() {
        // Requires showGsrNotification to have run at least once, because the notification
        // fragment is only looked up there.
        mGSRNotification.hideGSRNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Plays on every pause unless mDoExitAnimation was cleared since the last resume.
        if (mDoExitAnimation) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDoExitAnimation = true;
    }
}
