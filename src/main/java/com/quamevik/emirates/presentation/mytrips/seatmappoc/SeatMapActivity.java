/*
 * Hosts the seat map screen. onCreate attaches a SeatMapFragment built from request params in the
 * launching intent, or reuses one found by tag, and then wires the accept/close action bar. Close
 * hands the activity's changedSeats map to the fragment's presenter and sets a result that carries
 * it. Accept reads the selection from the presenter's seat view. When every adult passenger has a
 * seat, it joins the changed seats and passenger data into comma-separated lists and sends one
 * change-seat request, with success and error consumers bound to the presenter. The fragment reads
 * and writes this activity's progress bar, action bar, flightDetails and changedSeats fields
 * directly.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.common.MaterialProgressBar;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.Entities.SeatMapEntity;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import core.ActivityComponent;
import core.ActivityTransitionHelper;
import core.ChangeSeatErrorConsumer;
import core.ChangeSeatSuccessConsumer;
import core.DialogMaker;
import core.MyTripsUtils;
import core.SeatMapPresenter;
import core.Trace;
import core.TridionManager;
import core.TripDateUtils;
import o.aQB;
import o.aQM;
import o.aQn;
import o.aQp;
import o.aRj;
import o.aWc;
import o.aWk;
import o.aXn;

public class SeatMapActivity extends BaseActivity
{
    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public TridionManager mTridionManager;
    /**
     * Set in onCreate. The fragment's Screen callbacks use it to change the title and the accept
     * button.
     */
    ActionBarAcceptClose acceptActionBar;
    /**
     * The fragment currently shown. A next-flight dialog in the fragment can replace it, so the
     * listeners read this field when they run rather than keeping a reference.
     */
    SeatMapFragment seatMapFragment;
    /**
     * Holds changed seats keyed by firstName_lastname_legId. It is merged from the presenter by
     * the fragment's saveChangedSeats and returned under the "ChangedSeatList" extra on both close
     * and confirm.
     */
    public HashMap<String, String> changedSeats = new HashMap<>();
    /**
     * The progress bar.
     */
    protected MaterialProgressBar progressBar;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    /**
     * The fragment passes this same map object to its presenter in onViewCreated, so both share
     * one instance.
     */
    Map<String, FlightDetail> flightDetails = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().ˎ();
        }

        setContentView(R.layout.xsf_seat_map_activity_container);

        progressBar = (MaterialProgressBar) findViewById(R.id.progress_bar);



        // After recreation, the fragment manager has already restored the fragment under this tag.
        // Reusing it avoids stacking a second seat map fragment.
        seatMapFragment = (SeatMapFragment) getSupportFragmentManager().findFragmentByTag(SeatMapFragment.FRAGMENT_TAG);

        if (seatMapFragment == null)
        {
            // if null create it
            SeatRequestParams requestParams = getIntent().getParcelableExtra("seatMap_request_params");
            seatMapFragment = SeatMapFragment.newInstance(requestParams,false);

            // The tag must equal SeatMapFragment.FRAGMENT_TAG, or the lookup above will miss the
            // fragment on the next recreation.
            replaceFragment(seatMapFragment, SeatMapFragment.FRAGMENT_TAG);

        }

        acceptActionBar = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        String tittleStr = mTridionManager.getValue("MyTrips.SeatMapTitleText");
        acceptActionBar.setTitle(tittleStr);
        // post queues the listener setup to run later on the UI thread, after onCreate returns,
        // instead of running it here.
        acceptActionBar.post(new Runnable()
        {
            @Override
            public void run()
            {
                acceptActionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener()
                {
                    @Override
                    public void onClose()
                    {
                        // changedSeats can be set to null from outside, so it is rebuilt here to
                        // keep the result extra from being null.
                        if (changedSeats == null)
                        {
                            changedSeats = new HashMap<String, String>();
                        }

                        seatMapFragment.presenter.putChangedSeats(changedSeats);

                        // A fragment opened from the next-flight dialog sets nextFlightRequest.
                        // Closing it then returns result code 9982, the same code
                        // confirmSeatSelection uses. Otherwise it returns RESULT_CANCELED, still
                        // with the seat map attached.
                        if (seatMapFragment.nextFlightRequest)
                        {
                            setResult(9982, new Intent().putExtra("ChangedSeatList", changedSeats));
                        } else
                            setResult(RESULT_CANCELED, new Intent().putExtra("ChangedSeatList", changedSeats));
                    }

                    @Override
                    public void onAccept()
                    {
                        // The presenter is read from the current fragment at click time, so a
                        // fragment swapped in for the next flight is used.
                        SeatMapPresenter presenter = seatMapFragment.presenter;
                        SeatMapEntity seatData = presenter.seatMapView.getSeatData();
                        // If the seat map reports that seat selection is closed, an error dialog
                        // is shown and nothing is sent.
                        if (seatData != null && seatData.isSeatSelectedClosed())
                        {
                            presenter.screen.showErrorDialog(presenter.tridionManager.getValue("Error_Preseating_Closed"));
                            return;
                        }
                        ArrayList adultPassengers = presenter.seatMapView.getAdultPassengerList();
                        Dictionary selectionMap = presenter.seatMapView.getSelectionMap();
                        // every adult passenger has a seat selected
                        if (!selectionMap.isEmpty() && selectionMap.size() == adultPassengers.size())
                        {
                            // This branch runs only when the selection map is non-empty and has
                            // exactly one entry per adult passenger. For example, 2 adults and 2
                            // selections go ahead, while 2 adults and 1 selection fall through to
                            // the warning check below. The presenter's changedSeats is reset so
                            // that only changes from this accept are kept.
                            presenter.changedSeats = new HashMap<String, String>();
                            ArrayList passengers = presenter.seatMapView.getAdultPassengerList();
                            Dictionary selectedSeats = presenter.seatMapView.getSelectionMap();
                            // The flight detail is found in the trips session data. Its legId is
                            // the key into each passenger's mainClassMap and seatMap.
                            FlightDetail flightDetail = presenter.findFlightDetail(presenter.sessionHandler.trips.getResponse()
                                    .getMyTripsDomainObject().tripDetails.getTripsFlightDetails());
                            // The cabin class sent in the request comes only from the first
                            // passenger's class on this leg.
                            String cabinClass = ((Passenger) passengers.get(0)).mainClassMap.get(String.valueOf(flightDetail.legId));
                            SeatMapEntity currentSeatData = presenter.seatMapView.getSeatData();
                            String deptDestination = flightDetail.deptDestination;
                            String flightNumber = MyTripsUtils.formatFlightNumber(presenter.requestParams.getFlightNo());
                            StringBuilder firstNames = new StringBuilder();
                            StringBuilder lastNames = new StringBuilder();
                            StringBuilder newSeats = new StringBuilder();
                            StringBuilder oldSeats = new StringBuilder();
                            StringBuilder paxRefs = new StringBuilder();
                            // Counts the passengers whose seat differs from the saved one. A
                            // separator is added before every entry after the first, so the five
                            // lists stay aligned by position.
                            int changedCount = 0;
                            for (int i = 0; i < passengers.size(); i++)
                            {
                                Passenger passenger = (Passenger) passengers.get(i);
                                PaxResponse.Rec.Pax matchedPax = null;
                                // Takes the first pax in the check-in response that matches either
                                // this passenger's ticket or passenger details. Its ref fills the
                                // paxRefs list.
                                for (PaxResponse.Rec.Pax pax : presenter.checkInTrips.getResponse().getMyTripsDomainObject().paxResponse.rec.pax)
                                {
                                    if (MyTripsUtils.matchesTicket(pax.etk, passenger) || MyTripsUtils.matchesPassenger(passenger, pax))
                                    {
                                        matchedPax = pax;
                                        break;
                                    }
                                }
                                // The selection map is keyed by the Passenger object itself. A
                                // passenger with no entry gets an empty new seat.
                                SeatMapEntity.Seat seat = (SeatMapEntity.Seat) selectedSeats.get(passenger);
                                String newSeat;
                                if (seat != null)
                                {
                                    // Seat numbers under four characters go through
                                    // formatSeatNumber. Longer ones are used as they are, so both
                                    // sides of the comparison below share one format.
                                    if (seat.seatNumber.length() < 4)
                                    {
                                        newSeat = SeatMapPresenter.formatSeatNumber(seat.seatNumber);
                                    } else
                                    {
                                        newSeat = seat.seatNumber;
                                    }
                                } else
                                {
                                    newSeat = "";
                                }
                                String savedSeat = passenger.seatMap.get(String.valueOf(flightDetail.legId));
                                // A missing or blank saved seat is formatted from the string
                                // "false" instead of being left empty.
                                String oldSeat = SeatMapPresenter.formatSeatNumber(savedSeat != null && savedSeat.trim().length() > 0 ? savedSeat : "false");
                                // The comparison ignores case. Passengers whose formatted old and
                                // new seats are equal are left out of every list.
                                if (!oldSeat.equalsIgnoreCase(newSeat))
                                {
                                    if (changedCount++ > 0)
                                    {
                                        firstNames.append(",");
                                        lastNames.append(",");
                                        oldSeats.append(",");
                                        newSeats.append(",");
                                        paxRefs.append(",");
                                    }
                                    oldSeats.append(oldSeat);
                                    String changedSeat = "";
                                    if (newSeat != null && newSeat.startsWith("0"))
                                    {
                                        changedSeat = newSeat.replaceFirst("0", "").trim();
                                    }
                                    // Records the change under firstName_lastname_legId, for
                                    // example "Ann_Lee_2". The value is the new seat with its
                                    // first "0" removed, but only when the seat starts with "0",
                                    // so "012A" becomes "12A". Any other seat is stored as an
                                    // empty string.
                                    presenter.changedSeats.put(passenger.firstName + "_" + passenger.lastname + "_" + flightDetail.legId, changedSeat);
                                    newSeats.append(newSeat);
                                    firstNames.append(passenger.firstName);
                                    firstNames.append(passenger.title);
                                    lastNames.append(passenger.lastname);
                                    String previousSeat = passenger.seatMap.get(String.valueOf(flightDetail.legId));
                                    SeatMapPresenter.getSeatChangeType(currentSeatData, previousSeat != null && previousSeat.trim().length() > 0 ? "true" : "false");
                                    passenger.seatStatusMap.get(String.valueOf(flightDetail.legId));
                                    // One pax ref is appended per changed passenger, so paxRefs
                                    // stays in step with the other lists.
                                    paxRefs.append(matchedPax.ref);
                                }
                            }
                            // With no changed passengers, newSeats is empty and the flow skips the
                            // request and goes to confirmSeatSelection. A single changed seat such
                            // as "12A" is already longer than one character.
                            if (newSeats.length() > 1)
                            {
                                Calendar tripStart = TripDateUtils.parseDate(flightDetail.tripStartDate);
                                // Formats the trip start date as day, short month and two-digit
                                // year in Locale.US, and upper-cases it below, for example
                                // "05MAR24".
                                String tripDate = new SimpleDateFormat("ddMMMyy", Locale.US).format(tripStart.getTime());
                                String pnr = presenter.sessionHandler.trips.getResponse().getMyTripsDomainObject().tripDetails.getPnr();
                                String changeSeatKey = presenter.getChangeSeatKey();
                                presenter.screen.setProgressVisible(true);
                                // The progress bar is shown on every accept, but the request is
                                // sent only while changeSeatInProgress is false. The flag is set
                                // before the call, so repeated taps send it once.
                                if (!presenter.changeSeatInProgress)
                                {
                                    presenter.changeSeatInProgress = true;
                                    String departureDate = tripDate.toUpperCase();
                                    aQB disposables = presenter.disposables;
                                    MyTripsRepository repository = presenter.changeSeatUseCase.repository;
                                    // The argument order follows changeOlciSeat's parameter list.
                                    // The new, old, paxRefs, first-name and last-name lists are
                                    // all built in the same passenger order.
                                    aQn request = repository.service.changeOlciSeat(deptDestination, departureDate, flightNumber,
                                            newSeats.toString(), oldSeats.toString(), cabinClass, pnr, paxRefs.toString(),
                                            firstNames.toString(), lastNames.toString(), repository.channel, changeSeatKey, "4.0",
                                            "OLCI SeatMap", repository.deviceId, repository.sessionToken);
                                    // The request is wrapped first with the presenter's
                                    // ioScheduler. If aXn.ˊॱ is non-null, the result is passed
                                    // through aXn.ˊ.
                                    aQp subscribeScheduler = presenter.ioScheduler;
                                    aRj.ॱ(subscribeScheduler, "scheduler is null");
                                    aWk subscribed = new aWk<>(request, subscribeScheduler);
                                    aQM subscribeHook = aXn.ˊॱ;
                                    aQn subscribedSource = subscribeHook != null ? (aQn) aXn.ˊ(subscribeHook, subscribed) : subscribed;
                                    // Next it is wrapped with mainThreadScheduler, and the same
                                    // aXn hook check is applied to the result.
                                    aQp observeScheduler = presenter.mainThreadScheduler;
                                    aRj.ॱ(observeScheduler, "scheduler is null");
                                    aQn observed = new aWc<>(subscribedSource, observeScheduler);
                                    aQM observeHook = aXn.ˊॱ;
                                    // The subscription, made with consumers that call back into
                                    // the presenter, is handed to presenter.disposables. The
                                    // fragment calls disposables.ˎ() in onDestroyView.
                                    disposables.ˊ((observeHook != null ? (aQn) aXn.ˊ(observeHook, observed) : observed)
                                            .ॱ(new ChangeSeatSuccessConsumer(presenter), new ChangeSeatErrorConsumer(presenter)));
                                }
                                return;
                            }
                            // Every adult has a seat but nothing differs from the saved seats, so
                            // no request is made.
                            presenter.screen.confirmSeatSelection();
                            return;
                        }
                        // The selection is incomplete. The missing-seats warning appears only if
                        // the user changed something in the seat view. Otherwise the current state
                        // is confirmed.
                        if (presenter.seatMapView.selectionChanged)
                        {
                            presenter.screen.showMissingSeatsWarning();
                            return;
                        }
                        presenter.screen.confirmSeatSelection();
                    }
                });
                // Brings the action bar in front of sibling views so the fragment's view cannot
                // cover it.
                acceptActionBar.bringToFront();
            }
        });

    }

    @Override
    public void performInjection(ActivityComponent injectable)
    {
        injectable.inject(this);
    }

    /**
     * Called from the fragment's setProgressVisible. Hiding uses GONE, so the bar takes no layout
     * space.
     */
    protected final void setProgressVisible(final boolean isVisible)
    {
        if (isVisible)
        {
            progressBar.setVisibility(View.VISIBLE);
        } else
        {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Applies the fade animations on pause, when the activity is left or finished.
        ActivityTransitionHelper.overrideTransition(this, R.anim.ff_half_time_fade_in, R.anim.ff_half_time_fade_out);
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        // Only requests garbage collection and logs a message. The fragment's bitmaps are released
        // separately in its onDestroyView.
        System.gc();
        Trace.debug("onLowMemory -SeatMapActivity.");
    }
}
