/*
 * Builds the seat map view and its SeatMapPresenter, and implements the presenter's Screen
 * callbacks by driving the hosting SeatMapActivity: its progress bar, action bar, changedSeats map
 * and activity result. Request params and the next-flight flag arrive as arguments through
 * newInstance, and the params are also written to saved state to survive recreation. Dialogs for
 * errors, missing seats and the next flight take their text from Tridion keys, and the confirm and
 * warning paths send GTM events. Many callbacks check that the activity exists, or is also not
 * finishing, before casting it to SeatMapActivity. The seat map bitmaps are recycled in
 * onDestroyView.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import core.ActivityTransitionHelper;
import core.AppComponent;
import core.BaseFragment;
import core.ChangeOlciSeatMapUseCase;
import core.ChauffeurRules;
import core.DialogFactory;
import core.EventTracker;
import core.GtmManager;
import core.InfoDialog;
import core.Injector;
import core.MyTripsService;
import core.RetrieveBoardingPassUseCase;
import core.RetrieveCheckInPaxInfoUseCase;
import core.RetrieveOlciSeatMapUseCase;
import core.SeatMapPresenter;
import core.SeatMapResources;
import core.SessionHandler;
import core.Trace;
import core.TridionManager;
import core.WarningDialogBuilder;
import o.aQp;

public class SeatMapFragment extends BaseFragment implements SeatMapPresenter.Screen
{
    @Inject
    public SessionHandler mSessionHandler;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public ChauffeurRules chauffeurRules;
    @Inject
    public RetrieveOlciSeatMapUseCase retrieveOLCISeatMapUseCase;
    @Inject
    public ChangeOlciSeatMapUseCase changeOLCISeatMapUseCase;
    @Inject
    @Named("ioScheduler")
    public aQp ioScheduler;
    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThreadScheduler;
    @Inject
    public MyTripsService myTripsService;
    @Inject
    public RetrieveBoardingPassUseCase retrieveBoardingPassUseCase;
    @Inject
    public RetrieveCheckInPaxInfoUseCase retrieveCheckInPaxInfoUseCase;

    private static final String ARG_REQUEST_PARAMS = "argument_request_params";
    protected static final String ARG_NEXT_FLIGHT_REQUEST = "argument_next_flight_request";
    /**
     * Created in onViewCreated and used by SeatMapActivity's listeners through this
     * package-private field, so it is null until the view exists.
     */
    SeatMapPresenter presenter;
    public static final String FRAGMENT_TAG = SeatMapFragment.class.getName();
    private SeatRequestParams requestParams;
    /**
     * Holds the class labels set in onCreate and the bitmaps and paints released in onDestroyView.
     */
    private SeatMapResources flightClassLabels;
    /**
     * Read only from the arguments, never from saved state. SeatMapActivity's close handler uses
     * it to choose the result code.
     */
    boolean nextFlightRequest = false;

    /**
     * SeatMapActivity calls this with false when it first attaches the fragment. The next-flight
     * dialog calls it with true.
     */
    public static SeatMapFragment newInstance(SeatRequestParams requestParams,boolean isNextFlight)
    {
        SeatMapFragment selectSeatMapFragment = new SeatMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_REQUEST_PARAMS, requestParams);
        args.putBoolean(ARG_NEXT_FLIGHT_REQUEST, isNextFlight);
        selectSeatMapFragment.setArguments(args);
        return selectSeatMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppComponent component = Injector.component;
        // Injection needs Injector.component to be initialized already. Without it, onCreate
        // throws instead of leaving the injected fields null.
        if (component == null)
        {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.myTripsComponent().inject(this);
        setScreenName("/ MYB / Seat / OLCI Seat Map");
        flightClassLabels = new SeatMapResources();
        // The three labels are loaded before the view is built, because onCreateView passes this
        // object to XSeatMapView.
        flightClassLabels.businessClassLabel = mTridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.Business");
        flightClassLabels.economyClassLabel = mTridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.Economy");
        flightClassLabels.firstClassLabel = mTridionTripsUtils.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.First");

        Bundle args = getArguments();
        // Saved state takes priority for the request params. The arguments are used on first
        // creation.
        if (savedInstanceState != null)
        {
            requestParams = savedInstanceState.getParcelable(ARG_REQUEST_PARAMS);
        } else
        {
            requestParams = args.getParcelable(ARG_REQUEST_PARAMS);
        }
        nextFlightRequest = args.getBoolean(ARG_NEXT_FLIGHT_REQUEST);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only the request params are saved. The next-flight flag comes back from the arguments,
        // which the fragment manager keeps.
        outState.putParcelable(ARG_REQUEST_PARAMS, requestParams);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        EventTracker.track("MyTrips.TripChooseSeat.Accessed");
        Trace.debug("Sending: %s", "MyTrips.TripChooseSeat.Accessed");
        // The view gets the class labels and the selected passenger's current seat from the
        // request params. onViewCreated casts this view back to XSeatMapView.
        return new XSeatMapView(getActivity(), flightClassLabels,requestParams.getSelectedPassgerCurrentSeat());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The presenter receives this fragment as its Screen and uses both injected schedulers.
        // SeatMapActivity later reads presenter.ioScheduler and presenter.mainThreadScheduler when
        // it sends the change request.
        presenter = new SeatMapPresenter(chauffeurRules, mTridionTripsUtils, mTridionManager, mSessionHandler, (XSeatMapView)view, myTripsService,changeOLCISeatMapUseCase,
                retrieveOLCISeatMapUseCase, requestParams, this,nextFlightRequest,mainThreadScheduler,ioScheduler,
                retrieveCheckInPaxInfoUseCase,retrieveBoardingPassUseCase);
        // The host's flightDetails map is shared by reference, not copied into the presenter.
        presenter.flightDetails = ((SeatMapActivity)getActivity()).flightDetails;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Calls ˎ() on the same disposables that SeatMapActivity adds the change-seat subscription
        // to.
        presenter.disposables.ˎ();
        // release the bitmaps and drawing resources of the seat map
        SeatMapResources resources = flightClassLabels;
        // Each bitmap is checked for null before recycle. Dropping the paint references afterwards
        // leaves the resources unusable until a new SeatMapResources is made in onCreate.
        if (resources.availableSeatBitmap != null)
        {
            resources.availableSeatBitmap.recycle();
        }
        if (resources.selectedSeatBitmap != null)
        {
            resources.selectedSeatBitmap.recycle();
        }
        if (resources.occupiedSeatBitmap != null)
        {
            resources.occupiedSeatBitmap.recycle();
        }
        if (resources.blockedSeatBitmap != null)
        {
            resources.blockedSeatBitmap.recycle();
        }
        if (resources.exitRowBitmap != null)
        {
            resources.exitRowBitmap.recycle();
        }
        if (resources.bassinetBitmap != null)
        {
            resources.bassinetBitmap.recycle();
        }
        if (resources.lavatoryBitmap != null)
        {
            resources.lavatoryBitmap.recycle();
        }
        if (resources.galleyBitmap != null)
        {
            resources.galleyBitmap.recycle();
        }
        resources.seatPaint = null;
        resources.selectedSeatPaint = null;
        resources.occupiedSeatPaint = null;
        resources.blockedSeatPaint = null;
        resources.seatTextPaint = null;
        resources.rowTextPaint = null;
        resources.legendTextPaint = null;
        resources.dividerPaint = null;
        resources.cabinLabelPaint = null;
        resources.exitLabelPaint = null;
        resources.wingPaint = null;
    }

    /**
     * Serves both buttons of the next-flight dialog. Positive replaces this fragment with a new
     * one for the same request params flagged as a next-flight request. Any other button confirms
     * the current selection.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (Dialog.BUTTON_POSITIVE == which)
            {
                if (getActivity() != null && !getActivity().isFinishing())
                {
                    SeatMapActivity seatMapActivity = (SeatMapActivity)getActivity();
                    // The activity's seatMapFragment field is updated before the replacement, so
                    // the accept and close listeners use the new fragment.
                    seatMapActivity.seatMapFragment = SeatMapFragment.newInstance(requestParams, true);
                    seatMapActivity.replaceFragment(seatMapActivity.seatMapFragment, FRAGMENT_TAG);
                }
            }
            else
            {
                confirmSeatSelection();
            }
        }
    };

    @Override
    public void showErrorDialog(String errorMessage)
    {
        Activity activity = getActivity();
        SeatMapActivity seatMapActivity;
        // Nothing is shown if the fragment is detached or the activity has no DialogMaker.
        if (activity != null && (seatMapActivity = (SeatMapActivity)activity).dialogMaker != null)
        {
            InfoDialog.Builder builder = seatMapActivity.dialogMaker.newBuilder();
            builder.message = errorMessage;
            builder.buttonKey = "booking.offline_dialog.OK";
            InfoDialog noInernetSdialog = builder.build();
            Dialog showDialog = noInernetSdialog.createDialog();

            // Sets the dialog's layout direction from the locale, so right-to-left locales are
            // mirrored.
            showDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            showDialog.show();
        }
    }


    @Override
    public void setProgressVisible(boolean isVisible)
    {
        if (getActivity() != null)
        {
            ((SeatMapActivity)getActivity()).setProgressVisible(isVisible);
        }
    }

    @Override
    public void enableAcceptButton()
    {
        if (getActivity() != null && !getActivity().isFinishing())
            ((SeatMapActivity)getActivity()).acceptActionBar.setEnableAcceptButton(true);
    }

    @Override
    public void setHeaderTitle(String title)
    {
        if (getActivity() != null && !getActivity().isFinishing())
            ((SeatMapActivity)getActivity()).acceptActionBar.setTitle(title);
    }

    @Override
    public void confirmSeatSelection()
    {
        // GTM events are sent only when the presenter recorded at least one changed seat. Both
        // events report the number of changed entries.
        if (presenter.changedSeats != null && presenter.changedSeats.size() > 0) // sending OLCI info only when seats have changed
        {
            // GtmManager.instance is created lazily. If its gtmUtilities were never set, this path
            // throws a NullPointerException, both here and again before the second event.
            if (GtmManager.instance == null)
            {
                GtmManager.instance = new GtmManager();
            }
            GtmManager gtmManager = GtmManager.instance;
            if (gtmManager.gtmUtilities == null)
            {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
            gtmManager.gtmUtilities.onServiceNameMYB("Seat selection",presenter.changedSeats.size());
            if (GtmManager.instance == null)
            {
                GtmManager.instance = new GtmManager();
            }
            GtmManager paxCountManager = GtmManager.instance;
            if (paxCountManager.gtmUtilities == null)
            {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
            paxCountManager.gtmUtilities.onServicePaxCountMYB(presenter.changedSeats.size());

        }
        if (getActivity() != null && !getActivity().isFinishing())
        {
            SeatMapActivity seatMapActivity = (SeatMapActivity)getActivity();
            if (seatMapActivity.changedSeats == null)
            {
                seatMapActivity.changedSeats = new HashMap<String, String>();
            }
            // Hands the activity's changedSeats map to the presenter, then returns it with result
            // code 9982. The activity is not finished here; closeScreen does that.
            seatMapActivity.seatMapFragment.presenter.putChangedSeats(seatMapActivity.changedSeats);

            seatMapActivity.setResult(9982, new Intent().putExtra("ChangedSeatList", seatMapActivity.changedSeats));
        }
    }

    @Override
    public void closeScreen()
    {
        if (getActivity() != null && !getActivity().isFinishing())
        {
            // The activity is finished first, then the exit transition is overridden, with no
            // enter animation and the given animation resource for exit.
            Activity activity = (SeatMapActivity)getActivity();
            activity.finish();
            ActivityTransitionHelper.overrideTransition(activity, 0, 2130772008);
        }
    }

    @Override
    public void saveChangedSeats()
    {
        if (getActivity() != null && !getActivity().isFinishing())
        {
            // Keys are firstName_lastname_legId, so a later change for the same passenger and leg
            // replaces the earlier value in the activity's map.
            HashMap<String, String> selectedSeats = presenter.changedSeats;
            ((SeatMapActivity)getActivity()).changedSeats.putAll(selectedSeats);
        }
    }

    @Override
    public void showMissingSeatsWarning()
    {
        Activity activity = getActivity();
        String title = mTridionManager.getValue("MyTrips_Seat_SelectionWarning_Title");
        String btnText = mTridionManager.getValue("MyTrips_Seat_InlineWarning.Selection_Msg");
        String btnOKText = mTridionManager.getValue("Ok_Button");
        // The dialog has no icon, cannot be cancelled, and its OK button has no listener, so it
        // only informs the user.
        WarningDialogBuilder dialogBuilder = new WarningDialogBuilder(activity).setTitleText(title);
        dialogBuilder.iconView.setVisibility(View.GONE);
        dialogBuilder.messageView.setText(btnText);
        dialogBuilder
                .setPositiveButton(btnOKText, null)
                .setCancelable(false)
                .create()
                .show();

        if (GtmManager.instance == null)
        {
            GtmManager.instance = new GtmManager();
        }
        GtmManager gtmManager = GtmManager.instance;
        if (gtmManager.gtmUtilities == null)
        {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        IGTMUtilities utilities = gtmManager.gtmUtilities;
        getResources();
        // The client-site error is always reported with this fixed English text, whatever the
        // dialog showed.
        utilities.onClientSiteError("My Trips", "You must select seats for all the passengers on the booking.");

    }

    @Override
    public void showNextFlightDialog(String flightNumber, String fromCode, String toCode)
    {
        // Fills the three placeholders in the Tridion message. For example, "{flightno}" becomes
        // "EK 202", and each "{fromairportcode}" and "{toairportcode}" becomes the given airport
        // code.
        String message  = mTridionManager.getValue("MyTrips_Seat_Multiple_Flight_SeatSelection");
        message = message.replace("{flightno}", flightNumber);
        message = message.replace("{fromairportcode}", fromCode);
        message = message.replace("{toairportcode}", toCode);

        Dialog dialog = DialogFactory.createTwoButtonDialog(getActivity(), mTridionManager.getValue("mytrips.selectseat.chooseseatsforyournextflight"),
                message, mTridionManager.getValue("Ok_Button"), dialogClickListener,
                mTridionManager.getValue("MyTrips_Seat_Multiple_Flight_Later_Button"),
                dialogClickListener);
        // The dialog cannot be dismissed without a button press, so dialogClickListener always
        // runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setAcceptButtonVisibility(boolean isVisible)
    {
        // Like the other action bar callbacks, this does nothing when the activity is gone or
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            ((SeatMapActivity)getActivity()).acceptActionBar.setAcceptButtonVisibility(isVisible);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
