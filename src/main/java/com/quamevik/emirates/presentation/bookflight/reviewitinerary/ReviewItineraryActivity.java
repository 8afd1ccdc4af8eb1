/*
 * Hosts the review itinerary fragment under a close-style action bar. Unless the search is
 * multi-city, onCreate takes a snapshot of the selected flight's brand and upgrade brand for each
 * leg. Leaving by the close button or by back writes that snapshot back into the cached flight and
 * drops its air price results, which undoes the choices made on this screen. When the activity is
 * started with KEY_PRICE_CHANGED, it first shows a repricing alert with the new currency and total
 * fare. Activity results are forwarded to the fragment by hand.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import java.util.ArrayList;
import java.util.List;

public class ReviewItineraryActivity extends BaseActivity {
    public static final int REVIEW_ITINERARY_REQUEST_CODE = 1;

    /**
     * Boolean intent extra; when it is true, onCreate shows a repricing alert.
     */
    public static final String KEY_PRICE_CHANGED = "com.quamevik.emirates.presentation.bookflight.reviewitinerary.PRICE_CHANGED";
    private ActionBarAcceptClose mActionBar;
    private ReviewItineraryFragment mFragment;
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {


        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose arg0) {

        }


        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose arg0) {
            ReviewItineraryUtils.hideSoftKeyboardInstantly(ReviewItineraryActivity.this
                    .getCurrentFocus());

            if (!FareBrandingUtils.isMultiCitySearch()) {
                restoreSelectedFlightVO();
            }
            finish();
            overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }
    };
    /**
     * Written in onCreate and read by the restore, so it exists whenever isMultiCitySearch is
     * false at both points.
     */
    private BackupSelectedFlightVOClass mBackupSelectedFlightVO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_itinerary);
        // The "RIF" tag lets a re-created activity reuse the fragment the manager restored instead
        // of adding a second one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RIF");
        if (fragment == null) {
            mFragment = new ReviewItineraryFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.review_itinerary_layout, mFragment, "RIF").commit();
        } else {
            mFragment = (ReviewItineraryFragment) fragment;
        }

        if (mActionBar == null) {
            mActionBar = (ActionBarAcceptClose) findViewById(com.jumio.mobile.sdk.R.id.action_bar);
        }

        mActionBar.makeCloseActionbar();
        mActionBar.setListener(actionBarListener);
        // The close button shows a back-arrow icon.
        mActionBar.getCloseButton().setImageResource(R.drawable.icn_back_actionbar);

        mActionBar.setTitle(TridionHelper.getTridionString("FL_ReviewItinerary_title"));

        boolean isPriceChanged = getIntent().getBooleanExtra(KEY_PRICE_CHANGED, false);
        if (isPriceChanged) {
            // The model comes from the cache, so the priced results must already be there when
            // this extra is set.
            ReviewItineraryDetails model = ReviewItineraryUtils.getDataFromCache();
            String currencyCode = model.mainCurrency;
            String totalFare = ReviewItineraryUtils.formatDecimal(model.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare, false);

            String messageOK = TridionHelper.getTridionString("Ticket_Reprising_messComplete");
            String messageCurrencyCode = currencyCode + " " + totalFare;
            // Replaces the span from the first { to the first } with the currency and fare. For
            // example, "Now {price} total" with AED and 1,250.00 reads "Now AED 1,250.00 total".
            // The swap happens only when the first { comes before the first }.
            int indexStart = messageOK.indexOf("{");
            int indexEnd = messageOK.indexOf("}");
            if (indexStart < indexEnd) {
                String subString = messageOK.substring(indexStart, indexEnd + 1);

                messageOK = messageOK.replace(subString, messageCurrencyCode);
            }

            GenericDialogBuilder builder = new GenericDialogBuilder(ReviewItineraryActivity.this);
            builder.setTitle(TridionHelper.getTridionString("FL_ReviewItinerary_RepricingAlertTitle"));
            builder.setMessage(TridionHelper.getTridionString(messageOK));
            builder.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            // OK only dismisses the dialog and cancel does nothing, so the screen stays open
            // either way.
            builder.create().show();


        }

        // Runs on every onCreate, so the snapshot holds the cache as it stands at that moment.
        if (!FareBrandingUtils.isMultiCitySearch()) {
            backupSelectedFlightVO();
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity, but the restore and the exit animation below still run
        // within this call.
        super.onBackPressed();
        if (!FareBrandingUtils.isMultiCitySearch()) {
            restoreSelectedFlightVO();
        }
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_review_itinerary, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the held fragment; onCreate always sets mFragment.
        mFragment.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * For each leg index, stores the leg's upgrade brand and its brandList entry. null is stored
     * where a leg has no upgrade info, so both lists stay aligned with legList.
     */
    private void backupSelectedFlightVO() {
        SelectedFlightVO flight = EmiratesCache.instance().getSelectedFlight();
        mBackupSelectedFlightVO = new BackupSelectedFlightVOClass();
        // brandList must hold at least as many entries as legList.
        for (int i = 0; i < flight.legList.size(); i++) {
            BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo = flight.legList.get(i).upgradeFlightInfo;
            if (upgradeFlightInfo != null) {
                mBackupSelectedFlightVO.listUpgradeFlightBrands.add(upgradeFlightInfo.brandDetailsDTO);
            } else {
                mBackupSelectedFlightVO.listUpgradeFlightBrands.add(null);
            }

            mBackupSelectedFlightVO.listBrandDetailsDTO.add(flight.brandList.get(i));
        }
    }


    /**
     * Writes the snapshot back by index. A leg that now has no upgrade info skips the upgrade
     * brand but still has its brand entry reset.
     */
    private void restoreSelectedFlightVO() {
        SelectedFlightVO flight = EmiratesCache.instance().getSelectedFlight();
        for (int i = 0; i < flight.legList.size(); i++) {
            BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo = flight.legList.get(i).upgradeFlightInfo;
            if (upgradeFlightInfo != null) {
                upgradeFlightInfo.brandDetailsDTO = mBackupSelectedFlightVO.listUpgradeFlightBrands.get(i);
            }

            flight.brandList.set(i, mBackupSelectedFlightVO.listBrandDetailsDTO.get(i));
        }
        // The price results that went with the discarded choices are cleared as well.
        flight.getAirPriceResultsDTO = null;
    }

    /**
     * Two lists aligned by leg index: the upgrade brand for each leg (null where there is none),
     * and the chosen brand for each leg.
     */
    private static class BackupSelectedFlightVOClass {

        public List<BrandDetailsDTO> listUpgradeFlightBrands = new ArrayList<BrandDetailsDTO>();
        public List<BrandDetailsDTO> listBrandDetailsDTO = new ArrayList<BrandDetailsDTO>();

        public BackupSelectedFlightVOClass() {
        }
    }
}
