/*
 * Hosts one TripDetailFragment and turns the launching intent into the request that fragment
 * loads. Results from screens started from here go through onActivityResult to the fragment's
 * presenter. Some act at once (refresh, reloadTrip, trip name update, broadcasts), and others are
 * deferred through refreshOnResume, which onResume consumes. A trip name change is kept in
 * tripNameChanged and resultIntent and handed back to the caller only on back press. The four
 * fragment callbacks for subtitle and deferred actions all act on the same detailFragment and do
 * nothing unless it exists and is visible.
 */
package com.dalrobex.mytrips.tripdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.view.View;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.ActivityInjector;
import o.AppConfig2;
import o.Analytics2;
import o.BaseActivity;
import o.ColorResolver;
import o.FeatureFlags;
import o.Logger2;
import o.ParentTripUpdateAction;
import o.ReloadTripAction;
import o.ActivityResultReceiver;
import o.TripDetailHost;
import o.TripDetailListener;
import o.TripDetailParams;
import o.TripDetailRequest;

public class TripDetailActivity extends BaseActivity implements TripDetailHost, TripDetailListener, ActivityResultReceiver {

    @Inject
    public AppConfig2 config;
    /**
     * Set in onCreate, either recovered from the fragment manager by tag or newly created;
     * onResume and onBackPressed use it without a null check.
     */
    public TripDetailFragment detailFragment;
    /**
     * Starts true; when false, the next back press with the sheet expanded over one back stack
     * entry skips the slide and resets the flag to true.
     */
    public boolean backPressHandled = true;
    /**
     * Set only by a 2222 result and decides whether back press reports 2222 or 3333.
     */
    boolean tripNameChanged;
    /**
     * Data of the last 2222 result, returned as this activity's result data; null until such a
     * result arrives.
     */
    private Intent resultIntent;
    /**
     * Set by some results so the refresh runs in the next onResume instead of during result
     * delivery.
     */
    private boolean refreshOnResume = false;
    private View snackBarView;

