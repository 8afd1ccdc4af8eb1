/*
 * Shows a passenger's personal details form in API mode, with fields disabled, and routes work
 * through an injected presenter. The presenter receives the passenger, booking reference and last
 * name taken from the launch extras. It calls back to build the toolbar, wire the form's
 * controller and listener, set the button text, show loading or errors, open the passport screen,
 * or finish on success. Connectivity changes from the base class are passed to the form after the
 * panel updates. An OK result from a launched screen finishes this one with OK too.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails;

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
import com.dalrobex.mytrips.tripdetail.api.passportinfo.ApiPassportInfoActivity;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsController;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsView;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import javax.inject.Inject;

import common.ActivityInjector;
import common.ApiPersonalDetailsBinding;
import common.ApiPersonalDetailsContract;
import common.AppDialog;
import common.DialogBuilder;
import common.DialogMaker;
import common.PersonalDetailsNavigationClickListener;
import common.PersonalDetailsOkClickListener;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewBinder;

/**
 * Allows the passenger to update their personal details.
 */
public class ApiPersonalDetailsActivity extends BaseActivity implements ApiPersonalDetailsContract.View {

    /**
     * Keys used by createIntent and read back in onCreate and openPassportInfo. They differ from
     * the passport screen's keys, so each screen must be started through its own createIntent.
     */
    private static final String EXTRA_TRIP_PASSENGER = "extra_trip_passenger";
    private static final String EXTRA_PNR = "extra_pnr";
    private static final String EXTRA_LAST_NAME = "extra_last_name";

    private ApiPersonalDetailsBinding binding;

    @Inject
    public ApiPersonalDetailsContract.Presenter presenter;
    @Inject
    public TridionManager tridionManager;

    @Inject
    public DialogMaker dialogMaker;
    /**
     * Holds the last error dialog shown; showError checks it so a second error is not stacked on a
     * visible one.
     */
    public AppDialog dialog;

    public static Intent createIntent(final Context context, final OlciTripPassenger passenger, String bookingRef, String lastName) {
        final Intent intent = new Intent(context, ApiPersonalDetailsActivity.class);
        intent.putExtra(EXTRA_TRIP_PASSENGER, passenger);
        intent.putExtra(EXTRA_PNR, bookingRef);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.inflate(this, 2131493149);

        // API mode is set and fields are disabled before the presenter loads data, so loaded
        // values land in an already restricted form.
        binding.personalDetailsView.setFromApiModule(true);

        binding.personalDetailsView.disableFieldsForApi();

        final OlciTripPassenger passenger = getIntent().getParcelableExtra(EXTRA_TRIP_PASSENGER);
        final String bookingRef = getIntent().getStringExtra(EXTRA_PNR);
        final String lastName = getIntent().getStringExtra(EXTRA_LAST_NAME);
        // The toolbar is not built in onCreate; setupToolbar is a View method and runs only when
        // the presenter calls it.
        presenter.loadPassenger(passenger, bookingRef, lastName);
    }

    @Override
    public void onResume() {
        super.onResume();
        super.tagScreenName("/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Personal details");
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.addModule(new ApiModule(this)).inject(this);
    }

    @Override
    public final void setupToolbar() {
        // The layout must contain the toolbar container and a view with the toolbar id, since
        // neither is checked for null here.
        final Toolbar toolbar = (Toolbar) binding.toolbarContainer.findViewById(R.id.olci_toolbar_id);
        // The same localized key serves as the content description and as the visible title, which
        // is styled over its full length.
        toolbar.setContentDescription(tridionManager.getString("olciRewrite.passenger.personal_details_screen_title"));
        final String title = tridionManager.getString("olciRewrite.passenger.personal_details_screen_title");
        final int start = 0;
        final int end = title.length();
        final Spannable textTitle = TypefaceHelper.createSpannable(this, title, "EMIRATES_MEDIUM_FONT", start, end, 34);
        toolbar.setTitle(new SpannableString(textTitle));
        toolbar.setNavigationIcon(2131231059);
        // Back taps go through a listener specific to personal details, and the toolbar is not
        // made the action bar here.
        toolbar.setNavigationOnClickListener(new PersonalDetailsNavigationClickListener(this));
    }

    @Override
    public final void setController(final OlciPassengerPersonalDetailsController controller) {
        // The form takes the controller and listener exactly as the presenter supplies them.
        binding.personalDetailsView.setController(controller);
    }

    @Override
    public final void setListener(final OlciPassengerPersonalDetailsView.PaxPersonalDetailsListener listener) {
        binding.personalDetailsView.setListener(listener);
    }

    @Override
    public final void setButtonText(String text) {
        // The button is looked up inside the personal details form view, not the activity root.
        Button savePersonalDetailButton = (Button) binding.personalDetailsView.findViewById(R.id.pax_personal_details_button);
        savePersonalDetailButton.setText(text);

    }

    @Override
    public final void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void showLoading(final boolean show) {
        binding.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOfflineInfoPanel() {
        // The base panel updates first and the form learns the state second, the reverse of the
        // passport screen's order.
        super.showOfflineInfoPanel();
        binding.personalDetailsView.setIsConnected(false);
    }

    @Override
    public void hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel();
        binding.personalDetailsView.setIsConnected(true);
    }

    @Override
    public final void showError(final String message) {
        //Show dialog only if it is not shown
        final boolean isErrorDialogShown = dialog != null && dialog.isShowing();
        // A new message is dropped while an error dialog is still visible.
        if (isErrorDialogShown) {
            return;
        }
        final DialogBuilder.Builder dialogBuilder = dialogMaker.newBuilder();
        dialogBuilder.message = message;
        dialogBuilder.positiveButtonKey = "Ok_Button";
        dialogBuilder.positiveListener = new PersonalDetailsOkClickListener(this);
        // Not cancelable, so the dialog closes only through OK and PersonalDetailsOkClickListener.
        dialogBuilder.cancelable = false;
        final AppDialog errorDialog = new DialogBuilder(dialogBuilder, (byte) 0).build();
        errorDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        dialog = errorDialog;
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class teardown runs.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public final void openPassportInfo(OlciTripPassenger passenger) {
        final String bookingRef = this.getIntent().getStringExtra(EXTRA_PNR);
        // Arguments follow the passport screen's order, last name before booking reference, both
        // taken from this screen's own extras.
        final Intent navigationIntent = ApiPassportInfoActivity.createIntent(this, this.getIntent().getStringExtra(EXTRA_LAST_NAME), bookingRef, passenger);
        startActivityForResult(navigationIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, closes this screen with OK; a cancelled return
        // keeps it open. Since the passport screen does the same, the two screens can open each
        // other in a chain, and one success unwinds all of them.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}
