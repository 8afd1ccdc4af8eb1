/*
 * Hosts the upgrade-flight fragment in a single container. On first creation it passes the PNR and
 * surname from the launching Intent to the fragment. On recreation it picks up the fragment the
 * fragment manager restored. Back presses, activity results and loaded-URL callbacks are all
 * forwarded to that fragment, so mFragment must be set in onCreate before any of them can arrive.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class UpgradeFlightActivity extends BaseActivity
        implements PaymentView.LoadingFragmentData {

    public static final String KEY_PNR = "extra_pnr";
    public static final String KEY_SURNAME = "extra_surname";

    private UpgradeFlightFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView; Android throws if it comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        mFragment = new UpgradeFlightFragment();
        Intent receiver = getIntent();
        String pnr = receiver.getStringExtra(KEY_PNR);
        String surname = receiver.getStringExtra(KEY_SURNAME);
        // Only on first creation is a fragment added. After recreation the manager has already
        // restored one, and the instance built above is replaced by the restored one without
        // getting setDetails.
        if (savedInstanceState == null) {
            mFragment.setDetails(pnr, surname);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, mFragment.getFragmentDefaultTag()).commit();
        } else {
            mFragment = (UpgradeFlightFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fragment is notified after the default back handling has run.
        mFragment.onCloseScreenEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so the fragment receives results for requests started through the activity.
        mFragment.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onLoaded(String url) {
        mFragment.onLoaded(url);
    }

}
