/*
 * Hosts the contact-details email screen by putting a ContactDetailsFragment into
 * R.id.email_container. Its arguments come from one of two sources: the query of a deep-link VIEW
 * intent, or the intent's extras passed on unchanged. The screen slides up from the bottom when it
 * opens and slides down when finish() runs. getPnr and getLastName read the same keys back,
 * preferring the intent URI over string extras.
 */
package com.dalrobex.newmytrips.contactdetails;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.mytrips.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContactDetailsActivity extends Hilt_ContactDetailsActivity {

    /**
     * These names serve both as URI query parameter names and as string-extra keys, since getExtra
     * looks in both places.
     */
    private static final String EXTRA_PNR = "pnr";
    private static final String EXTRA_LAST_NAME = "lastName";
    private static final String SCREEN_NAME_ID = "trip-overview-add-email";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter animation is paired with the exit animation set in finish().
        overridePendingTransition(com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0);
        setContentView(R.layout.activity_email_address);

        // The deep-link path is taken only when the action is VIEW and the URI has a query. pnr,
        // lastName and redirectDeeplink are copied out of the query, and the payload is still read
        // from an extra.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData().getQuery() != null) {
            // Launching the activity by clicking DeepLink
            replaceFragment(R.id.email_container, ContactDetailsFragment.getStartInstance(
                    getIntent().getData().getQueryParameter(EXTRA_PNR),
                    getIntent().getData().getQueryParameter(EXTRA_LAST_NAME),
                    getIntent().getData().getQueryParameter("redirectDeeplink"),
                    getIntent().getStringExtra("EXTRA_WEBVIEW_PAYLOAD")));
        } else {
            // The extras bundle is passed as-is, so a caller using this path must already use the
            // fragment's own keys (BOOKING_REF, SURNAME, ...).
            replaceFragment(R.id.email_container, ContactDetailsFragment.getStartInstance(getIntent().getExtras()));
        }
        this.setScreenNameId(SCREEN_NAME_ID);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the slide-down exit animation replaces the default
        // transition.
        overridePendingTransition(0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
    }

    /**
     * When the intent has a URI, only the URI is consulted, and a missing parameter returns null
     * rather than falling back to extras. Example: no URI and no "pnr" extra throws
     * IllegalArgumentException("pnr is required").
     */
    private String getExtra(String key) {
        if (getIntent().getData() != null) {
            return getIntent().getData().getQueryParameter(key);
        } else if (getIntent().getStringExtra(key) != null) {
            return getIntent().getStringExtra(key);
        }
        throw new IllegalArgumentException(key + " is required");
    }

    public String getPnr() {
        return getExtra(EXTRA_PNR);
    }

    public String getLastName() {
        return getExtra(EXTRA_LAST_NAME);
    }

}
