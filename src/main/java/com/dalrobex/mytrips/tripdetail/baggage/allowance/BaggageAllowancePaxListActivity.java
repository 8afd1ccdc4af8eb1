/*
 * Shows the passengers of a booking and opens the baggage allowance details of the one the user
 * taps. onCreate reads the last name and booking reference from either a VIEW link's query
 * parameters or the intent extras, then sets up the toolbar and obtains the ViewModel. It renders
 * the ViewModel's state stream (progress, title, error, passenger list) and acts on its one-off
 * events (close, open details). Taps on list rows go back to the ViewModel, which answers with an
 * event. Only then does this screen start the details activity.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.ActivityBaggageAllowancePaxListBinding;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class BaggageAllowancePaxListActivity extends Hilt_BaggageAllowancePaxListActivity {
    /**
     * These keys serve both as link query parameter names and as intent extra keys, so the two
     * ways of opening the screen share one naming.
     */
    public static final String EXTRA_LAST_NAME = "lastName";
    public static final String EXTRA_PNR = "pnr";
    private static final String SCREEN_NAME_ID = "baggage-allowance-pax-list";

    private ActivityBaggageAllowancePaxListBinding baggageAllowancePaxListBinding;
    private BaggageAllowancePaxListViewModel baggageAllowancePaxListViewModel;

    private String lastName;
    private String pnr;

    @Inject
    TranslationProvider translationProvider;

    @Inject
    BaggageAllowanceUtility baggageAllowanceUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baggageAllowancePaxListBinding = DataBindingUtil.setContentView(this,
                com.dalrobex.ek.android.R.layout.activity_baggage_allowance_pax_list);
        // init() runs before the ViewModel is obtained, so by then lastName and pnr are already
        // stored as extras on the intent.
        init();
        setUpToolbar();
        setScreenNameId(SCREEN_NAME_ID);

        baggageAllowancePaxListViewModel = new ViewModelProvider(this).get(BaggageAllowancePaxListViewModel.class);
        // Each emitted state resets the progress bar and title. An error is only logged, and a
        // null passenger list leaves the current adapter unchanged.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, baggageAllowancePaxListViewModel.getState(), (state, continuation) -> {
            showProgress(state.getEnableProgress());
            updateToolbarTitle(state.getToolbarTitle());
            if (state.getDisplayError() != null) {
                displayError(state.getDisplayError());
            }
            if (state.getPassengerList() != null) {
                populatePassengerList(state.getPassengerList());
            }
            return Unit.INSTANCE;
        });
        // A ShowPassengersBaggageAllowance event with a null passenger throws here through
        // requireNonNull instead of starting the details screen.
        LifecycleOwnerExtensionsKt.handleEvents(this, baggageAllowancePaxListViewModel.getEvents(), events -> {
            if (events instanceof BaggageAllowancePaxListViewModel.Events.FinishActivity) {
                close();
            }
            if (events instanceof BaggageAllowancePaxListViewModel.Events.ShowPassengersBaggageAllowance) {
                showPassengersBaggageAllowance(Objects.requireNonNull(
                        ((BaggageAllowancePaxListViewModel.Events.ShowPassengersBaggageAllowance) events).getPassenger()));
            }
            return Unit.INSTANCE;
        });
    }

    private void init() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // Uri.getQueryParameter returns null when the parameter is absent, so lastName or pnr
            // may be null and are passed on as such.
            lastName = getIntent().getData().getQueryParameter(EXTRA_LAST_NAME);
            pnr = getIntent().getData().getQueryParameter(EXTRA_PNR);
        } else {
            lastName = getIntent().getStringExtra(EXTRA_LAST_NAME);
            pnr = getIntent().getStringExtra(EXTRA_PNR);
        }
        // Writing the values back as extras gives later readers of the intent the same lastName
        // and pnr whichever way the screen was opened.
        getIntent().putExtra(EXTRA_LAST_NAME, lastName);
        getIntent().putExtra(EXTRA_PNR, pnr);
    }

    private void setUpToolbar() {
        setSupportActionBar(baggageAllowancePaxListBinding.toolbar);
        // The action bar was installed just above, so requireNonNull only guards against it not
        // being set.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void displayError(String errorMsg) {
        Timber.e(errorMsg);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing Up through the back dispatcher makes it behave like Back, including any
        // registered back callbacks. Returning true marks the navigation as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    private void updateToolbarTitle(String titleText) {
        this.setTitle(titleText);
    }

    private void close() {
        finish();
    }

    private void showProgress(boolean show) {
        baggageAllowancePaxListBinding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void populatePassengerList(List<Passenger> passengerList) {
        // Each non-null list emission installs a new layout manager and a new adapter, replacing
        // the previous ones rather than updating them.
        baggageAllowancePaxListBinding.olciSinglepassengerRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Row taps are forwarded to the ViewModel, not handled here; the details screen opens only
        // when the resulting event arrives.
        BaggageAllowancePaxListAdapter adapter = new BaggageAllowancePaxListAdapter(passengerList,
                passenger -> baggageAllowancePaxListViewModel.onPassengerClicked(passenger),
                baggageAllowanceUtility,
                translationProvider);
        baggageAllowancePaxListBinding.olciSinglepassengerRecyclerview.setAdapter(adapter);
    }

    private void showPassengersBaggageAllowance(Passenger passenger) {
        // Passes the lastName and pnr resolved in init() together with the tapped passenger's
        // name.
        BaggageAllowanceDetailsActivity.start(BaggageAllowancePaxListActivity.this, lastName, pnr, passenger.getName());
    }
}
