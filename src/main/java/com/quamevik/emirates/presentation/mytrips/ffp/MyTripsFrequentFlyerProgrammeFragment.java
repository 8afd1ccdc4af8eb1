/*
 * Builds the add or edit membership form. It injects from the global component, inflates
 * FrequentFlyerProgrammeView and reads the booking and passenger values from its arguments. It
 * then creates a FrequentFlyerProgrammePresenter that drives the view and reports back through the
 * Callback methods here. Choosing a programme opens a picker activity, and its result resets the
 * number and refreshes the buttons. Adding, updating or deleting finishes the host activity with
 * an OK result that carries the code and number joined together.
 */
package com.quamevik.emirates.presentation.mytrips.ffp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;
import javax.inject.Named;

import o.ActivityTransitions;
import o.AddSkywardsAction;
import o.AppComponent;
import o.BaseFragment;
import o.ComponentHolder;
import o.CountryPicker;
import o.DialogBuilder;
import o.FrequentFlyerProgrammePresenter;
import o.MyTripServices;
import o.Scheduler;
import o.TridionManager;
import o.ValidateMembershipNoUseCase;

/**
 * <h1>MyTripsFrequentFlyerProgrammeFragment</h1>
 * <p>
 * Fragment presented to the user to add a frequent flyer programme membership
 * from My Trips.
 * </p>
 */
public class MyTripsFrequentFlyerProgrammeFragment extends BaseFragment implements FrequentFlyerProgrammePresenter.Callback {

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    public MyTripServices myTripServices;
    @Inject
    public AddSkywardsAction addSkywardsAction;
    @Inject
    public IGTMUtilities gtmUtilities;
    @Inject
    public TridionTripsUtils tridionTripsUtils;
    @Inject
    public ValidateMembershipNoUseCase validateMembershipNoUseCase;
    @Inject
    public TridionManager tridionManager;
    /**
     * Instance of the Frequent flyer presenter.
     */
    private FrequentFlyerProgrammePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inject dependencies
        AppComponent appComponent = ComponentHolder.appComponent;
        // Injection happens in onCreateView, so the injected fields are null before the first view
        // is created. A missing global component throws here.
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.frequentFlyerProgrammeComponent().inject(this);

        // Create the view
        FrequentFlyerProgrammeView airportView =
                (FrequentFlyerProgrammeView) inflater.inflate(2131492982, container, false);

        // The host activity supplies these from its intent extras. Null arguments would fail on
        // the next line.
        Bundle args = getArguments();
        String bookingRef = args.getString("BOOKING_REF"); // booking Ref
        String passengerSurname = args.getString("PASSENGER_SURNAME");
        String firstName = args.getString("FIRST_NAME");
        String lastName = args.getString("LAST_NAME");
        // Defaults to false when the flag is absent.
        boolean isEditMode = args.getBoolean("is_edit_mode", false);

        // Receives the view and this fragment as its callback. A new presenter is built each time
        // the view is recreated.
        presenter = new FrequentFlyerProgrammePresenter(
                tridionTripsUtils,
                myTripServices,
                addSkywardsAction,
                ioScheduler,
                mainThreadScheduler,
                firstName,
                lastName,
                bookingRef,
                passengerSurname,
                isEditMode,
                airportView,
                this, tridionManager, validateMembershipNoUseCase, gtmUtilities );
        setScreenName("/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Add membership");

        return airportView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter's subscriptions for the destroyed view. A recreated view gets a new
        // presenter.
        presenter.compositeDisposable.dispose();
        }

    @Override
    public final void showProgrammePicker(String selection) {
        // The current selection is passed so the picker can open on it. The choices come from
        // getFFPProgrammeListForMyTips.
        Intent countryIntent = CountryPicker.createIntent(getActivity(),
                tridionManager.getText("choose_ffp_title"),
                tridionManager.getText("myTrips.tripDetails.addFFP.search.text"),
                selection,
                tridionTripsUtils.getFFPProgrammeListForMyTips(),
                4,
                "MYB / My Trips",
                "/ MYB / My Trips / Trip Details / Overview / Passengers information / Add membership / Choose frequent flyer programme");
        countryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // onActivityResult branches on resultCode alone; it does not check the request code.
        startActivityForResult(countryIntent , 1005);
        ActivityTransitions.overridePendingTransition(getActivity(), 2130772020, 0);

    }

    @Override
    public final void onMembershipAdded(String programmeCode, String ffpNumber) {
        returnResult(programmeCode, ffpNumber);
    }

    @Override
    public final void onMembershipUpdated(String programmeCode, String ffpNumber) {
        returnResult(programmeCode, ffpNumber);
    }

    @Override
    public final void onMembershipDeleted(String programmeName, String ffpNumber) {
        // All three outcomes go through returnResult, so the result format is the same for each.
        returnResult(programmeName, ffpNumber);
    }

    private void returnResult(String programmeName, String ffpNumber) {
        Intent intent = new Intent();
        // The two strings are joined with no separator, so "XY" and "12345" become "XY12345".
        intent.putExtra("ffp_number_with_code", programmeName + ffpNumber);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // The activity is finished first, and then its exit transition is overridden.
        getActivity().finish();
        ActivityTransitions.overridePendingTransition(getActivity(), 0, 2130772008);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == 1) {
            // The trimmed programme name selected in the picker.
            String value = data.getStringExtra("PICKER_CODE_SELECTED").trim();
            if (value == null) {
                throw new NullPointerException();
            }
            FrequentFlyerProgrammeView view = presenter.view;
            // Looks up the code from the chosen name. The number is cleared because it belonged to
            // the previous programme.
            view.programmeAirlineCode = presenter.tridionTripsUtils.getFFPProgrammeCodeFromProgrammeName(value);
            view.setFFPNumber("");
            view.programmeSpinner.setSelectedText(value);
            // The setters do not refresh the buttons, so both are re-evaluated here.
            view.updateDoneButton();
            view.updateSaveButton();
        }
    }

    @Override
    public final void showErrorDialog(String message) {
        FrequentFlyerProgrammeActivity activity = (FrequentFlyerProgrammeActivity)getActivity();
        // Does nothing when the fragment is detached or no dialog maker was injected.
        if (activity != null && activity.dialogMaker != null) {
            DialogBuilder.Builder builder = activity.dialogMaker.newBuilder();
            builder.message = message;
            builder.positiveButtonText = "booking.offline_dialog.OK";
            Dialog errorDialogs = new DialogBuilder(builder, (byte) 0).create();
            // The dialog's layout direction follows the current locale.
            errorDialogs.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            errorDialogs.show();
        }
    }

    @Override
    public final void showProgress(boolean progressVisible) {
        // The cast requires the host to be FrequentFlyerProgrammeActivity. A detached fragment
        // gets null and does nothing.
        FrequentFlyerProgrammeActivity activity = (FrequentFlyerProgrammeActivity)getActivity();
        if (activity != null) {
            activity.setProgressVisible(progressVisible);
        }
    }
}
