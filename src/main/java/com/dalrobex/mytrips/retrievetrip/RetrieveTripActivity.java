/*
 * Hosts the retrieve-trip flow by showing RetrieveTripFragment as a dialog. That fragment gets two
 * lists, each pairing a PNR with the passenger last name or with the trip image. The lists come
 * from intent extras, or, when either extra is missing, from the TripListResponse returned by a
 * ServiceCall built from the Skywards repository's config and token. A retrieve result makes the
 * activity show the rename dialog, whose fragment and presenter read and write the public trip
 * fields here and call openTripDetail to start TripDetailActivity for a result. onPnrResponse
 * resumes a rename request left pending. The trip fields and rename flag are saved and restored
 * across recreation, and any returning activity result finishes this activity.
 */
package com.dalrobex.mytrips.retrievetrip;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.NameValuePair;
import com.dalrobex.mytrips.tripdetail.TripDetailActivity;
import com.dalrobex.network.services.mytrips.servermodel.BookedTrip;
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import o.ActivityInjector;
import o.Analytics;
import o.FragmentHost;
import o.Logger;
import o.RenamePresenter;
import o.ServiceCall;
import o.ServiceConfig;
import o.SkywardsRepository;
import o.TripDetailRequest;

public class RetrieveTripActivity extends BaseActivity implements
        RetrieveTripFragment.ResultListener {

    RetrieveTripFragment tripFragment;
    public boolean               pnrResponseReceived;
    public String pnrStatusText;



    public String  tripImageCode;
    protected boolean             renameScreenActive;
    private RetrieveRenameTripFragment renameTripFragment;

    public String pnrError;
    public String    tripName;
    String                                          tripLastName;
    public String                                   tripPnrRef;
    public boolean                               tripNameChanged;

    @Inject
    public SkywardsRepository skywardServicesRepository;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_trip);
        ArrayList<NameValuePair> allPnrInTripList = null, allTripImageInTripList = null;

        // Both extras must be present; if only one is, the lists are rebuilt from the service
        // instead.
        if (getIntent().hasExtra("ALL_PNR_IN_TRIP_LIST") &&
                getIntent().hasExtra("ALL_PNR_IMAGE_IN_TRIP_LIST")) {

            allPnrInTripList = getIntent().getParcelableArrayListExtra("ALL_PNR_IN_TRIP_LIST");
            allTripImageInTripList = getIntent().getParcelableArrayListExtra("ALL_PNR_IMAGE_IN_TRIP_LIST");

        } else {

            allPnrInTripList = new ArrayList<>();
            allTripImageInTripList = new ArrayList<>();
            // The repository must already have been injected through performInjection.
            final SkywardsRepository skywardsRepository = this.skywardServicesRepository;

            final ServiceConfig config = skywardsRepository.config;
            String token = skywardsRepository.getToken();

            // The call is made right here in onCreate, and its result may be null, which the check
            // below handles.
            TripListResponse tripListResponse = new ServiceCall<>(config.baseUrl,
                    config.endpoint, token, TripListResponse.class).execute();

            // Any missing level of the response leaves both lists empty instead of failing.
            if ((tripListResponse != null && tripListResponse.response != null) && tripListResponse.response.skywardsDomainObject != null &&
                    tripListResponse.response.skywardsDomainObject.tripListVO != null &&
                    tripListResponse.response.skywardsDomainObject.tripListVO.trips != null) {

                BookedTrip[] bookedTripArray = tripListResponse.response.skywardsDomainObject.tripListVO.trips;
                if (null != bookedTripArray && bookedTripArray.length > 0) {

                    Logger.log("Size = %s", bookedTripArray.length);
                    for (BookedTrip bookedTrip : bookedTripArray) {
                        // Skipping incomplete trips keeps the two lists aligned and keyed by the
                        // same PNR; with trips A (complete), B (no tripDetail) and C (complete),
                        // both lists hold entries for A and C only.
                        if (null != bookedTrip && null != bookedTrip.pnrInfo && null != bookedTrip.tripDetail) {
                            NameValuePair lastName = new NameValuePair(bookedTrip.pnrInfo.pnr,
                                    bookedTrip.pnrInfo.paxLastName);

                            NameValuePair tripImage = new NameValuePair(bookedTrip.pnrInfo.pnr,
                                    bookedTrip.tripDetail.tripImage);

                            allPnrInTripList.add(lastName);
                            allTripImageInTripList.add(tripImage);
                        }
                    }
                }
            }
        }


        // Both fragments are new on every onCreate. After recreation the retrieve fragment is
        // replaced by the instance found by tag, and so is renameTripFragment when one was restored.
        tripFragment = new RetrieveTripFragment();
        renameTripFragment = new RetrieveRenameTripFragment();

        if (savedInstanceState == null) {
            // Only a first creation shows the dialog and tracks the access event; the class-name
            // tag is how later code finds the fragment again.
            tripFragment.show(getSupportFragmentManager(), tripFragment.getClass().getName());
            Analytics.track("MyTrips.TripsListAddBooking.Accessed");
            Logger.log("Sending: %s", "MyTrips.TripsListAddBooking.Accessed");
        } else {
            tripFragment = (RetrieveTripFragment) getSupportFragmentManager().findFragmentByTag(tripFragment.getClass().getName());
            final RetrieveRenameTripFragment restoredRenameFragment = (RetrieveRenameTripFragment) getSupportFragmentManager()
                    .findFragmentByTag(renameTripFragment.getClass().getName());
            // A rename dialog that survived recreation replaces the fresh instance, so
            // onRetrieveResult and onPnrResponse act on the visible one.
            if (null != restoredRenameFragment) {
                renameTripFragment = restoredRenameFragment;
            }
            // These keys match the ones written in onSaveInstanceState.
            pnrResponseReceived = savedInstanceState.getBoolean("isPnrResponseReceived");
            pnrError = savedInstanceState.getString("mPnrError");
            tripName = savedInstanceState.getString("TRIP_NAME");
            tripImageCode = savedInstanceState.getString("TRIP_IMAGE_CODE");
            renameScreenActive = savedInstanceState.getBoolean("isRenameScreenActive");
            tripLastName = savedInstanceState.getString("TRIP_LAST_NAME");
            tripPnrRef = savedInstanceState.getString("TRIP_PNR_REF");
        }

        //Set list that has Last Name for each Pnr
        tripFragment.pnrList = allPnrInTripList;
        //Set list that has Trip Image for each Pnr
        tripFragment.tripImageList = allTripImageInTripList;
        //Set The result Listener
        tripFragment.resultListener = this;
    }

    @Override
    public void performInjection(final ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPnrResponseReceived", pnrResponseReceived);
        outState.putString("mPnrError", pnrError);
        outState.putString("TRIP_NAME", tripName);
        outState.putString("TRIP_IMAGE_CODE", tripImageCode);
        outState.putBoolean("isRenameScreenActive", renameScreenActive);
        outState.putString("TRIP_LAST_NAME", tripLastName);
        outState.putString("TRIP_PNR_REF", tripPnrRef);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Every new intent replaces the retrieve dialog with a new one under the same tag.
        final RetrieveTripFragment previousFragment = tripFragment;
        // The replacement inherits the previous lists, and the old dialog is dismissed only if it
        // is still added.
        tripFragment = new RetrieveTripFragment();
        if (null != previousFragment) {
            tripFragment.pnrList = previousFragment.pnrList;
            tripFragment.tripImageList = previousFragment.tripImageList;
            if (previousFragment.isAdded()) {
                previousFragment.dismiss();
            }
        }
        tripFragment.resultListener = this;
        tripFragment.show(getSupportFragmentManager(), tripFragment.getClass().getName());

    }

    public final void onPnrResponse(final boolean isPnr) {
        // The flag is stored first because the rename fragment's onRenameDismissed reads it. A
        // pending presenter request then either completes a requested skip or continues with
        // onRenameAttached; with no request pending, only the flag changes.
        pnrResponseReceived = isPnr;
        if (null != renameTripFragment) {
            final boolean isPresenterActive = null != renameTripFragment
                    && null != renameTripFragment.renamePresenter
                    && renameTripFragment.renamePresenter.requestPending;
            if (isPresenterActive) {
                Logger.log("execute rename requeest");
                final RenamePresenter presenter = renameTripFragment.renamePresenter;
                if (presenter.skipRequested) {
                    presenter.skipRename();
                    return;
                }
                presenter.onRenameAttached();
            }
        }
    }

    public final void setRenameActive(final boolean renameScreenActive) {
        this.renameScreenActive = renameScreenActive;
    }

    public final boolean isRenameActive() {
        return renameScreenActive;
    }

    public final void openTripDetail(final boolean firstTime) {
        // The request is built from the current trip fields, so tripName and tripNameChanged must
        // be set before this call, as onSubmit does.
        final Intent tripDetailIntent = TripDetailActivity.createIntent(this, new TripDetailRequest(tripPnrRef, tripLastName, tripName, tripImageCode, null, tripNameChanged, true, firstTime, false));
        startActivityForResult(tripDetailIntent, 0);
    }

    @Override
    public final void onRetrieveResult(final FragmentHost host) {
        // Repeated retrieve results do not show the rename dialog a second time; they are only
        // logged.
        if (!renameTripFragment.isAdded()) {
            renameTripFragment.show(host, renameTripFragment.getClass().getName());
        } else {
            Logger.log("Already added");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1111 is passed on when the detail screen returned it or when the retrieve
        // presenter marked its data as changed; the activity finishes for any result.
        if (resultCode == 1111 || (null != tripFragment && null != tripFragment.presenter && tripFragment.presenter.dataChanged)) {
            setResult(1111);
        }
        finish();
    }

}
