/*
 * A fragment for the flight search screen that inflates SearchFlightView, builds a
 * SearchFlightController over it and acts as the controller's listener. The controller calls back
 * to open the airport selector for a route's departure or destination, or to move on to a results
 * screen or the insufficient-miles screen. Airport results return through onActivityResult, tagged
 * with the id of the route that last opened the selector, and are passed to the view. The whole
 * options menu is disabled while a GSR notification shows and is enabled again a second after the
 * notification hides.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorActivity;
import com.quamevik.emirates.presentation.bookflight.search.pastsearch.PastSearchActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileActivity;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;

import java.util.Observable;

import javax.inject.Inject;

public class SearchFlightFragment extends BaseNavigationFragment
        implements SearchFlightController.SearchFlightControllerListener {
    private static final String AIRPORT_CODE = "AIRPORT_CODE";
    /**
     * Sentinel meaning no route has opened the airport selector yet; while it holds, results pass
     * to the view without a route id.
     */
    private static final int CONSTANT_EMPTY_ID = -2;
    /**
     * Milliseconds; used for the delayed steps that enable menu items again.
     */
    private static final int CONSTANT_TIME_DELAY = 1000;
    private static final int CONSTANT_ZERO_NUMBER = 0;
    public static final String SELECTED_ID = "current_id";

    private SearchFlightController mController;
    private SearchFlightView mRoot;
    private EmiratesApplication mApps;
    private EmiratesCache mCache;

    protected Menu mMenu;
    @Inject
    protected IRememberMeService mRememberMeService;
    /**
     * Route id of the last departure or destination request, carried into activity results.
     */
    private int mCurrentSelected = CONSTANT_EMPTY_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // ADJUST_PAN pans the window to keep a focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        FareBrandingUtils.loadLocationDetailsListToCache();
        FareBrandingUtils.loadSkywardLoationDetailsListToCache();
    }

    @Override
    public void onDestroyView() {
        if (mController != null) {
            // Tells the controller that its view is going away before the fragment's view is
            // destroyed.
            mController.setViewActive(false);
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_bookflight, menu);

        menu.findItem(R.id.passed_search).setTitle(
                TridionHelper.getTridionString("FL_SearchScreen.Departure.popOver.latestSearches"));

        // Kept so that enableMenu and disableMenu can reach the items later.
        this.mMenu = menu;
    }

    private void updateOptionsMenu() {
        if (mMenu != null) {
            // Calls the prepare callback directly so it runs again after the items' enabled state
            // changes.
            onPrepareOptionsMenu(mMenu);
        }
    }

    private void enableMenu() {
        if (mMenu != null) {
            for (int i = 0; i < mMenu.size(); ++i) {
                mMenu.getItem(i).setEnabled(true);
            }
            updateOptionsMenu();
        }
    }

    private void disableMenu() {
        if (mMenu != null) {
            for (int i = 0; i < mMenu.size(); ++i) {
                mMenu.getItem(i).setEnabled(false);
            }
            updateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
        case R.id.passed_search:
            // The item stays disabled for CONSTANT_TIME_DELAY, so a quick second tap cannot start
            // PastSearchActivity twice; the runnable enables it again one second later.
            item.setEnabled(false);
            startActivityForResult(new Intent(getActivity(), PastSearchActivity.class), 99);
            // An exit animation id of 0 means the current screen plays no exit animation.
            getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, CONSTANT_ZERO_NUMBER);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    item.setEnabled(true);
                }
            }, CONSTANT_TIME_DELAY);

            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen here, before onViewCreated reads mRememberMeService.
        EmiratesModule.getInstance().inject(this);
        mCache = EmiratesCache.instance();
        mApps = (EmiratesApplication) getActivity().getApplicationContext();
        mRoot = (SearchFlightView) inflater.inflate(R.layout.bookflight_search, container, false);
        // The controller is built after the view is inflated, because it receives mRoot.
        mController = new SearchFlightController(mRoot, this, mApps);

        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mRememberMeService.wasLoggedInAsGuest()) {
            // The guest flag is written in both branches, so a value left by a previous session is
            // overwritten.
            mCache.putSearchFlightGuestToCache(true);
            mRoot.hideMilesView();
        } else {
            mCache.putSearchFlightGuestToCache(false);
        }
        mController.initFlightSearch();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra is added only when a route id is set and data is non-null; for example, after
        // onDepartureResult for route 2, the returned intent gains current_id=2. The view is still
        // called when data is null.
        if (mCurrentSelected != CONSTANT_EMPTY_ID && data != null) {
            data.putExtra(SELECTED_ID, mCurrentSelected);
        }

        mRoot.updateOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.enableClicksOnView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
    }

    @Override
    public void onLeftDrawerStateClosed(String label) {
    }

    @Override
    public void onLeftDrawerStateChange(boolean opened) {
        if (opened) {
            mRoot.clearFocus();
        }
    }

    @Override
    public void onDestinationResult(final RoutePanelSelection selection) {
        // Remembering the route lets onActivityResult tag the selector's result with it; request
        // code 21 marks a destination pick and 12 a departure pick.
        mCurrentSelected = selection.getRouteId();
        mCache.putAirportSelectorToCache("Destination");
        final Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
        intent.putExtra(AIRPORT_CODE, selection.getDestinationSelected());
        intent.putExtra("TITLE",
                TridionHelper.getTridionString("FL_RecentSearch.ArrivalAirport.Text"));
        startActivityForResult(intent, 21);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, CONSTANT_ZERO_NUMBER);
    }

    @Override
    public void onDepartureResult(final RoutePanelSelection selection) {
        mCurrentSelected = selection.getRouteId();
        mCache.putAirportSelectorToCache("Departure");
        final Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
        intent.putExtra(AIRPORT_CODE, selection.getDepartureSelected());
        intent.putExtra("TITLE",
                TridionHelper.getTridionString("FL_searchScreen.departureAirport"));
        startActivityForResult(intent, 12);
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, CONSTANT_ZERO_NUMBER);
    }

    @Override
    public void onSearchFlightResult() {
        boolean isFlexibleSearch = mCache.isFlexibleSearch();
        boolean isSearchResultNoData = false;
        // The no-data flag is read only when its key is present; otherwise it counts as false.
        if (mCache.contains("check_search_result_no_data_key")) {
            isSearchResultNoData = mCache.isSearchResultNoData();
        }

        // A flexible search and a search with no data both go to the flexible results screen; any
        // other search opens the standard results screen.
        if (isFlexibleSearch || isSearchResultNoData) {
            startActivity(new Intent(getActivity(), SearchResultFlexibleActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        } else {
            startActivity(new Intent(getActivity(), SearchResultActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onSearchInsufficientMiles(final SearchFlightController controller) {
        startActivity(new Intent(getActivity(), InsufficientMileActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public void callFragment(Class<? extends Fragment> klass) {
        final FragmentManager fragmentManager = getFragmentManager();
        // Reuses a fragment already registered under the class's simple name, for example
        // "SearchFlightFragment". Otherwise a new one is created through its no-argument
        // constructor, and any failure is rethrown unchecked with the class name.
        Fragment fragment = fragmentManager.findFragmentByTag(createTagFor(klass));
        if (fragment == null) {
            try {
                fragment = klass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot initialize the fragment instance of " + klass.getSimpleName(), e);
            }
        }
        // The replacement in content_frame is not added to the back stack, so Back does not return
        // to the replaced fragment.
        fragmentManager.beginTransaction().disallowAddToBackStack().replace(R.id.content_frame, fragment, createTagFor(klass)).commit();
    }

    private String createTagFor(Class<? extends Fragment> klass) {
        return klass.getSimpleName();
    }

    @Override
    public String getFragmentDefaultTag() {
        return super.getFragmentDefaultTag();
    }

    @Override
    public void showGSR(final GSRNotification.GSR_TYPE type, final String msg, final String deactionMsg) {
        // Skipped when the fragment is detached or the activity is finishing; the host must be a
        // GlobalNavigationActivity because of the cast.
        if (getActivity() != null && !getActivity().isFinishing()) {
            disableMenu();
            ((GlobalNavigationActivity) getActivity()).showGSR(type, msg, deactionMsg);
        }
    }

    @Override
    public void hideGSR() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((GlobalNavigationActivity) getActivity()).hideGSR();
            // Menu items are enabled again CONSTANT_TIME_DELAY after the notification hides, not
            // at once.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    enableMenu();
                }
            }, CONSTANT_TIME_DELAY);
        }
    }
}
