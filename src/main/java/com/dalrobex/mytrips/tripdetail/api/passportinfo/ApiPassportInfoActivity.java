/*
 * Shows an editable passport form for one passenger and hands user actions to an injected
 * presenter. The presenter calls back through the View methods here to toggle loading, fill the
 * country picker, set expiry-date limits, report errors, open personal details or finish. The
 * passenger arrives as a parcelable extra and reaches the presenter only at the end of onCreate,
 * after the form and toolbar are set up. Network state is pushed into the form at start and on
 * every offline panel change. The screen ends with RESULT_OK after its own save, or when a screen
 * it launched reports success.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.api.di.ApiModule;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.ApiPersonalDetailsActivity;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoView;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.pickers.country.PickerData;

import java.util.Calendar;

import javax.inject.Inject;

import common.ActivityInjector;
import common.ApiPassportInfoBinding;
import common.ApiPassportInfoContract;
import common.AppDialog;
import common.CountryPickerClickListener;
import common.DatePickerClickListener;
import common.DialogBuilder;
import common.DialogMaker;
import common.NavigationClickListener;
import common.OkClickListener;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewBinder;

/**
 * Allows the passenger to update their passport details.
 */
public class ApiPassportInfoActivity extends BaseActivity implements ApiPassportInfoContract.View, OlciPassportInfoView.Listener {

    /**
     * Keys shared by createIntent and the reads in onCreate and openPersonalDetails; a key renamed
     * on one side only makes the read return null.
     */
    private static final String EXTRA_LAST_NAME = "lastName";
    private static final String EXTRA_BOOKING_REF = "bookingRef";
    private static final String EXTRA_PASSENGER = "passenger";

    public ApiPassportInfoBinding binding;
    @Inject
    public ApiPassportInfoContract.Presenter apiPassportInfoPresenter;
    @Inject
    public TridionManager tridionManager;
    private Toolbar toolbar;

    @Inject
    public DialogMaker dialogMaker;
    /**
     * Holds the error dialog currently or last shown; showError checks it so that at most one
     * error is on screen.
     */
    public AppDialog dialog;

    /**
     * Booking reference and last name are not read by this screen; they are only forwarded to the
     * personal details screen in openPersonalDetails.
     */
    public static Intent createIntent(Activity activity, String lastName, String bookingRef, OlciTripPassenger passenger) {
        Intent intent = new Intent(activity, ApiPassportInfoActivity.class);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        intent.putExtra(EXTRA_BOOKING_REF, bookingRef);
        intent.putExtra(EXTRA_PASSENGER, passenger);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.inflate(this, 2131493152);

        // The listener and text watchers are attached before the presenter loads the passenger, so
        // edits and clears in the form reach this activity.
        binding.passportInfoView.setListener(this);
        binding.passportInfoView.setTextWatcherToTextFields();

        //Networkchecker
        binding.passportInfoView.isNetworkConnected(!isOfflineSnackbarVisible());

        // The toolbar container may be absent from the inflated layout; then no title, action bar
        // or back icon is set and onCreate carries on.
        toolbar = binding.toolbarContainer != null ? (Toolbar) binding.toolbarContainer.findViewById(R.id.olci_toolbar_id) : null;

        if (toolbar != null) {
            final String title = tridionManager.getString("olciRewrite.passenger.info_passport_info");
            final int start = 0;
            final int end = title.length();
            // The title is looked up by key and styled over its whole length, from 0 to
            // title.length(), so an empty string yields an empty styled title.
            final Spannable textTitle = TypefaceHelper.createSpannable(this, title, "EMIRATES_MEDIUM_FONT", start, end, 34);
            toolbar.setTitle(new SpannableString(textTitle));
            setSupportActionBar(toolbar);
            getSupportActionBar().ˎ();
            getSupportActionBar().ˏ(true);
            toolbar.setNavigationIcon(2131231059);
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }

        // Loading runs last, so any View callback the presenter makes during loadPassenger finds a
        // bound form with its listener in place.
        final OlciTripPassenger passenger = getIntent().getParcelableExtra(EXTRA_PASSENGER);
        apiPassportInfoPresenter.loadPassenger(passenger);
    }

    @Override
    public void onResume() {
        super.onResume();
        super.tagScreenName("/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Passport information");
    }

    @Override
    public void onDestroy() {
        apiPassportInfoPresenter.release();
        super.onDestroy();
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        // Fills the @Inject fields through an ApiModule constructed with this activity; the
        // presenter is not usable before this runs.
        activityInjector.addModule(new ApiModule(this)).inject(this);
    }

