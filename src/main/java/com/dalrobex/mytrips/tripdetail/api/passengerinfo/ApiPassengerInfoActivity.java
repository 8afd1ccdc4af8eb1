/*
 * Shows one passenger's information sections: a header card for the passenger plus an
 * adapter-backed list. createIntent stores the passenger's names and the booking reference as
 * intent extras. fetchPassengers rereads those extras on every call and asks the injected
 * presenter to load the passengers. It runs once from onCreate with no server fetch, and again
 * with a server fetch whenever a screen started from here returns RESULT_OK. The presenter replies
 * through the contract methods, mainly showPassengerInfo, which refreshes the card and rebinds the
 * list.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.mytrips.tripdetail.api.di.ApiModule;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciPassengerInformation;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciPassengerInformationAdapter;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import java.util.List;

import javax.inject.Inject;

import core.ActivityInjector;
import core.ActivityPassengerInfoBinding;
import core.AppDialog;
import core.ColorResolver2;
import core.ContentBinder;
import core.DialogBuilder;
import core.DialogMaker;
import core.PassengerDialogOkListener;
import core.PassengerInfoContract;
import core.PassengerInformationCallback;

public class ApiPassengerInfoActivity extends BaseActivity implements PassengerInfoContract.View {

    @Inject
    public OlciPassengerInformationAdapter adapter;

    @Inject
    public DialogMaker dialogMaker;
    private ActivityPassengerInfoBinding binding;
    public AppDialog dialog;

    @Inject
    public PassengerInfoContract.Presenter presenter;
    public OlciPassengerCardView passengerCard;

    /**
     * Stores five string extras under the keys that fetchPassengers reads back, so the keys in
     * both places must match exactly.
     */
    public static Intent createIntent(Context context, String passengerTitle, String passengerFirstName, String passengerLastName, String lastName, String pnr) {
        Intent it = new Intent(context, ApiPassengerInfoActivity.class);
        it.putExtra("EXTRA_PAX_TITLE", passengerTitle);
        it.putExtra("EXTRA_PAX_FIRST_NAME", passengerFirstName);
        it.putExtra("EXTRA_PAX_LAST_NAME", passengerLastName);
        it.putExtra("EXTRA_LAST_NAME", lastName);
        it.putExtra("EXTRA_PNR", pnr);
        return it;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityPassengerInfoBinding) ContentBinder.bind(this, 2131492905);
        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().ˎ();
        getSupportActionBar().ˏ(true);
        this.binding.passengerList.setAdapter(this.adapter);
        // The layout's root view is itself the passenger card. If the root were any other view
        // type, this cast would throw ClassCastException.
        this.passengerCard = (OlciPassengerCardView) this.binding.root;
        // Passes false on the first load, so no server fetch is requested yet.
        fetchPassengers(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information";
        super.tagScreenName(screenName);
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.plus(new ApiModule(this)).inject(this);
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        this.binding.loadingView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void showPassengerInfo(OlciTripPassenger passenger, List<OlciPassengerInformation> olciPassengerInformations) {
        OlciTripPassenger model = this.passengerCard.getPassengerData();
        // The status event fires only when the card already held a passenger whose completion flag
        // differs from the incoming one. For example, false then true fires once; a first load
        // with no card data never fires it.
        if (model != null && model.getPassengerinformationCompleted() != passenger.getPassengerinformationCompleted()) {
            this.gtmUtilities.onStatusCompleteEvent();
        }
        this.passengerCard.setMulipaxwindowFlag(true);
        this.passengerCard.setBackgroundColor(ColorResolver2.getColor(this, 2131099874));
        this.passengerCard.setPassengerData(passenger, false);
        this.passengerCard.disableViewsNotUsedForMultipax();
        // The callback is built with the same list the adapter is given, so both work from one set
        // of entries.
        this.adapter.updateView(this, olciPassengerInformations, new PassengerInformationCallback(this, olciPassengerInformations));
    }

    @Override
    public final void showErrorDialog(String error) {
        // Same guard as on the next-of-kin screen: while a dialog is visible, new error messages
        // are dropped.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        DialogBuilder.Builder dialogBuilder = this.dialogMaker.createBuilder();
        dialogBuilder.message = error;
        dialogBuilder.positiveText = "Ok_Button";
        dialogBuilder.positiveListener = new PassengerDialogOkListener(this);
        dialogBuilder.cancelable = false;
        this.dialog = new DialogBuilder(dialogBuilder, (byte) 0).build();
        // 3: follow the locale's layout direction
        this.dialog.getWindow().getDecorView().setLayoutDirection(3);
        this.dialog.show();
    }

    @Override
    public final void setHeaderText(String trimmedupdate) {
        this.binding.headerText.setText(trimmedupdate);
    }

    @Override
    public final void setPassengerImage(OlciTripPassenger passenger) {
        this.passengerCard.setPassengerImageBitmap(passenger.getPassengerImage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result triggers a reload with fetchFromServer set to true, whatever the
        // requestCode, for example after the next-of-kin screen calls finishWithSuccess. data is
        // not used.
        if (resultCode == -1) {
            fetchPassengers(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like back, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    /**
     * Any extra missing from the intent comes back as null and is passed to the presenter
     * unchanged.
     */
    private void fetchPassengers(boolean fetchFromServer) {
        String pnr = getIntent().getStringExtra("EXTRA_PNR");
        String passengerTitle = getIntent().getStringExtra("EXTRA_PAX_TITLE");
        String passengerFirstName = getIntent().getStringExtra("EXTRA_PAX_FIRST_NAME");
        String passengerLastName = getIntent().getStringExtra("EXTRA_PAX_LAST_NAME");
        String lastName = getIntent().getStringExtra("EXTRA_LAST_NAME");
        this.presenter.loadPassengers(fetchFromServer, passengerTitle, passengerFirstName, passengerLastName, lastName, pnr);
    }
}