    /**
     * The request goes under EXTRA_TRIP_DETAIL, the key onCreate reads when the extras carry no
     * TripDetailParams.
     */
    public static Intent createIntent(Context context, TripDetailRequest request) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        intent.putExtra("EXTRA_TRIP_DETAIL", request);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493075);
        config.setBoolean("CONTACTS_DETAILS_UPDATED", false);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            throw new NullPointerException("Can't show detail without extras");
        }

        // After recreation the fragment manager restores the fragment under this tag, so looking
        // it up first avoids adding a second copy and rebuilding the request.
        detailFragment = (TripDetailFragment) getSupportFragmentManager().findFragmentByTag("TripDetailActivity");
        if (detailFragment == null) {

            TripDetailRequest request = null;
            // Params take priority over a passed request; reference and last name are upper-cased,
            // so "abc123" and "Smith" become "ABC123" and "SMITH".
            if (TripDetailParams.hasParams(bundle)) {
                TripDetailParams params = new TripDetailParams(bundle);
                request = new TripDetailRequest(params.referenceNumber.toUpperCase(), params.lastName.toUpperCase(), null, null, null, false, false, false, true);
            } else {
                request = (TripDetailRequest) getIntent().getExtras().getSerializable("EXTRA_TRIP_DETAIL");
            }

            detailFragment = TripDetailFragment.newInstance(request);

            if ((getIntent() != null) && (getIntent().getExtras() != null)) {
                // Copied into config only when the fragment is new; false when the extra is
                // absent.
                boolean checkinSuccess = getIntent().getBooleanExtra("CHECKIN_SUCCES", false);
                config.setBoolean("CHECKIN_SUCCESS_PREFRENCES", checkinSuccess);
            }
            addFragment(detailFragment, "TripDetailActivity");
        }

    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public View getViewForSnackBar() {
        if (snackBarView == null) {
            return super.getViewForSnackBar();
        } else {
            return snackBarView;
        }
    }

    @Override
    public void onResume() {
        if (refreshOnResume) {
            // Cleared before refreshing so each qualifying result causes one refresh, issued
            // before super.onResume.
            refreshOnResume = false;
            detailFragment.presenter.refresh();
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned extras are forwarded unchanged as a CONTACT_UPDATED broadcast.
        if (requestCode == 5555 && resultCode == RESULT_OK) {
            Fragment fragment = detailFragment;
            Bundle bundle = data.getExtras();
            fragment.getActivity().sendBroadcast(new Intent().putExtra("CONTACT_EXTRAS", bundle).setAction("android.intent.action.CONTACT_UPDATED"));
        }

        if (FeatureFlags.isEnabled(this)) {
            if (resultCode == 8889) {
                detailFragment.presenter.refresh();
                if (data != null && data.getBooleanExtra("IS_CHECKIN_SUCCESS_AND_MBP_ENABLED", false)) {
                    Analytics2.trackEvent("MyTrips.CheckIn.Successful");
                    Logger2.logment("Sending: %s", "MyTrips.CheckIn.Successful");
                }
            }
        }
        // Checked separately from the else-if chain below, so a matching result still goes on to
        // that chain.
        if (resultCode == 9000 || requestCode == 8754
                || requestCode == 8755) {

            detailFragment.presenter.reloadTrip();
        }

        // Only the first matching branch runs: a 2222 result on request 4097 updates the name and
        // never reaches the paid-seat check.
        if (resultCode == 2222
                && data != null) {
            final String text = data.getStringExtra("TRIP_NAME");
            resultIntent = data;
            detailFragment.setTripName(text);
            tripNameChanged = true;
            detailFragment.presenter.onTripNameUpdated();

        } else if (requestCode == 4097 && detailFragment != null) {
            // With the paid-seat flag set, request 4097 sends the UPDATE_PNR_FOR_PAID_SEATS
            // broadcast and ignores a 9982 result; without it only 9982 reloads.
            if (data != null && data.getBooleanExtra("PAID_SEAT_INTERMEDIATE_SCREEN", false)) {
                Fragment fragment = detailFragment;
                Intent intent = new Intent().setAction("android.intent.action.UPDATE_PNR_FOR_PAID_SEATS");
                fragment.getActivity().sendBroadcast(intent);

            } else {
                if (resultCode == 9982) {
                    detailFragment.presenter.reloadTrip();
                }
            }
        } else if (resultCode == 4444 && detailFragment != null) {
            detailFragment.presenter.reloadTrip();
        } else if (requestCode == 1654 && resultCode == 513) {
            if (detailFragment != null) {
                detailFragment.presenter.reloadTrip();
            }
        } else if (requestCode == 8787
                || (requestCode == 8789 && resultCode == 5565)) {

            // Request 8787 with any result, or 8789 with 5565, defers a refresh to onResume.
            refreshOnResume = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Set first so every exit path carries it: 3333 with null data unless a 2222 result
        // arrived.
        setResult(tripNameChanged ? 2222 : 3333, resultIntent);

        if (isTaskRoot()) {
            startActivity(GlobalNavigationActivity.createHomeIntent(this, 0));
            finish();
        } else {
            // state 3: sheet expanded
            final boolean isSheetExpanded = detailFragment.bottomSheetBehavior.getState() == 3;
            // Expanded sheet with an empty back stack: the press only collapses the sheet and is
            // consumed here.
            if (isSheetExpanded && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                detailFragment.toggleSheet();
                return;
            } else if (isSheetExpanded && getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (backPressHandled) {
                    detailFragment.slideUpButton.slideTo(ColorResolver.dpToPx(90));
                } else {
                    backPressHandled = true;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void setSubtitle(SpannableString subtitle) {
        // Shown only while the fragment is visible with its sheet in state 3; otherwise the call
        // is ignored.
        if (detailFragment != null && detailFragment.isVisible()
                && detailFragment.bottomSheetBehavior.getState() == 3) {
            detailFragment.floatingBoardingPassSubtitle.setText(subtitle);
            detailFragment.floatingBoardingPassSubtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void scheduleDeferred() {
        if (detailFragment != null && detailFragment.isVisible()) {
            detailFragment.deferredRunner.post(new ParentTripUpdateAction(detailFragment));
        }
    }

    @Override
    public final void runDeferredNow() {
        if (detailFragment != null && detailFragment.isVisible()) {
            detailFragment.deferredRunner.postNow(new ReloadTripAction(detailFragment));
        }
    }

    @Override
    public final void hideSubtitle() {
        // Unlike setSubtitle, hiding does not depend on the sheet state.
        if (detailFragment != null && detailFragment.isVisible()) {
            detailFragment.floatingBoardingPassSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showSnackBar(String message) {
        // Always anchors to the container view and ignores any view set through
        // setViewForSnackBar.
        Snackbar.make(findViewById(R.id.container), message, Snackbar.LENGTH_LONG).show();
    }

    public void setViewForSnackBar(View view) {
        snackBarView = view;
    }
}