    @Override
    public final void showLoading(final boolean show) {
        binding.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void showError(final String message) {
        //Show dialog only if it is not shown
        final boolean isErrorDialogShown = dialog != null && dialog.isShowing();
        // A new message is dropped while an error dialog is visible; for example, two failed saves
        // in a row show only the first message.
        if (isErrorDialogShown) {
            return;
        }
        final DialogBuilder.Builder dialogBuilder = dialogMaker.newBuilder();
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonKey = "Ok_Button";
        dialogBuilder.positiveListener = new OkClickListener(this);
        // Not cancelable, so the dialog can be closed only through its OK button and
        // OkClickListener.
        dialogBuilder.cancelable = false;
        final AppDialog errorDialog = new DialogBuilder(dialogBuilder, (byte) 0).build();
        // The layout direction follows the locale, so the dialog mirrors in right-to-left
        // languages.
        errorDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        dialog = errorDialog;
        dialog.show();
    }

    @Override
    public final void initCountryPicker(final PickerData countryPickerData, final String checkinDateString, final String flightDateString) {
        binding.passportInfoView.init(countryPickerData, checkinDateString, flightDateString);
        // The country listener receives the same picker data that was just passed to the form.
        binding.passportInfoView.setClickListeners(new CountryPickerClickListener(this, countryPickerData), new DatePickerClickListener(this));
    }

    @Override
    public final void setExpiryDateLimits(final int offset, String checkinDateString) {
        // Limits come from today's Calendar, the given offset and the check-in date; the minimum
        // expiry is then applied again from the same check-in date.
        binding.passportInfoView.setPassportExpiryDatePickerLimits(offset, Calendar.getInstance(), checkinDateString);
        binding.passportInfoView.applyMinExpiryDateOffset(checkinDateString);
    }

    @Override
    public final void disableSaveButton() {
        binding.passportInfoView.setSaveEnabled(false);
    }

    @Override
    public final Context getViewContext() {
        return this.binding.rootView.getContext();
    }

    @Override
    public void onClearAllFields() {
        // Clearing every field disables save, with the same effect as disableSaveButton.
        binding.passportInfoView.setSaveEnabled(false);
    }

    @Override
    public final void updateExpiryAndCountry(final String flightDateString, final PickerData countryPickerData) {
        // Unlike setExpiryDateLimits, this applies the minimum expiry from the flight date and
        // also sets the selected country in the form.
        binding.passportInfoView.applyMinExpiryDateOffset(flightDateString);
        binding.passportInfoView.setSelectCountry(countryPickerData, true);
    }

    @Override
    public void showOfflineInfoPanel() {
        // In both show and hide, the form learns the connection state before the base panel
        // changes.
        this.binding.passportInfoView.isNetworkConnected(false);
        super.showOfflineInfoPanel();
    }

    @Override
    public void hideOfflineInfoPanel() {
        this.binding.passportInfoView.isNetworkConnected(true);
        super.hideOfflineInfoPanel();
    }

    @Override
    public final void setSaveButtonText(String text) {
        // The save button sits inside the passport form view, so it is looked up there.
        Button saveButton = (Button) binding.passportInfoView.findViewById(R.id.olci_passenger_passport_save_button);
        saveButton.setText(text);
    }

    @Override
    public final void openPersonalDetails(OlciTripPassenger passenger) {
        // Booking reference and last name come from this screen's own launch extras and are passed
        // in the personal details order: passenger, booking reference, last name.
        final Intent navigationIntent = ApiPersonalDetailsActivity.createIntent(this, passenger, getIntent().getStringExtra(EXTRA_BOOKING_REF), getIntent().getStringExtra(EXTRA_LAST_NAME));
        // Request code 0 marks this child, so its OK result is handled by the general branch of
        // onActivityResult.
        startActivityForResult(navigationIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with OK and extras counts as a country pick: the parcelable under
        // android.intent.extra.RETURN_RESULT goes to the presenter and the screen stays open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            final PickerData pickerData = data.getExtras().getParcelable("android.intent.extra.RETURN_RESULT");
            apiPassportInfoPresenter.onPassportCountrySelected(PickerData.class.cast(pickerData));
            return;
        }
        // Any other OK result, such as a saved personal details screen, closes this screen with OK
        // as well, so one success unwinds the chain of screens. Cancelled results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}
