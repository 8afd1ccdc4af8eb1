/*
 * Hosts the contact fragment under an action bar that has only a close button, and lets the
 * fragment show and hide a notification banner through the GSR fragment in its layout. Two intent
 * extras change how it exits. The upgrade flag, which newIntent always sets, makes it return
 * RESULT_OK. The chauffeur-drive flag makes it override the exit transition.
 */
package com.quamevik.emirates.presentation.contactus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;

import common.ActivityInjector;
import common.TridionManager;

public class ContactEmiratesActivity extends BaseActivity {
    @Inject
    public TridionManager tridionManager;
    boolean isFromUpgrade;
    protected GSRUpdateFragment gsrFragment;
    boolean isFromChauffeurDrive;

    /**
     * Callers that use this factory always get the upgrade flag, so they receive RESULT_OK when
     * the screen closes.
     */
    public static Intent newIntent(Context context) {
        final Intent intent = new Intent(context, ContactEmiratesActivity.class);
        intent.putExtra("extra_from_upgrade_activity", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493021);
        // The tag check stops a second fragment from being added when the activity is recreated
        // and the framework has already restored the first one.
        if (((ContactEmiratesFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTACT_EMIRATES")) == null) {
            addFragment(new ContactEmiratesFragment(), "TAG_CONTACT_EMIRATES");
        }

        // showNotification and dismissNotification use this reference without a null check, so the
        // content view must contain the gsr_fragment.
        gsrFragment = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment);
        isFromUpgrade = getIntent().getBooleanExtra("extra_from_upgrade_activity", false);
        isFromChauffeurDrive = getIntent().getBooleanExtra("IS_FROM_CHAUFFEUR_DRIVE", false);
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ActionBarAcceptClose actionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        actionBarAcceptClose.setTitle(tridionManager.getText("cm_myskyward_item2"));
        actionBarAcceptClose.setAcceptButtonVisibility(false);
        actionBarAcceptClose.setCloseButtonVisibility(true);
        // The close button was just made visible, so the title gets START gravity here. CENTER
        // would apply only if that button were hidden.
        int marginLeft = actionBarAcceptClose.getCloseButton().getVisibility() == View.VISIBLE ? Gravity.START : Gravity.CENTER;
        actionBarAcceptClose.getTitleView().setGravity(marginLeft);
        actionBarAcceptClose.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
            @Override
            public void onClose() {
                if (isFromUpgrade) {
                    // The result is set before finish so that the calling screen receives it.
                    setResult(RESULT_OK);
                }
                finish();
                if (ContactEmiratesActivity.this.isFromChauffeurDrive) {
                    // The transition override comes after finish and affects only this exit. An
                    // enter value of 0 means no enter animation.
                    overridePendingTransition(0, 2130772012);

                }
            }

            @Override
            public void onAccept() {
            }

        });
    }

    @Override
    public void onBackPressed() {
        // This mirrors the close-button path so the back key and close give the same result and
        // transition.
        if (isFromUpgrade) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
        if (ContactEmiratesActivity.this.isFromChauffeurDrive) {
            overridePendingTransition(0, 2130772012);
        }
    }

    /**
     * Delegates to the GSR fragment's notification. It also sets the localized pull-to-dismiss
     * hint each time a message is shown.
     */
    public final void showNotification(GSRNotification.Type type, String message) {
        GSRUpdateFragment fragment = gsrFragment;
        fragment.notification.show(type, message, null);
        fragment.notification.setPullToDismissText(fragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
    }

    public final void dismissNotification() {
        gsrFragment.notification.hide();
    }

}
