/*
 * Activity that hosts MyTripsFrequentFlyerProgrammeFragment for adding or editing a passenger's
 * membership. createIntent packs the booking reference, names and edit flag into extras. On first
 * creation those extras become the fragment's arguments. On re-creation the fragment is found by
 * tag and its arguments are replaced with the bundle saved in onSaveInstanceState. onStart sets up
 * a close-only action bar, and setProgressVisible lets the fragment toggle the shared progress
 * bar.
 */
package com.quamevik.emirates.presentation.mytrips.ffp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.common.MaterialProgressBar;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import javax.inject.Inject;

import o.ActivityInjector;
import o.DialogMaker;
import o.FragmentHost;
import o.KeyboardUtils;
import o.TridionManager;

public class FrequentFlyerProgrammeActivity extends BaseActivity{

    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public TridionManager mTridionManager;

    private MyTripsFrequentFlyerProgrammeFragment frequentFlyerFragment;
    private ActionBarAcceptClose actionBar;

    protected MaterialProgressBar progressBar;

    /**
     * The extra keys must match the ones the fragment reads in onCreateView. is_edit_mode is
     * always true for intents built here.
     */
    public static Intent createIntent(Context context, String bookingRef, String passengerSurname, String firstName, String lastName) {
        Intent intent = new Intent(context, FrequentFlyerProgrammeActivity.class);
        intent.putExtra("BOOKING_REF", bookingRef);
        intent.putExtra("PASSENGER_SURNAME", passengerSurname);
        intent.putExtra("FIRST_NAME", firstName);
        intent.putExtra("LAST_NAME", lastName);
        intent.putExtra("is_edit_mode", true);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(2131493021);

        // Bound here so the bar already exists when the fragment calls setProgressVisible.
        progressBar = (MaterialProgressBar) findViewById(R.id.progress_bar);

        FragmentHost fragmentManager = getSupportFragmentManager();
        // The fragment is added only on first creation. On restore the fragment manager has
        // already re-attached it, and adding it again would create a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            frequentFlyerFragment = new MyTripsFrequentFlyerProgrammeFragment();
            frequentFlyerFragment.setArguments(intent.getExtras());
            // The same tag string is used for the lookup in the restore branch, so the two must
            // stay equal.
            String frequentFlyerProgrammeFragmentTag = "FREQUENT_FLYER_PROGRAMME_FRAGMENT";
            safeFragmentCommit(
                    fragmentManager,
                    fragmentManager.beginTransaction().add(R.id.container, frequentFlyerFragment,
                            frequentFlyerProgrammeFragmentTag), frequentFlyerProgrammeFragmentTag
            );
        } else {
            // restore instance state
            frequentFlyerFragment = (MyTripsFrequentFlyerProgrammeFragment) fragmentManager.findFragmentByTag("FREQUENT_FLYER_PROGRAMME_FRAGMENT");

            // restore fragment instance state with data
            frequentFlyerFragment.getArguments().clear();
            // Clearing first makes the saved bundle replace the old arguments rather than merge
            // with them.
            frequentFlyerFragment.getArguments().putAll(savedInstanceState.getBundle("FREQUENT_FLYER_SAVED_INSTANCE_KEY"));
        }
    }

    @Override
    public void performInjection(ActivityInjector injector) {
        injector.inject(this);
    }

    /**
     * Saves the intent extras, which are the same values the fragment was first given, under the
     * key the restore branch reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // put fragment bundle into instance state for easy retrieval
        outState.putBundle(
                "FREQUENT_FLYER_SAVED_INSTANCE_KEY",
                getIntent().getExtras()
        );

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Configured in onStart, so the title, close-only mode and listener are reapplied each
        // time the activity becomes visible.
        actionBar = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        actionBar.setTitle(mTridionManager.getText("add_ff_add_membership_title"));
        actionBar.showCloseOnly();
        actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
            // Left empty because showCloseOnly leaves close as the only action.
            @Override
            public void onAccept() {
                // Do nothing
            }

            @Override
            public void onClose() {
                // Closing finishes without setting a result.
                finish();
            }
        });

        actionBar.bringToFront();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard for whichever view has focus when the activity pauses.
        KeyboardUtils.hideKeyboard(getCurrentFocus());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets the progress bar visible or invisible.
     * @param visible flag to set the progress bar
     */
    protected final void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
