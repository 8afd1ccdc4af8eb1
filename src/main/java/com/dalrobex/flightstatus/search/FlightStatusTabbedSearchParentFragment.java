/*
 * Builds the three-tab search area for flight number, route and tracked flights, with titles
 * looked up by key and pages served by FlightStatusPagerAdapter. A page-change listener hides the
 * soft keyboard while the user swipes. On selection it refreshes that page and calls the page
 * fragment's tagging methods through a weak reference held by the adapter. The starting tab
 * depends on how many tracked flights are stored in the cache. On every resume all three pages are
 * refreshed, and the tracked tab gets a new presenter when its results view exists.
 */
package com.dalrobex.flightstatus.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.dalrobex.common.SlidingTabLayout;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.track.TrackedFlightFragment;
import com.dalrobex.storagelayer.database.store.FlightTrackingStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import o.AppComponent;
import o.BaseFragment;
import o.CacheDao;
import o.ColorResolver2;
import o.ComponentHolder;
import o.FlightStatusPagerAdapter;
import o.TrackedFlightPresenter;
import o.TridionManager;

/**
 * Fragment containing tabs for searching by number / by route.
 */
public class FlightStatusTabbedSearchParentFragment extends Fragment {
    /**
     * Recreated in each onCreateView; onResume uses it without a check, so onCreateView must run
     * first.
     */
    FlightStatusPagerAdapter pagerAdapter;
    @Inject
    public TridionManager tridion;
    @Inject
    public CacheDao cacheDAO;
    /**
     * FlightStatusFragment looks this tag up before adding a new instance.
     */
    public static final String TAG = FlightStatusTabbedSearchParentFragment.class.getSimpleName();

    /**
     * Injection runs in the constructor, so any construction of this fragment, including the
     * no-argument one the framework uses on restore, needs ComponentHolder.appComponent set or it
     * throws.
     */
    public FlightStatusTabbedSearchParentFragment() {
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.parent_tab_fragment, container, false);

        // Title order sets tab order: 0 is flight number, 1 is route, 2 is tracked. The hard-coded
        // index 2 used below relies on this order.
        String[] pageTitles = {tridion.getString("flightstatusRewrite.tab.flightNum"),
                tridion.getString("flightstatusRewrite.tab.route"),
                tridion.getString("flightstatusRewrite.tab.trackedTab")};
        // Pages are added to the fragment manager that holds this fragment, not to its child
        // manager.
        pagerAdapter = new FlightStatusPagerAdapter(getFragmentManager(), pageTitles);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // With only three pages, a limit of 3 keeps every page alive while the user swipes between
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        final ViewPager.OnPageChangeListener pagelistener = new ViewPager.OnPageChangeListener() {
            /**
             * Hides the keyboard while the tabs are scrolled.
             *
             * @param position             position of the selected tab
             * @param positionOffset       postion offset
             * @param positionOffsetPixels position offset pixels
             */
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Hiding the keyboard needs a focused view's window token, so nothing happens when
                // no view has focus.
                View currentFocus = ((Activity) getContext()).getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }

            @Override
            public final void onPageSelected(int position) {
                // The refresh happens before the reference lookup, so the page is refreshed even
                // when its fragment cannot be reached.
                pagerAdapter.refreshPage(position);
                // The adapter stores weak references. A missing reference and a cleared referent
                // both leave fragment null, which skips the tagging calls.
                Reference reference = (WeakReference<BaseFragment>) pagerAdapter.fragmentReferences.get(position);
                BaseFragment fragment;
                if (reference != null && reference.get() != null) {
                    fragment = (BaseFragment) reference.get();
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    fragment.tagGtmCommon();
                    fragment.sendBoxeverViewEvent();
                }

            }

            /**
             * hide the keyboard
             *
             * @param state state of view pager
             */
            @Override
            public final void onPageScrollStateChanged(int state) {
                // Repeats the keyboard hiding on every scroll-state change, covering idle and
                // settling as well as dragging.
                View currentFocus = ((Activity) getContext()).getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }

        };

        viewPager.addOnPageChangeListener(pagelistener);

        SlidingTabLayout slidingTabLayout;
        slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tab);
        slidingTabLayout.setDistributeEvenly(true);

        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public final int getTabColor(int position) {
                // Position is ignored, so every tab gets the same color.
                return ColorResolver2.getColor(getContext(), R.color.pricingCalendarPriceTextWhite);
            }
        });

        slidingTabLayout.setCustomTabView(R.layout.custom_tab, R.id.customText, R.id.customIcon);

        slidingTabLayout.setViewPager(viewPager);

        // With any tracked flight, the pager opens on the tracked tab, and the listener's
        // selection callback fires for it. Otherwise the callback is invoked directly for index 0,
        // which refreshes and tags that page without moving the pager.
        int trackedFlights = new FlightTrackingStore(cacheDAO).getNumberOfTrackedFlights();
        // The count is read once per view creation, so a flight tracked later does not change the
        // starting tab until the view is rebuilt.
        if (trackedFlights > 0) {
            viewPager.setCurrentItem(2);
        } else {
            pagelistener.onPageSelected(0);
        }

        return rootView;
    }


    /**
     * Refreshes the tab pages and recreates the presenter of the tracked flights tab.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first one, right after onCreateView has built a
        // fresh adapter.
        pagerAdapter.refreshPage(1);
        pagerAdapter.refreshPage(0);
        pagerAdapter.refreshPage(2);

        // The cast to TrackedFlightFragment relies on index 2 holding the tracked tab.
        Reference reference = (WeakReference<BaseFragment>) pagerAdapter.fragmentReferences.get(2);
        if (reference != null && reference.get() != null) {
            TrackedFlightFragment trackedFlightFragment = (TrackedFlightFragment) reference.get();
            // Without a results view the old presenter is kept, because the new one needs that
            // view. A new presenter also gets a new FlightTrackingStore over that fragment's own
            // cache.
            if (trackedFlightFragment.resultsView != null) {
                trackedFlightFragment.trackedFlightPresenter = new TrackedFlightPresenter(trackedFlightFragment.resultsView,
                        trackedFlightFragment.flightStatusListener, new FlightTrackingStore(trackedFlightFragment.cacheDAO));
            }
        }
    }
}
