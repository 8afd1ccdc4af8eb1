/*
 * Shows a passenger's details for one booking and collects results from two child screens, the
 * meal selector and the contact details editor. onCreateView injects dependencies and reads the
 * booking and name values from the fragment arguments. onViewCreated builds a
 * PassengerDetailsPresenter from those values; the presenter drives the view and calls back into
 * this fragment to open screens, show notifications or finish. Successful child results set
 * anyDataUpdated. finishWithResult saves that flag to the default shared preferences and also
 * reports it through the activity result code. onDestroyView clears the presenter's subscriptions
 * and drops the references to the presenter and the view.
 */
package com.quamevik.emirates.presentation.mytrips.passengerdetails;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityTransitions;
import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.ContactDetailsActivity;
import common.GetMyAccountTravelMateUseCase;
import common.GetSkywardMemberUseCase;
import common.MyTripsMealSelectorActivity;
import common.MyTripsService;
import common.PassengerDetailsHostActivity;
import common.PassengerDetailsPresenter;
import common.RetrieveResourceUseCase;
import common.Scheduler;
import common.SessionHandler;
import com.quamevik.emirates.util.StringUtils;
import common.TridionManager;

public class PassengerDetailsFragment
        extends BaseFragment
        implements PassengerDetailsPresenter.View
{
    /**
     * Request codes let onActivityResult tell which child screen answered: 0 for the meal selector
     * and 2 for contact details.
     */
    private final int mealRequestCode = 0;
    private final int contactRequestCode = 2;
    private GSRUpdateFragment gsrUpdateFragment;
    public PassengerDetailsView passengerDetailsView;
    private PassengerDetailsPresenter passengerDetailsPresenter;

    /**
     * Last meal confirmed by the meal selector. It starts empty, so finishWithResult adds no meal
     * extra unless a meal was actually chosen.
     */
    private String selectedMeal;
    private String bookingRef;
    private String firstName;
    private String lastName;
    private String passengerSurname;
    /**
     * Set by any successful child result. It decides whether finishWithResult reports code 4444 or
     * RESULT_CANCELED, and it is also saved to preferences.
     */
    public boolean anyDataUpdated;

    public PassengerDetailsFragment()
    {
        anyDataUpdated = false;
        selectedMeal = "";
    }

    @Inject
    public GetSkywardMemberUseCase getSkywardMemberUseCase;
    @Inject
    public MyTripsService myTripsService;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public GetMyAccountTravelMateUseCase getMyAccountTravelMateUseCase;
    @Inject
    public RetrieveResourceUseCase retrieveResourceUseCase;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;

    @Inject
    public SessionHandler mSessionHandler;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // Injection must happen here, because onViewCreated passes the injected use cases,
        // services and schedulers into the presenter.
        AppComponent dm = ComponentHolder.instance;
        if (dm == null)
        {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        dm.passengerDetailsComponent().inject(this);

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // bundle. Keys missing from the bundle just yield null strings.
        Bundle args = getArguments();
        bookingRef = args.getString("BOOKING_REF");
        lastName = args.getString("LASTNAME");
        firstName = args.getString("FIRSTNAME");
        passengerSurname = args.getString("PASSENGER_SURNAME");
        passengerDetailsView = (PassengerDetailsView) inflater.inflate(2131493072, container, false);

        // The update fragment is looked up as a child fragment. showNotification and
        // dismissNotification dereference it, so the layout must contain it.
        gsrUpdateFragment =
                (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_passenger_details);
        View detailsView = passengerDetailsView.findViewById(R.id.passenger_details_view);
        // The details area starts invisible, and this class never sets it visible again.
        detailsView.setVisibility(View.INVISIBLE);

        return passengerDetailsView;
    }


    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The presenter receives the view and also this fragment as its callback, along with the
        // names and booking reference read in onCreateView.
        passengerDetailsPresenter = new PassengerDetailsPresenter(getSkywardMemberUseCase,
                                                                  myTripsService,
                                                                  mTridionTripsUtils,
                                                                  mTridionManager,
                                                                  mSessionHandler,
                                                                  passengerDetailsView,
                                                                  firstName,
                                                                  lastName,
                                                                  bookingRef,
                                                                  passengerSurname,
                                                                  this,
                                                                  ioScheduler,
                                                                  mainThreadScheduler,
                                                                  retrieveResourceUseCase,
                                                                  getMyAccountTravelMateUseCase
                                                                  );

    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data)
    {
        // Check which request we're responding to
        if (requestCode == mealRequestCode)
        {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK)
            {
                // The user selected a meal
                anyDataUpdated = true;
                // Both extras are written by MyTripsMealSelectorFragment.finishWithMeal. The view
                // id is the one sent in openMealSelector, and it is handed to onMealChanged
                // together with the new meal.
                String currentMeal = data.getStringExtra("KEY_CURRENT_MEAL");
                int viewId = data.getIntExtra("KEY_VIEW_ID", 0);
                // Kept so finishWithResult can return it. A later meal result overwrites an
                // earlier one, so only the last selection is returned.
                selectedMeal = currentMeal;

                //update given meal view
                passengerDetailsView.viewListener.onMealChanged(viewId, currentMeal);
            }
        }
        else if (requestCode == contactRequestCode)
        {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK)
            {
                anyDataUpdated = true;
                // The user updated the contact details
                String phoneNo = data.getStringExtra("extra_phone_no");
                String email = data.getStringExtra("extra_email");
                boolean smsAlert = data.getBooleanExtra("sms_alert", false);

                // Store the new contact details on the trip and send them to the service
                PassengerDetailsPresenter presenter = passengerDetailsPresenter;
                // The SMS flag is sent as the text "valid" when set and as an empty string
                // otherwise.
                String mobileAlert = smsAlert ? "valid" : "";
                // The presenter's cached trip data is changed in place before the service call is
                // made. Each setter walks the full chain from tripData, so a null link anywhere
                // along it throws.
                presenter.tripData.trips.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails()
                        .setMobilePhone(phoneNo);
                presenter.tripData.trips.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails()
                        .setEmail(email);
                presenter.tripData.trips.getResponse().getMyTripsDomainObject().tripDetails.getContactDetails()
                        .setMobileAlert(mobileAlert);
                // Booking reference and names come from the presenter, not from the contact
                // screen's result. ContactUpdateCallback is an inner class of the presenter, hence
                // the presenter.new syntax.
                presenter.myTripsService.updateContactDetails(presenter.bookingRef,
                                                              presenter.lastName,
                                                              presenter.firstName,
                                                              phoneNo,
                                                              email,
                                                              mobileAlert,
                                                              presenter.new ContactUpdateCallback());
            }
        }
        else if (requestCode == 6666)
        {
            // For request 6666 only result code 4444 counts as a change, which is the same code
            // finishWithResult uses to report changes. Any other result, like a non-OK result for
            // the meal or contact requests, leaves the state untouched.
            if (resultCode == 4444)
            {
                anyDataUpdated = true;
            }
        }
    }

    @Override
    public final void finishWithResult()
    {
        // The flag is written before the activity finishes, so it is stored whether or not the
        // caller reads the result. apply() commits the write asynchronously.
        SharedPreferences pref =
                PreferenceManager.getDefaultSharedPreferences(getActivity());

        pref.edit()
            .putBoolean("anydatagotupdatedontheuserinformations",
                        anyDataUpdated)
            .apply();

        Intent data = new Intent();
        // The meal extra is attached only when a meal was chosen, because selectedMeal starts as
        // an empty string.
        if (StringUtils.isNotEmpty(selectedMeal))
        {
            data.putExtra("KEY_CURRENT_MEAL", selectedMeal);
        }
        // Result code 4444 marks a change. Without a change the result is RESULT_CANCELED, but the
        // intent is still attached, with the meal if one was set.
        if (anyDataUpdated)
        {
            getActivity().setResult(4444, data);
        }
        else
        {
            getActivity().setResult(Activity.RESULT_CANCELED, data);
        }
        getActivity().finish();
    }

    @Override
    public final void openContactDetails()
    {
        ((PassengerDetailsHostActivity) getActivity()).launchingActivity = false;
        // Create an intent to open the ContactDetailsActivity
        Intent contactDetailsIntent =
                new Intent(getActivity(),
                           ContactDetailsActivity.class);
        // Booking reference and passenger surname are passed so the contact screen can identify
        // the trip.
        contactDetailsIntent.putExtra("BOOKING_REF", bookingRef);
        contactDetailsIntent.putExtra("SURNAME",
                           passengerSurname);
        // use existing activity in the stack if possible
        contactDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult with contactRequestCode.
        startActivityForResult(contactDetailsIntent,
                  contactRequestCode);
        ActivityTransitions.applyTransition(getActivity(),
                            2130772020,
                  0);
    }

    @Override
    public final void openMealSelector(final int viewId,
                                 final boolean preferredMeal,
                                 final String flightOrigin,
                                 final String flightDestination,
                                 final String currentMeal,
                                 final String paxType,
                                 final String orc,
                                 final String accompanyFirstName,
                                 final String accompanyLastName,
                                 final String passengerFirstName,
                                 final String passengerLastName,
                                 final String hct,
                                 final String accList,
                                 final String flightNos,
                                 final String dateList,
                                 final String freeText,
                                 final String shc,
                                 final String cabins,
                                 final String rcv,
                                 final String qfPrimeFlightMealMap,
                                 final String rlc,
                                 final String classCode)

    {
        ((PassengerDetailsHostActivity) getActivity()).launchingActivity = false;
        // Each parameter is stored under the extra key that MyTripsMealSelectorFragment reads back
        // in its onViewCreated.
        Intent mealSelectActivity = new Intent(getActivity(), MyTripsMealSelectorActivity.class);
        // The selector echoes this id back in its result, which lets onActivityResult pass it on
        // to onMealChanged.
        mealSelectActivity.putExtra("KEY_VIEW_ID", viewId);
        mealSelectActivity.putExtra("KEY_IS_PREFERRED_MEAL", preferredMeal);
        mealSelectActivity.putExtra("KEY_FLIGHT_ORIGIN", flightOrigin);
        mealSelectActivity.putExtra("KEY_FLIGHT_DESTINATION", flightDestination);
        mealSelectActivity.putExtra("KEY_PAX_TYPE",
                                    paxType);
        mealSelectActivity.putExtra("KEY_CURRENT_MEAL", currentMeal);
        mealSelectActivity.putExtra("KEY_PNR", bookingRef);
        mealSelectActivity.putExtra("KEY_FIRST_NAME",
                                    passengerFirstName);
        mealSelectActivity.putExtra("KEY_ORC", orc);
        mealSelectActivity.putExtra("KEY_ACCOMPANY_FIRST_NAME", accompanyFirstName);
        mealSelectActivity.putExtra("KEY_ACCOMPANY_LAST_NAME", accompanyLastName);
        mealSelectActivity.putExtra("KEY_LAST_NAME",
                                    passengerLastName);
        mealSelectActivity.putExtra("KEY_HCT", hct);
        mealSelectActivity.putExtra("KEY_ACC_LIST", accList);
        mealSelectActivity.putExtra("KEY_FLIGHT_NOS", flightNos);
        mealSelectActivity.putExtra("KEY_DATE_LIST", dateList);
        mealSelectActivity.putExtra("KEY_FREE_TEXT", freeText);
        mealSelectActivity.putExtra("KEY_SHC", shc);
        mealSelectActivity.putExtra("KEY_CABINS", cabins);
        // classCode is stored under KEY_CLASS, which the selector reads into its mealClass field.
        mealSelectActivity.putExtra("KEY_CLASS", classCode);
        mealSelectActivity.putExtra("KEY_RCV", rcv);
        mealSelectActivity.putExtra("KEY_QF_PRIME_FLIGHT_MEAL_MAP",
                                    qfPrimeFlightMealMap);
        mealSelectActivity.putExtra("KEY_RLC", rlc);
        mealSelectActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The result comes back with mealRequestCode and is handled in the first branch of
        // onActivityResult.
        startActivityForResult(mealSelectActivity,
                                       mealRequestCode);
        ActivityTransitions.applyTransition(getActivity(),
                                            2130772020,
                                            0);
    }

    @Override
    public final void showNotification(GSRNotification.Listener listener,
                                 String buttonText,
                                 String message)
    {
        // Relies on gsrUpdateFragment having been found in onCreateView. The pull-to-dismiss text
        // is taken from that fragment's own mTridionManager.
        GSRUpdateFragment fragment = gsrUpdateFragment;
        fragment.notification.show(listener,
                                   buttonText,
                                   message);
        fragment.notification.setPullToDismissText(fragment.mTridionManager.getText("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void dismissNotification()
    {
        gsrUpdateFragment.notification.dismiss();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Subscriptions are cleared while the presenter reference is still held. Both references
        // are then set to null so nothing here keeps the presenter or the view alive after the
        // view is destroyed.
        passengerDetailsPresenter.subscriptions.clear();
        passengerDetailsPresenter = null;
        passengerDetailsView = null;
    }
}
