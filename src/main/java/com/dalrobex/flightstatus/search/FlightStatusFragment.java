/*
 * Hosts the flight status screen. It inflates the root layout, keeps the FlightStatusView found in
 * it, and adds the tabbed search fragment as a child only when no child with that tag exists yet.
 * Dependencies are injected in onCreate from the shared app component, which must be set before
 * the fragment is created. Each view creation also starts a background task that preloads text,
 * date and time formats. Toolbar id, color and localized title reach the base class through
 * overrides.
 */
package com.dalrobex.flightstatus.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.AppComponent;
import o.BaseFragment2;
import o.ComponentHolder;
import o.FragmentHost;
import o.FragmentTransactionHelper;
import o.TextFormatter;
import o.TridionManager;

/**
 * Fragment containing flight tracking cards, when the view is present. It also contains the searchview.
 */

public class FlightStatusFragment extends BaseFragment2 {

    /**
     * Reassigned on every onCreateView; the cast requires tripDetail_view_layout in the layout to
     * be a FlightStatusView.
     */
    FlightStatusView flightStatusView;
    @Inject
    public TridionManager tridionManager;
    @Inject
    public FragmentTransactionHelper fragmentTransactionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ComponentHolder.appComponent;
        // Throws rather than continue with the injected fields left unset.
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.flight_status_layout, container, false);
        flightStatusView = (FlightStatusView) rootView.findViewById(R.id.tripDetail_view_layout);
        // The tag lookup stops a second search fragment being stacked when the child fragment
        // manager already holds one, for example after the view is recreated.
        if (getChildFragmentManager().findFragmentByTag(FlightStatusTabbedSearchParentFragment.TAG) == null) {
            FlightStatusTabbedSearchParentFragment flightStatusTabbedSearchPrentFragment = new FlightStatusTabbedSearchParentFragment();
            FragmentHost childFragmentManager = getChildFragmentManager();
            FragmentTransactionHelper.commitTransaction(childFragmentManager,
                    childFragmentManager.beginTransaction().add(R.id.flight_status_container, flightStatusTabbedSearchPrentFragment, FlightStatusTabbedSearchParentFragment.TAG),
                    true, FlightStatusTabbedSearchParentFragment.TAG);
        }
        // A new task starts on every view creation and returns nothing; its only work is the three
        // TextFormatter preload calls, run off the main thread.
        new BackgroundWarmupTask().execute();
        return rootView;
    }

    @Override
    public final int getToolbarId() {
        return R.id.toolbar_flight_status;
    }

    @Override
    public final int getToolbarColor() {
        return android.R.color.white;
    }

    @Override
    public final String getToolbarTitle() {
        // The title is looked up by key on each call, so it reflects whatever TridionManager
        // returns at that moment.
        return tridionManager.getString("global_nav_panel2d_title");
    }

    final class BackgroundWarmupTask extends AsyncTask<Void, Void, Void> {

        @Override
        @SuppressWarnings("DConcurrentProhibitedMethods")
        protected final Void doInBackground(Void[] params) {
            TextFormatter.preloadFormatters();
            TextFormatter.preloadDateFormats();
            TextFormatter.preloadTimeFormats();
            return null;
        }

        @SuppressWarnings("DEmptyMethod")
        @Override
        protected final void onProgressUpdate(Void[] values) {
        }

        /**
         * Both callbacks are empty, so nothing runs on the main thread once preloading ends.
         */
        @SuppressWarnings("DEmptyMethod")
        @Override
        protected final void onPostExecute(Void result) {
        }
    }

    /**
     * Takes no arguments and does the same as calling the public constructor.
     */
    public static FlightStatusFragment newInstance() {
        return new FlightStatusFragment();
    }
}
