/*
 * Shows the passengers of a booking as a list. onCreate fixes the booking reference and last name
 * on the launching intent, obtains ApiPassengerListViewModel and collects its state. Loading shows
 * the progress bar, Success builds the list, and Error opens a blocking dialog whose button closes
 * the screen. Tapping a passenger launches an intent for that passenger's URI, and any result that
 * comes back triggers viewModel.load() again.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.ActivityApiPaxListBinding;
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.userinterface.state.State;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class ApiPassengerListActivity extends Hilt_ApiPassengerListActivity {
    private static final String SCREEN_NAME_ID = "myb-passenger-details";
    public static final String EXTRA_BOOKING_REF = "pnr";
    public static final String EXTRA_LAST_NAME = "lastName";

    private AlertDialog errorDialog;
    private ActivityApiPaxListBinding apiPaxListBinding;
    /**
     * As a field initialiser it registers before the activity reaches STARTED, which
     * registerForActivityResult requires. The callback ignores the result code, so every return
     * reloads, a cancel included.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> this.viewModel.load());

    private ApiPassengerListAdapter adapter;
    private ApiPassengerListViewModel viewModel;
    @Inject
    TranslationProvider translationProvider;
    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiPaxListBinding = DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.activity_api_pax_list);
        // Runs before the ViewModel is obtained, so the copied values are already in the intent
        // extras when the ViewModel is created. It throws IllegalArgumentException here if the
        // intent has neither a data URI nor the extra.
        setUpIntentValues();
        viewModel = new ViewModelProvider(this).get(ApiPassengerListViewModel.class);
        setUpToolbar();
        setScreenNameWithPnr(SCREEN_NAME_ID, getPnr());
        // The three checks are independent ifs, so a State that matches none of these types is
        // ignored.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            if (state instanceof State.Success) {
                showProgress(false);
                showPassengers((List<ApiPassenger>) ((State.Success) state).getData());
            }
            if (state instanceof State.Loading) {
                showProgress(true);
            }
            if (state instanceof State.Error) {
                showError(((State.Error) state).getError().getMessage());
            }
            return Unit.INSTANCE;

        });
    }

    private void setUpIntentValues() {
        getIntent().putExtra(EXTRA_LAST_NAME, getLastName());
        getIntent().putExtra(EXTRA_BOOKING_REF, getPnr());
    }

    private void setUpToolbar() {
        setSupportActionBar(apiPaxListBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiPaxListBinding.toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        setTitle(translationProvider.getValueForTridionKey("olciRewrite.passenger.multi_pax_title"));
    }

    private void showPassengers(List<ApiPassenger> passengers) {
        // Each Success replaces both the layout manager and the adapter, so a reload rebuilds the
        // list from scratch instead of updating it.
        apiPaxListBinding.olciSinglepassengerRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ApiPassengerListAdapter(baggageAllowanceUtility, translationProvider, passengers, ApiPassengerListActivity.this::onPassengerClicked);
        apiPaxListBinding.olciSinglepassengerRecyclerview.setAdapter(adapter);
    }

    private void onPassengerClicked(ApiPassenger passenger) {
        Intent intent = new Intent();
        // The intent carries only the passenger URI as its data and names no target, so the
        // component that opens is resolved from that URI.
        intent.setData(Uri.parse(passenger.getUri()));
        activityResultLauncher.launch(intent);
    }

    private void showProgress(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        apiPaxListBinding.progressBar.setVisibility(visibility);
    }

    private void showError(String errorMsg) {
        // Stops a second dialog from stacking when another Error arrives while one is still on
        // screen.
        if (isErrorDialogShowing()) return;
        errorDialog = dialogMaker.prepare()
                .tridionMessage(errorMsg)
                .tridionYes("Ok_Button")
                .yesCallback((di, i) -> dismissDialog())
                .cancellable(false)
                .create();
        errorDialog.show();
    }

    private void dismissDialog() {
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        // Runs even when no dialog is held, so the button always closes the activity.
        finish();
    }

    private boolean isErrorDialogShowing() {
        return errorDialog != null && errorDialog.isShowing();
    }

    /**
     * A data URI takes precedence, and then the value comes from its query: a URI ending in
     * ?pnr=ABC123 gives ABC123 for pnr. A missing query parameter returns null instead of
     * throwing. Without a data URI, a missing string extra throws IllegalArgumentException.
     */
    private String getExtra(String field) {
        if (getIntent().getData() != null) {
            return getIntent().getData().getQueryParameter(field);
        } else if (getIntent().getStringExtra(field) == null) {
            throw new IllegalArgumentException(field + " is required");
        } else {
            return getIntent().getStringExtra(field);
        }
    }

    private String getPnr() {
        return getExtra(EXTRA_BOOKING_REF);
    }

    private String getLastName() {
        return getExtra(EXTRA_LAST_NAME);
    }
}
