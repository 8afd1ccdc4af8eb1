/*
 * Shares the text from the "DESCRIPTION" extra on Google+ and reports success or failure to the
 * caller. The API client is built in onCreate with this activity as its connection listener, and
 * onStart calls b() on it. Once connected, the share intent is launched. If connecting fails, a
 * resolution intent is tried first; when none can be started, an error dialog is shown that ends
 * the screen. mFailureResolved and mIntentInProgress carry state from these callbacks into
 * onActivityResult, which decides the outcome.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.j;
import android.view.MenuItem;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.d;
import com.google.android.gms.plus.e;

public class GooglePlusActivity extends j implements
        com.google.android.gms.common.api.b_2.b_3,
        com.google.android.gms.common.api.b_2.c_2 {

    public static final String TEXT_PLAIN = "text/plain";

    private static final int RC_SIGN_IN = 0;

    public static final int REQUEST_CODE = 2000;

    public static final int GOOGLE_PLUS_SUCCESS_RESULT_CODE = 8754;

    public static final int GOOGLE_PLUS_FAILURE_RESULT_CODE = 8755;

    private com.google.android.gms.common.api.b_2 mGoogleApiClient;

    /**
     * Stays true while a resolution intent is out, so further failure callbacks do not launch
     * another. It is cleared in onActivityResult or when launching fails.
     */
    private boolean mIntentInProgress;

    /**
     * Set true only in onConnected, before the share intent starts, so an OK result counts as a
     * finished share rather than a resolved sign-in.
     */
    private boolean mFailureResolved;

    private String mContentDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_plus);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mContentDescription = getIntent().getStringExtra("DESCRIPTION");

        mGoogleApiClient = new com.google.android.gms.common.api.b_2.a_2(this).a((com.google.android.gms.common.api.b_2.b_3) this).a((com.google.android.gms.common.api.b_2.c_2) this).a(d.c).a(d.d).b();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.b();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient.d()) {
            mGoogleApiClient.c();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.b();

    }

    @Override
    public void onConnected(Bundle bundle) {
        // RC_SIGN_IN (0) is reused as the request code for the share itself; mFailureResolved is
        // what tells the two cases apart on return.
        mFailureResolved = true;

        Intent shareIntent = new e.a_2(this)

                .a(TEXT_PLAIN)

                .a((CharSequence) mContentDescription).a();

        startActivityForResult(shareIntent, RC_SIGN_IN);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

        try {
            // check if the connection has any resolution
            if (!mIntentInProgress && result.a()) {
                mFailureResolved = false;
                mIntentInProgress = true;
                startIntentSenderForResult(result.d().getIntentSender(), RC_SIGN_IN, null, 0, 0, 0);
                return;

            }
        } catch (Exception sendIntentException) {
            mIntentInProgress = false;
        }

        // Cancel and dismiss both set result 273 and finish, so every way out of the dialog ends
        // the screen.
        if (!mIntentInProgress) {

            // check google play services availability
            Dialog dialog = com.google.android.gms.common.e.a(result.c(), this, REQUEST_CODE);
            // set the oncancel listener in case user has cancelled the above dialog
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    setResult(273, null);
                    GooglePlusActivity.this.finish();

                }
            });

            // finish as well whenever the dialog is dismissed
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    setResult(273, null);
                    GooglePlusActivity.this.finish();

                }
            });
            dialog.show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mIntentInProgress = false;

        // Example: the share returning RESULT_OK after onConnected gives success. A resolution or
        // dialog request returning RESULT_OK with mFailureResolved false calls b() on the client
        // again. RESULT_CANCELED from any request finishes without setting a result, and other
        // combinations do nothing.
        if (mFailureResolved && resultCode == RESULT_OK) {
            setResult(GOOGLE_PLUS_SUCCESS_RESULT_CODE);
            finish();
        } else if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            mGoogleApiClient.b();

        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mGoogleApiClient.b();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The Up button simply closes the screen without setting a result.
        switch (item.getItemId()) {
            case android.R.id.home:
                GooglePlusActivity.this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}
