/*
 * Shows the flight load figures for each flight of a booking in a horizontal pager and hands a
 * result back to the caller when it closes. onCreate builds the toolbar and pager, then collects
 * FlightLoadViewModel state, which drives the pull-to-refresh spinner, the progress bar and, once
 * a flight list arrives, the pager pages and the page-position subtitle. Refresh from the menu
 * item and from the pull gesture both go to loadFlightLoad, and the system back press and the
 * toolbar close button both go to the ViewModel's handleBackPressed. The ViewModel answers with
 * one-off events, which this activity turns into a result code plus an Intent carrying the pnr,
 * any responses and the OLCI_STAFF_CHECKIN flag, and then it finishes. The flights field is shared
 * by onDataAvailable and onPageSelected, and the page listener is attached only after that field
 * is set.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.ek.android.databinding.ActivityFlightLoadBinding;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.userinterface.common.UiUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Displays flight load data for all flights in a given PNR
 * in a pager
 */
public class FlightLoadActivity extends Hilt_FlightLoadActivity implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passed with the pnr to setScreenNameWithPnr in onCreate.
     */
    public static final String SCREEN_NAME_ID = "olci-flight-load";

    /**
     * Result code sent when the ViewModel reports that all passengers are checked in.
     */
    public static final int ALL_PAX_CHECKED_IN_RESULT_CODE = 123;

    /**
     * Result code for every other close, including the back press path; a Cancel event sends
     * RESULT_CANCELED instead.
     */
    public static final int FLIGHT_LOAD_VIEW_CLOSED_RESULT_CODE = 456;

    /**
     * Creates the intent that starts {@link FlightLoadActivity}
     *
     * @param context context from caller activity or fragment
     * @param pnr     pnr to load flight load data
     */
    public static Intent getIntent(final Context context, final String pnr, final String lastName, final boolean isOlciSpecialMode) {
        final Intent intent = new Intent(context, FlightLoadActivity.class);
        // onCreate reads this "pnr" extra back under the same key, so the two strings must stay in
        // step.
        intent.putExtra("pnr", pnr);
        intent.putExtra("lastName", lastName);
        intent.putExtra("IS_OLCI_SPECIAL_MODE", isOlciSpecialMode);
        return intent;
    }

    /**
     * Both injected fields must be set before onCreate reaches setUpToolbar, which reads them.
     * They are package-private because the members injector assigns them directly.
     */
    @Inject
    TranslationProvider translationProvider;
    @Inject
    UiUtils uiUtils;
    private ActivityFlightLoadBinding binding;
    private FlightLoadViewPagerAdapter adapter;
    /**
     * Null until the first state that carries a flight list; onPageSelected reads its size, which
     * is why the page listener is only registered after this is assigned.
     */
    private List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights;
    /**
     * Taken from the launching intent and used both for the analytics screen name and for the
     * result sent on the back press path.
     */
    private String pnr;
    private FlightLoadViewModel viewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so the same ViewModel and its state are kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(FlightLoadViewModel.class);

        // Back presses are not acted on here; the ViewModel decides and replies with a
        // HandleBackPressed or Cancel event, which is handled further down.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            viewModel.handleBackPressed();
            return Unit.INSTANCE;
        });

        // Must run before setUpToolbar, because that method reads views from binding.
        binding = (ActivityFlightLoadBinding) DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.activity_flight_load);
        final Toolbar toolbar = binding.olciFlightLoadToolbar;
        setUpToolbar(toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the toolbar shows its own upper and lower text
        // views instead.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        pnr = getIntent().getStringExtra("pnr");
        // With clipping off and equal start and end padding, the ViewPager draws neighbouring
        // pages inside the padding, so the edges of the adjacent flights show.
        binding.flightLoadViewPager.setClipToPadding(false);
        binding.flightLoadViewPager.setPaddingRelative(getResources().getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.adjusted_component_margin_10),
                0, getResources().getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.adjusted_component_margin_10), 0);

        // The adapter is attached before state collection starts, so onDataAvailable always finds
        // it set.
        adapter = new FlightLoadViewPagerAdapter(getSupportFragmentManager());
        binding.flightLoadViewPager.setAdapter(adapter);
        setScreenNameWithPnr(SCREEN_NAME_ID, pnr);

        // Each state emission sets the spinner and the progress bar. A null flight list leaves the
        // pager untouched, so a state with showProgress true and no list only shows the loader.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            isPullToRefresh(state.isPullToRefresh());
            showLoader(state.getShowProgress());
            if (state.getFlightsList() != null) {
                onDataAvailable(state.getFlightsList());
            }
            return Unit.INSTANCE;
        });

        // The three event types are checked independently, and each branch that finishes the
        // activity does so on its own.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof FlightLoadViewModel.Events.OnAllPassengersCheckedIn) {
                FlightLoadViewModel.Events.OnAllPassengersCheckedIn checkedIn = (FlightLoadViewModel.Events.OnAllPassengersCheckedIn) events;
                // The result uses the pnr carried by the event, not the pnr field.
                onAllPassengersCheckedIn(checkedIn.getAllPaxCheckedIn(), checkedIn.getFlightLoadResponse(), checkedIn.getPnr(), checkedIn.getCheckInPaxInfoResponse());
            }

            if (events instanceof FlightLoadViewModel.Events.HandleBackPressed) {
                setActivityResult(((FlightLoadViewModel.Events.HandleBackPressed) events).getFlightLoadResponse());
            }

            // Cancel finishes without a result Intent, so the caller gets no extras.
            if (events instanceof FlightLoadViewModel.Events.Cancel) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The refresh listener is attached only while the activity is started; onStop removes it
        // again.
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
       // onStop also hides the progress bar; onStart does not show it again.
       showLoader(false);
        binding.pullToRefresh.setOnRefreshListener(null);
    }

    public void setUpToolbar(final Toolbar toolbar) {
        // The title comes from a translation key and is passed through uiUtils to get the toolbar
        // typeface.
        binding.olciFlightLoadToolbarUpperText.setText(uiUtils.setTypeFaceToolbarTitle(this,
                translationProvider.getValueForTridionKey("olciRewrite.staff.checkin_flight_load")));
        toolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);
        // The navigation icon is replaced by a close icon tinted white, and its content
        // description is set to the close string for accessibility.
        final Drawable upArrow = ContextCompat.getDrawable(this, com.dalrobex.ek.android.R.drawable.ic_close_black_24dp);
        DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.white));
        toolbar.setNavigationIcon(upArrow);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The Callback enter and exit calls bracket the handler, and the finally block makes sure
        // exit is reported even if the body throws.
        Callback.onOptionsItemSelected_enter(item);
        try {
            if (item.getItemId() == com.dalrobex.ek.android.R.id.action_refresh) {
                // The menu refresh is skipped while a swipe refresh is already running, so the two
                // cannot start overlapping loads. The menu passes false here and the swipe path in
                // onRefresh passes true.
                if (!binding.pullToRefresh.isRefreshing()) {
                    viewModel.loadFlightLoad(false);

                }
            }
            // The toolbar close button takes the same ViewModel path as the system back press.
            if (item.getItemId() == android.R.id.home) {
                viewModel.handleBackPressed();
            }
            // super is still called for every item, including the two handled above.
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    /**
     * Close path with no pax info: it sends the view-closed code with the stored pnr, then
     * finishes.
     */
    private void setActivityResult(final FlightLoadResponse flightLoadResponse) {
        setActivityResult(FLIGHT_LOAD_VIEW_CLOSED_RESULT_CODE, flightLoadResponse, pnr);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(com.dalrobex.ek.android.R.menu.refresh, menu);
        // The refresh icon is tinted white to match the navigation icon.
        final Drawable drawable = menu.findItem(com.dalrobex.ek.android.R.id.action_refresh).getIcon();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, com.dalrobex.userinterface.R.color.white));
        menu.findItem(com.dalrobex.ek.android.R.id.action_refresh).setIcon(drawable);
        return true;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int i) {
        Callback.onPageSelected_enter(i);
        try {
            int position;
            // In right-to-left layouts the page number counts from the other end. With 3 flights,
            // LTR gives i=0→1 and i=2→3, while RTL gives i=0→3 and i=2→1.
            if (ViewUtils.isLayoutRTL(this)) {
                position = flights.size() - i;
            } else {
                position = i + 1;
            }
            binding.olciFlightLoadToolbarLowerText.setText(updatePageCountSubTitle(position, flights.size()));
        } finally {
            Callback.onPageSelected_exit();
        }
    }

    public void onDataAvailable(final List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight> flights) {
        // The adapter gets the list before the field is assigned and before any page change is
        // triggered.
        adapter.updateData(flights, this);
        this.flights = flights;
        if (ViewUtils.isLayoutRTL(this)) {
            // In right-to-left layouts the pager is asked for index flights.size(), which
            // ViewPager limits to its last index.
            binding.flightLoadViewPager.setCurrentItem(flights.size());
        }
        // With one flight, no listener is added and the lower subtitle's visibility is not
        // touched.
        if (this.flights.size() > 1) {
            // Removing before adding keeps a single registration when several states deliver a
            // flight list.
            binding.flightLoadViewPager.removeOnPageChangeListener(this);
            binding.flightLoadViewPager.addOnPageChangeListener(this);
             binding.olciFlightLoadToolbarLowerText.setVisibility(View.VISIBLE);
            // Called directly because ViewPager does not report the page already on screen, so
            // without this the subtitle would stay empty until the first swipe.
            onPageSelected(binding.flightLoadViewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(final int i) {
        // Pull-to-refresh is turned off while the user drags pages sideways, so the gesture is not
        // taken as a pull. The SETTLING state leaves it unchanged, and IDLE turns it back on.
        if (i == ViewPager.SCROLL_STATE_DRAGGING) {
            binding.pullToRefresh.setEnabled(false);

        }
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            binding.pullToRefresh.setEnabled(true);
        }
    }

    @Override
    public void onRefresh() {
        Callback.onRefresh_enter();
        try {
            // true marks this load as started by the pull gesture, unlike the menu refresh.
            viewModel.loadFlightLoad(true);
        } finally {
            Callback.onRefresh_exit();
        }
    }

    /**
     * Sets the result code depending on whether all eligible passengers are checked in,
     * passes the responses back to the caller and closes the screen.
     */
    public void onAllPassengersCheckedIn(final boolean allPassengersCheckedIn, final FlightLoadResponse flightLoadResponse, final String pnr, final RetrieveCheckInPaxInfoResponse checkInPaxInfoResponse) {
        // The loader is hidden before the result is set and the screen closes.
        showLoader(false);
        if (allPassengersCheckedIn) {
            setActivityResult(ALL_PAX_CHECKED_IN_RESULT_CODE, flightLoadResponse, pnr, checkInPaxInfoResponse);
        } else {
            setActivityResult(FLIGHT_LOAD_VIEW_CLOSED_RESULT_CODE, flightLoadResponse, pnr, checkInPaxInfoResponse);
        }
        finish();
    }


    /**
     * Overload for paths that have no pax info to return.
     */
    private void setActivityResult(final int resultCode, final FlightLoadResponse flightLoadResponse, final String pnr) {
        setActivityResult(resultCode, flightLoadResponse, pnr, null);
    }

    private void setActivityResult(final int resultCode, final FlightLoadResponse flightLoadResponse, final String pnr, final RetrieveCheckInPaxInfoResponse checkInPaxInfoResponse) {
        // Null responses are left out, so the caller finds those extras missing rather than null.
        // OLCI_STAFF_CHECKIN is true on every result built here.
        final Intent intent = new Intent();
        intent.putExtra("pnr", pnr);
        if (flightLoadResponse != null) {
            intent.putExtra("FLIGHT_LOAD_RESPONSE", flightLoadResponse);
        }
        if (checkInPaxInfoResponse != null) {
            intent.putExtra("CHECKIN_PAX_INFO_RESPONSE", checkInPaxInfoResponse);
        }
        intent.putExtra("OLCI_STAFF_CHECKIN", true);
        setResult(resultCode, intent);
    }

    private void isPullToRefresh(final boolean pullToRefresh) {
        // Mirrors the state's pull-to-refresh flag, so the spinner stops whenever the ViewModel
        // reports false.
        binding.pullToRefresh.setRefreshing(pullToRefresh);
    }

    public void showLoader(final boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private String updatePageCountSubTitle(final int currentCount, final int totalCount) {
        // The translated template is filled with the current and total page numbers as strings;
        // page 2 of 3 passes "2" and "3".
        return MyTripsTranslationProvider.replaceValueInBrackets(translationProvider.getValueForTridionKey(
                "olciRewrite.common.visa_require_sub_title"), String.valueOf(currentCount), String.valueOf(totalCount));
    }

}
