/*
 * Hosts the contact picker fragment under an action bar and leaves with a slide-down animation on
 * home or back. When started with a search intent, it forwards the query to the fragment and then
 * refuses further search requests, so a search result screen cannot open another search.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class PickerContactsListActivity extends BaseActivity {
    ActionBar mActionbar;

    private boolean isSearchResultView = false;

    public void InitActionbar() {
        mActionbar = getActionBar();
        mActionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        mActionbar.setDisplayShowHomeEnabled(true);
        mActionbar.setHomeButtonEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // or Android rejects the request.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        InitActionbar();
        // The fragment is declared in this layout, so it can be looked up only after this call.
        setContentView(R.layout.activity_review_itinerary_contacts);
        final Intent intent = getIntent();

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            final PickerContactsListFragment fragment =
                    ((PickerContactsListFragment) getSupportFragmentManager()
                            .findFragmentById(
                                    R.id.contact_list));
            // Set before the query is passed on, so onSearchRequested already blocks new searches.
            isSearchResultView = true;
            fragment.setSearchQuery(query);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Zero means no enter animation; the leaving screen slides down.
                overridePendingTransition(0, R.anim.slide_down_to_bottom);
                break;
            case R.id.menu_search:
                // When ReviewItineraryUtils.hasHoneycomb() is false, the search dialog opens here
                // and the item still goes on to the superclass.
                if (!ReviewItineraryUtils.hasHoneycomb()) {
                    onSearchRequested();
                }
                // falls through to the default handling
            default:
                isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false keeps the search dialog from opening on a search result screen.
        if (isSearchResultView) {
            return false;
        }
        return super.onSearchRequested();
    }
}
