/*
 * Hosts ReviewItineraryTabFragment under the tag "RIF" and reuses an existing instance when the
 * activity is recreated. The action bar is set up as a close bar, and its close button acts like
 * back. When started with KEY_PRICE_CHANGED set to true, a dialog shows the new total from the
 * cached itinerary. Back moves the fragment from tab 2 to tab 1 to tab 0 and leaves from tab 0.
 * Activity results and PaymentView loading callbacks are forwarded to the fragment, and finishing
 * after a hard failure reopens GlobalNavigationActivity.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;

public class ReviewItineraryTabActivity extends BaseActivity  implements PaymentView.LoadingFragmentData {

    /**
     * Boolean intent extra; when it is absent, it is read as false and no price dialog is shown.
     */
    public static final String KEY_PRICE_CHANGED = "com.quamevik.emirates.presentation.bookflight.reviewitinerary.PRICE_CHANGED";


    /**
     * Set in onCreate; onActivityResult, finish and onLoaded call it directly, so they depend on
     * onCreate having run.
     */
    private ReviewItineraryTabFragment  mFragment;

    private ActionBarAcceptClose        mActionBar;


    // ~ action bar ~ //

    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener() {

        @Override
        public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
            // The keyboard is hidden from the focused view before leaving or changing tabs.
            ReviewItineraryUtils.hideSoftKeyboardInstantly(getCurrentFocus());
            onBackPressed();
        }
        @Override
        public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {

        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_itinerary_tab);

        // Looking the fragment up by tag reuses the one restored after recreation, instead of
        // adding a second fragment to the container.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RIF");

        if (fragment == null) {
            mFragment = new ReviewItineraryTabFragment();            
            getSupportFragmentManager().beginTransaction().add(R.id.review_itinerary_layout, mFragment, "RIF").commit();
        } else {
            mFragment = (ReviewItineraryTabFragment) fragment;
        }


        if(mActionBar == null){
            mActionBar = (ActionBarAcceptClose) findViewById(com.jumio.mobile.sdk.R.id.action_bar);
        }

        mActionBar.makeCloseActionbar();
        mActionBar.setListener(actionBarListener);
        mActionBar.setTitle(TridionHelper.getTridionString("FL_ReviewItinerary_title"));
        mActionBar.getCloseButton().setImageResource(R.drawable.icn_back_actionbar);

        boolean isPriceChanged = getIntent().getBooleanExtra(KEY_PRICE_CHANGED, false);
        if (isPriceChanged){

            ReviewItineraryDetails dataFromCache = ReviewItineraryUtils.getDataFromCache();

            String localCurrency = dataFromCache.mainCurrency;
            String localPrice = ReviewItineraryUtils.formatDecimal(dataFromCache.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare, false);

            String msg = TridionHelper.getTridionString("Ticket_Reprising_messComplete");
                        String curPriceMsg = localCurrency + " " + localPrice;
                        // The first "{" through the first "}" is replaced by the currency and the
                        // price. For example, "New fare is {amount}" becomes "New fare is USD
                        // 1250". If either brace is missing, or "}" comes first, the message stays
                        // as it is.
                        int tagStartPos = msg.indexOf("{");
                        int tagEndPos = msg.indexOf("}");
                        if ( tagStartPos < tagEndPos){
                            msg = msg.replace(msg.substring(tagStartPos, tagEndPos+1), curPriceMsg);
                        }
                        //show price changed dialog.
            GenericDialogBuilder builder = new GenericDialogBuilder(ReviewItineraryTabActivity.this);
            builder.setTitle(TridionHelper.getTridionString("FL_ReviewItinerary_RepricingAlertTitle"));
                        builder.setMessage(TridionHelper.getTridionString(msg));
                        builder.setPositiveButton(
                                TridionHelper.getTridionString("FL_SearchResults.Ok.Text"),
                                            new DialogInterface.OnClickListener(){
                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                        int which) {
                                                    dialog.dismiss();
                                                }});
                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            
                            @Override
                            public void onCancel(DialogInterface dialog) {
                            }
                        });
                        builder.create().show();
        }
    }

    @Override
    public void onBackPressed() {

        // Without a fragment the tab stays 0, so back simply leaves the activity.
        int tab = 0;
        // ~ check which was last stage of current tab ~ //
        if(mFragment != null){
            tab =  mFragment.getCurrentTap();
        }

        switch (tab) {
            case 0:
                // Leaving from the first tab clears isHoldMyFare in the cached itinerary and uses
                // a slide-down exit animation.
                ReviewItineraryUtils.getDataFromCache().isHoldMyFare = false;       //auto set holdMyFare = false when back
                super.onBackPressed();
                overridePendingTransition(0, R.anim.slide_down_to_bottom);
                break;

            case 1:
            case 2:
                // Tabs 1 and 2 go back one tab without leaving; tab values outside 0 to 2 are
                // ignored.
                tab--; 
                mFragment.setTab(tab);
                break;

            default:
                break;
        }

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the fragment handle results for requests started from the activity.
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {

        // After a hard failure, GlobalNavigationActivity is brought to the front. CLEAR_TOP
        // removes the activities above it and SINGLE_TOP reuses the existing instance; then this
        // activity finishes as usual.
        if(mFragment.isHardFailure())
        {
            Intent i = new Intent(ReviewItineraryTabActivity.this, GlobalNavigationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }

        super.finish();
    }

    @Override
    public void onLoaded(String loadingId) {
        // Loading-finished callbacks from PaymentView are passed straight to the fragment.
        mFragment.onLoaded(loadingId);
        
    }

}
