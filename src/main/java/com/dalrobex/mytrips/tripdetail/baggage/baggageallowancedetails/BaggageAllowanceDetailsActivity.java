/*
 * Shows one passenger's baggage allowance for a booking. The screen is reached either through
 * start with extras or through a VIEW intent whose URI carries the same keys as query parameters.
 * onCreate turns both forms into intent extras, obtains the view model and wires the toolbar and
 * list. It then collects view-model state to draw progress, title, list, errors and the passenger
 * header, and handles one-off events that open additional info or excess-baggage links. load runs
 * on every onStart and clear on every onStop. The passenger count from state survives recreation
 * because the excess-baggage result handler reads it.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.ActivityBaggageAllowanceDetailsBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaseListItem;
import com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class BaggageAllowanceDetailsActivity extends Hilt_BaggageAllowanceDetailsActivity {

    public static final String EXTRA_LAST_NAME = "lastName";
    public static final String EXTRA_PNR = "pnr";
    public static final String EXTRA_PASSENGER_NAME = "passengerName";

    private static final String SCREEN_NAME_ID = "baggage-allowance";

    private static final String NUMBER_OF_PASSENGER = "number_of_passenger";
    @Inject
    BaggageAllowanceDetailsAdapter adapter;
    @Inject
    TranslationContentProvider translationContentProvider;

    private ActivityBaggageAllowanceDetailsBinding binding;
    private BaggageAllowanceDetailsViewModel baggageAllowanceDetailsViewModel;
    private CustomDialog customDialog;

    private int numberOfPassengers;

    // Result code 5565 closes this screen as well when several passengers are listed
    private final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == 5565 && numberOfPassengers > 1) {
                            getOnBackPressedDispatcher().onBackPressed();
                        }
                    });


    /**
     * Only activity, last name and PNR go through Util.nonNull; the passenger name may be null and
     * is passed on as is.
     */
    public static void start(Activity activity, String lastName, String pnr, String passengerLastName) {
        Util.nonNull(activity);
        Util.nonNull(lastName);
        Util.nonNull(pnr);
        Intent intent = new Intent(activity, BaggageAllowanceDetailsActivity.class);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        intent.putExtra(EXTRA_PNR, pnr);
        intent.putExtra(EXTRA_PASSENGER_NAME, passengerLastName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_allowance_details);
        // Rewrites the three values as plain extras before the view model is created, so a
        // deep-linked launch ends up with the same extras as one from start. For a URI whose query
        // has pnr=ABC123, getPnr returns ABC123, which is then stored under EXTRA_PNR.
        getIntent().putExtra(EXTRA_LAST_NAME, getLastName());
        getIntent().putExtra(EXTRA_PNR, getPnr());
        getIntent().putExtra(EXTRA_PASSENGER_NAME, getPassengerLastName());
        baggageAllowanceDetailsViewModel = new ViewModelProvider(this).get(BaggageAllowanceDetailsViewModel.class);
        setupViews();
        setScreenNameWithPnr(SCREEN_NAME_ID, getPnr());
        // Every emitted state updates progress and title. The list, error and passenger header are
        // touched only when their fields are non-null, so a state without them leaves what is
        // already shown.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, baggageAllowanceDetailsViewModel.getState(), (state, continuation) -> {
            showProgress(state.getEnableProgress());
            updateToolbarTitle(state.getToolbarTitle());

            if (state.getListItems() != null)
                showList(state.getListItems());

            if (state.getErrorMessage() != null)
                showAlertMessage(state.getErrorMessage());

            if (state.getPassengerInfo() != null) {
                BaggageAllowanceDetailsViewModel.PassengerInfo passengerInfo = state.getPassengerInfo();
                showPassengerInfo(passengerInfo.getFirstLine(), passengerInfo.getSecondLine(), passengerInfo.getAvatar(), passengerInfo.getNumberOfPassengers());
            }

            return Unit.INSTANCE;
        });

        LifecycleOwnerExtensionsKt.handleEvents(this, baggageAllowanceDetailsViewModel.getEvents(), events -> {

            if (events instanceof BaggageAllowanceDetailsViewModel.Events.NavigateToExcessBaggage) {
                BaggageAllowanceDetailsViewModel.Events.NavigateToExcessBaggage navigateToExcessBaggage = (BaggageAllowanceDetailsViewModel.Events.NavigateToExcessBaggage) events;
                navigateToExcessBaggage(navigateToExcessBaggage.getDeepLink(), navigateToExcessBaggage.getWebViewPayLoad());
            }
            if (events instanceof BaggageAllowanceDetailsViewModel.Events.NavigateToAdditionalInfo) {
                BaggageAllowanceDetailsViewModel.Events.NavigateToAdditionalInfo navigateToAdditionalInfo = (BaggageAllowanceDetailsViewModel.Events.NavigateToAdditionalInfo) events;
                // requireNonNull throws if this event arrives without an item, rather than opening
                // the details screen with nothing.
                navigateToAdditionalInfo(Objects.requireNonNull(navigateToAdditionalInfo.getAdditionalInfoListItem()));
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading runs on every start, including on return from the details or excess-baggage
        // screens, and is paired with clear in onStop.
        baggageAllowanceDetailsViewModel.load();
    }

    @Override
    protected void onStop() {
        super.onStop();
        baggageAllowanceDetailsViewModel.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // numberOfPassengers is otherwise set only when passenger info arrives in state. Saving it
        // lets the result callback compare against it after the activity is recreated.
        outState.putInt(NUMBER_OF_PASSENGER, numberOfPassengers);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        numberOfPassengers = savedInstanceState.getInt(NUMBER_OF_PASSENGER);
    }

    private void setupViews() {
        setUpToolbar();
        setUpRecyclerView();
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        // Throws if no action bar was set, which the next line depends on.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setUpRecyclerView() {
        // The adapter only reports clicks; the view model decides what happens and answers through
        // the events handled in onCreate.
        adapter.setAdditionalInfoClickListener(item -> baggageAllowanceDetailsViewModel.openAdditionalInfo(item));
        adapter.setExcessBaggageClickListener((deepLink, redirectURL) -> baggageAllowanceDetailsViewModel.openExcessBaggage(deepLink, redirectURL));
        binding.baggageAllowanceDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.baggageAllowanceDetails.setAdapter(adapter);
    }

    private void updateToolbarTitle(String toolbarTitle) {
        setTitle(toolbarTitle);
    }

    private void showList(List<BaseListItem> listItems) {
        adapter.setBaggageListItems(listItems);
    }

    private void showPassengerInfo(String name, String passengerType, int image, int numberOfPassengers) {
        binding.passengerName.setText(name);
        binding.passengerName.setVisibility(View.VISIBLE);

        binding.passengerSecondLine.setText(passengerType);
        // TextUtils.isEmpty covers both null and empty, so either hides the second line.
        binding.passengerSecondLine.setVisibility(TextUtils.isEmpty(passengerType) ? View.GONE : View.VISIBLE);
        binding.passengerType.setImageDrawable(ContextCompat.getDrawable(this, image));
        binding.passengerType.setVisibility(View.VISIBLE);
        // Read by the excess-baggage result callback and saved in onSaveInstanceState.
        this.numberOfPassengers = numberOfPassengers;
    }

    private void showProgress(boolean enableProgress) {
        binding.progress.setVisibility(enableProgress ? View.VISIBLE : View.GONE);
    }

    private void navigateToAdditionalInfo(AdditionalInfoListItem additionalInfoListItem) {
        BaggageDetailsActivity.Companion.start(this, additionalInfoListItem.getToolbarTitle(), additionalInfoListItem.getContent());
    }

    private void navigateToExcessBaggage(String deepLink, String webViewPayLoad) {
        // Nothing happens for a null or empty deep link, or when no installed activity can handle
        // the URI. Otherwise the intent goes through activityLauncher so its result comes back to
        // this screen.
        if (StringUtils.isNotEmpty(deepLink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            intent.putExtra("EXTRA_WEBVIEW_PAYLOAD", webViewPayLoad);
            if (intent.resolveActivity(getPackageManager()) != null) {
                activityLauncher.launch(intent);
            }
        }
    }

    private void showAlertMessage(String errorMessage) {
        // Created once, then reused for later errors.
        if (customDialog == null) {
            customDialog = new CustomDialog(this);
        }
        customDialog.showDialogWithDismissButton(errorMessage, translationContentProvider.getString("Ok_Button"), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // With no list items, for example when the first load failed, dismissing the error
            // also closes the screen since nothing is left to show.
            if (adapter.getItemCount() == 0) {
                finish();
            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up button through the back dispatcher so it behaves like system back,
        // including any registered callbacks.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    private String getPnr() {
        return Intent.ACTION_VIEW.equals(getIntent().getAction()) ? getIntent().getData().getQueryParameter(EXTRA_PNR) : getIntent().getStringExtra(EXTRA_PNR);
    }

    private String getLastName() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // getQueryParameters takes only the first lastName value. With none present, null is
            // returned and later stored as the extra.
            List<String> lastName = getIntent().getData().getQueryParameters(EXTRA_LAST_NAME);
            return !lastName.isEmpty() ? lastName.get(0) : null;
        } else {
            return getIntent().getStringExtra(EXTRA_LAST_NAME);
        }
    }

    private String getPassengerLastName() {
        // Same source rule as getPnr: the URI query parameter for a VIEW intent, the intent extra
        // otherwise.
        return Intent.ACTION_VIEW.equals(getIntent().getAction()) ? getIntent().getData().getQueryParameter(EXTRA_PASSENGER_NAME) : getIntent().getStringExtra(EXTRA_PASSENGER_NAME);
    }
}
