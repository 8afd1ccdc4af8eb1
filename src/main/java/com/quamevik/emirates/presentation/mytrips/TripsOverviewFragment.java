/*
 * Shows the list of saved trips and opens the details screen for the trip the user taps.
 * onCreateView injects the Tridion helpers and trips service, inflates a TripsOverviewView and
 * builds a TripsOverviewController around it, and onViewCreated asks the controller to build its
 * views. A tap shows a wait notification, reads the booking reference and surname from the tapped
 * view's tags and asks the service for the stored trip; GetTripCallbackHandler then opens
 * TripDetailsActivity with the found entity or with null. Between onCreate and onDestroy a local
 * broadcast receiver reloads the list on request, and a click flag blocks repeat taps until the
 * next onResume.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Also acts as the controller's listener, receiving its trip selection, notification and booking
 * callbacks.
 */
public class TripsOverviewFragment extends BaseNavigationFragment implements TripsOverviewController.Listener
{
    private static final String TAG = TripsOverviewFragment.class.getSimpleName();
    /**
     * Keys for the extras that launchTripDetailPage puts on the TripDetailsActivity intent.
     */
    public static final String BOOKING_REF = "BOOKING_REF";
    public static final String SURNAME = "SURNAME";
    public static final String TRIPNAME = "TRIPNAME";
    public static final String PNR_DETAILS = "PNR_DETAILS";
    /**The controller of the trips list view.*/
    private TripsOverviewController mController;
    /**
     * Set in onCreateView; onBackPressed and onLeftDrawerStateChange use it.
     */
    private TripsOverviewView mRootView;
    /**To restrict the number of clicks on the view.*/
    private boolean mIgonreFurtherClicks = false;
    /** The Tridion util for Trips*/
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /** The Tridion Manager. */
    @Inject
    protected ITridionManager mTridionManager;

    /** Get the reference to the my trips service. */
    @Inject
    protected IMyTripsService myTripsService;

    /**
     * Set in onTripSelected and read later by launchTripDetailPage when the service callback
     * arrives; the click flag stops a second tap from overwriting them in between.
     */
    private String mBookingRef;
    private String mLastName;
    private String mTripName;
    public static final String MANDATORY = "MANDATORY";

