/*
 * A screen that signs a user in with a Skywards ID and password and then lets the device register
 * for push messages. onCreate injects the services, builds a progress dialog and wires two
 * buttons. The register button starts disabled and is enabled only when authentication succeeds.
 * onResume checks Play Services each time the activity comes to the foreground and saves the
 * result in mCanUseGCM, which the register click handler reads before it calls
 * GCMUtilities.registerDevice. Authentication goes through IAuthenticationService with an
 * anonymous callback that handles each possible outcome.
 */
package com.quamevik.emirates.presentation.gcm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.RememberMeService;
import com.quamevik.emirates.database.model.AuthenticationEntity;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.dalrobex.presentation.custom.component.EditText;

import javax.inject.Inject;

public class GCMTestActivity extends Activity {

    /** Members injection */
    @Inject protected IAuthenticationService mAuthenticationService;
    @Inject protected RememberMeService mRememberMeService;

    private boolean mCanUseGCM;
    private Button mRegisterDeviceButton;
    private Button mAuthenticateButton;
    private EditText mSkywardsIdEditText;
    private EditText mPasswordEditText;
    private GCMUtilities mGCMUtilities;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gcmtest);

        //inject members
        EmiratesModule.getInstance().inject(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.progress_dialog_authenticate));
        mProgressDialog.setIndeterminate(true);
        // The user cannot dismiss the dialog, so only the authentication callbacks close it and
        // the user cannot start a second request while one is running.
        mProgressDialog.setCancelable(false);

        mGCMUtilities = new GCMUtilities(this);

        mRegisterDeviceButton = (Button) findViewById(R.id.register_device__button);
        // Registration is offered only after a successful sign-in in this activity instance.
        mRegisterDeviceButton.setEnabled(false);
        mRegisterDeviceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View view) {

                // onResume always runs after onCreate and before the user can click, so this flag
                // holds the most recent Play Services check. When it is false the click does
                // nothing.
                if (mCanUseGCM) {
                    mGCMUtilities.registerDevice();
                }
            }
        });

        mAuthenticateButton = (Button) findViewById(R.id.authenticate_button);
        mAuthenticateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View view) {
                authenticate();
            }
        });


        mSkywardsIdEditText = (EditText) findViewById(R.id.skywardsIdEditText);
        mPasswordEditText = (EditText) findViewById(R.id.passwordEditText);
    }

    private void authenticate(){
        // Every callback dismisses this dialog.
        mProgressDialog.show();
        mAuthenticationService.authenticate(mSkywardsIdEditText.getText(), mPasswordEditText.getText(),
        new IAuthenticationService.AuthenticationServiceCallback() {

            @Override
            public void onSuccess(AuthenticationEntity authenticatedAccount) {
                // Clears the stored entry first and then saves the current field values. The
                // Skywards ID is passed as both the first and the third argument.
                mRememberMeService.forget(false);
                mRememberMeService.remember(mSkywardsIdEditText.getText(), mPasswordEditText.getText(), mSkywardsIdEditText.getText());
                // This is the only place the button is enabled, so every non-success outcome
                // leaves registration unavailable.
                mRegisterDeviceButton.setEnabled(true);
                mProgressDialog.dismiss();
            }

            @Override
            public void onFailure(String message) {
                // Failure outcomes only close the dialog. No message is shown and the button keeps
                // its current state.
                mProgressDialog.dismiss();

            }

            @Override
            public void onInvalidEmail() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onInvalidSkywardsId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onInvalidPassword() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onCancelledSkywardId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onDummySkywardId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onNetworkFailure() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onInactiveSkywardId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onPendingSkywardId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onMergedSkywardId() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onInvalidCredentials() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onSharedEmailAddress() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onSkySurferAccount() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onFamilyMemberAccount() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onUnderAgeAccount() {
                mProgressDialog.dismiss();

            }

            @Override
            public void onApplicationUpgradeError() {
                mProgressDialog.dismiss();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs again on every resume, so the flag follows any change made while the
        // activity was in the background.
        mCanUseGCM = GCMUtilities.checkPlayServices(this);
    }
}