    /**
     * Reloads the trip list through the controller whenever a local broadcast with the action
     * "sendBroadcastForTripListRefresh" arrives.
     */
    private BroadcastReceiver mBCrefreshStatus = new BroadcastReceiver()
    {
        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            // invoking the service to load data
            mController.initiateDataLoading();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With the options menu turned off, the menu inflated in onCreateOptionsMenu is not shown
        // unless something enables it again.
        setHasOptionsMenu(false);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBCrefreshStatus,
                new IntentFilter("sendBroadcastForTripListRefresh"));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Pan mode applies only until onCreateView switches the window to resize mode.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState)
    {
        // Fills the @Inject fields here, before any callback that uses mTridionManager or
        // myTripsService can run.
        EmiratesModule.getInstance().inject(this);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //sets the request orientation to portrait
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getActivity().getActionBar().show();
        getActivity().getActionBar().setIcon(R.drawable.icn_actionbar_mytrips);
        // The layout's root element must be a TripsOverviewView or this cast throws; attachToRoot
        // is false because the fragment manager adds the view itself.
        mRootView = (TripsOverviewView) inflater.inflate(R.layout.mytrips_overview, container, false);
        // Create controller.
        mController = new TripsOverviewController(mRootView, this);
        // create bitmap resources for passengers
        TripUtils.createBitmapReourcesForPassengers(getActivity());

        return mRootView;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The retrieve-trip view is built before the overview.
        mController.createRetrieveTripView();
        mController.createTripOverview();
    }

    /**
     * Called with a callback, when a trip is selected
     * on the list view.
     */
    @Override
    public void onTripSelected(final View view)
    {
        // The first tap sets the flag and every later tap is ignored until onResume clears it, so
        // a double tap opens only one details screen.
        if (!mIgonreFurtherClicks)
        {
            mIgonreFurtherClicks = true;
            showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                    mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");

            // set trip name from selected tile
            try
            {
                // If the tapped view is not a TripOverviewPanel, the cast throws, the error is
                // only printed and mTripName keeps its previous value.
                mTripName = ((TripOverviewPanel) view).getTripName();
            }
            catch (final Exception e)
            {
                e.printStackTrace();
            }

            // fetch trip details
            // booking ref and surname are read from the tags of the selected view
            mBookingRef = (String) view.getTag(R.id.chauffeur_detail_panel_booking_ref);
            mLastName = (String) view.getTag(R.id.passenger_surname);
            // The result comes back through GetTripCallbackHandler, which opens the details screen
            // in every case except onSuccess.
            myTripsService.getTibcoTripFromDB(mBookingRef, mLastName, new GetTripCallbackHandler());
        }
    }

    private void launchTripDetailPage(TripDetailsEntity tripDetailsEntity)
    {
        Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
        intent.putExtra(BOOKING_REF, mBookingRef);
        intent.putExtra(SURNAME, mLastName);
        intent.putExtra(TRIPNAME, mTripName);
        intent.putExtra(PNR_DETAILS, tripDetailsEntity);/*Parcelable*/
        // Brings an existing TripDetailsActivity to the front instead of starting a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        // Hides the wait notification shown in onTripSelected.
        hideGSR();
    }
    @Override
    public void showGSR(GSRNotification.GSR_TYPE messageType, String message, String assistTxt)
    {
        ((GlobalNavigationActivity) getActivity()).showGSR(messageType, message, assistTxt);
    }

    @Override
    public void hideGSR()
    {
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, so a late callback skips hiding
        // instead of throwing.
        if (activity != null)
        {
            ((GlobalNavigationActivity) activity).hideGSR();
        }
    }

    @Override
    public void onPostShowGSR(GSRNotification.OnPostShowGSR callback)
    {
        GlobalNavigationActivity activity = ((GlobalNavigationActivity) getActivity());
        if (activity != null)
        {
            activity.OnPostShowGSR(callback);
        }
    }

    /**
     * Called after the list of trips is loaded.
     * @param trips
     */
    @Override public void tripsLoaded(final TripDTO[] trips)
    {

    }

    @Override
    public void onBookNewTripSelected()
    {
        ((GlobalNavigationActivity) getActivity()).getGlobalNavigationListener().onBookFlightSelect();
    }

    @Override
    public boolean onBackPressed()
    {
        // Passes back handling to the view and returns whether it used the press.
        return mRootView.onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears the click guard when the user comes back, for example from the details screen.
        mIgonreFurtherClicks = false;
        if (mController != null)
        {
            mController.enableClicksOnView();

            // load trips dats silently
            new loadTripsSilently().execute();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        try
        {
            // get existing handle of fragment
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Looks for the nested fragment with the id trips_overview_cu and removes it when this
            // view goes away; any exception, such as a null activity, is caught and ignored.
            Fragment fragment = fragmentManager.findFragmentById(R.id.trips_overview_cu);

            if (fragment != null)
            {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_managebooking, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onLeftDrawerStateChange(final boolean isOpen)
    {
        // Only opening the drawer acts: focus is cleared and trip name editing ends so no edit
        // stays open behind the drawer.
        if (isOpen)
        {
            mRootView.clearFocus();
            mController.disableTripNameEditMode();
        }
    }

    @Override
    public void onLeftDrawerStateClosed(final String sTitle)
    {
        // Does nothing.
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // clean up bitmap resources for passengers
        TripUtils.cleanUpBitmapReourcesForPassengers();
        // Matches the registration in onCreate so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBCrefreshStatus);
    }

    private class loadTripsSilently extends AsyncTask<Void, Void, Void>
    {

        @Override
        protected Void doInBackground(Void... params)
        {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            mController.resetTripDate();
        }
    }

    /**
     * Class that handles events from mytrips service Fetch trip from TIBCO API
     * This class is used to handle network errors or network timeouts, if any
     */
    private class GetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback
    {

        @Override
        public void onSuccess(final TripDetailsEntity entity)
        {
        }

        @Override
        public void onFailure(Exception e)
        {
            // A failed fetch still opens the details screen, with a null entity, so it has only
            // the booking reference, surname and trip name.
            launchTripDetailPage(null);
        }

        @Override
        public void onNetworkFailure()
        {
            // A network failure also opens the details screen with a null entity.
            launchTripDetailPage(null);
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity)
        {
            // Passes the stored trip to the details screen as a Parcelable extra.
            launchTripDetailPage(tripDetailsEntity);

        }
    }

}
