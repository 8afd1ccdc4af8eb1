/*
 * Screen where the user chooses statement filters: it renders the view model's list of filter rows
 * and passes each user action (row tap, reset, close, back, custom date choice, apply) to the view
 * model. The view model answers through a state stream, whose item list rebuilds the adapter, and
 * through one-off events that refresh the rows, open the custom date dialog, return the chosen
 * filters or close the screen. On apply, the chosen StatementFilter list goes back to the caller
 * under RESULT_DATA_KEY_FILTER with RESULT_OK.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.ActivityStatementsFilterBinding;
import com.dalrobex.internal.data.skywards.statement.StatementFilter;
import com.dalrobex.more.RecyclerViewManager;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class StatementsFilterActivity extends Hilt_StatementsFilterActivity implements CustomDateRangeDialog.CustomDateRangeListener {

    /**
     * Extra key under which the caller reads the chosen filters from the result intent.
     */
    public static final String RESULT_DATA_KEY_FILTER = "Filter";

    private static final String SCREEN_NAME_ID = "skywards-my-statement-filters";
    /**
     * Translation keys looked up for the apply button, the toolbar title and the reset menu item.
     */
    private static final String TRIDION_KEY_APPLY_FILTER = "StatementFilterScreen.ctaButton";
    private static final String TRIDION_KEY_TITLE = "StatementFilterScreen.title";
    private static final String TRIDION_KEY_RESET = "StatementFilterScreen.resetButton";

    private StatementsFilterViewModel viewModel;
    private ActivityStatementsFilterBinding activityStatementsFilterBinding;
    private RecyclerViewManager recyclerViewManager;
    private FilterAdapter filterAdapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StatementsFilterActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Provider scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(StatementsFilterViewModel.class);

        // System back goes to the same view model handler as the toolbar close icon instead of
        // finishing directly.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            viewModel.onCloseButtonClick();
            return Unit.INSTANCE;
        });

        // The content binding must exist before setupToolbar reads the toolbar from it.
        activityStatementsFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_statements_filter);
        setupToolbar(activityStatementsFilterBinding.includedToolbar.activityToolbar,
                getTranslation(TRIDION_KEY_TITLE));
        // Needs the action bar installed by setupToolbar just above; the close icon's taps arrive
        // in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);

        activityStatementsFilterBinding.setApplyButtonTridionKey(TRIDION_KEY_APPLY_FILTER);
        activityStatementsFilterBinding.buttonApplyFilter.setOnClickListener((view) -> viewModel.onApplyFilterClick());

        // Runs on every onCreate, including after recreation, since nothing here checks
        // savedInstanceState.
        viewModel.loadFilters();

        setScreenNameId(SCREEN_NAME_ID);

        // Each new state replaces the adapter and recycler setup wholesale with that state's item
        // list.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (uiState, continuation) -> {
            showFilterList(uiState.getFilterListItems());
            return Unit.INSTANCE;
        });

        // Each event is matched by separate instanceof checks; an event of none of these types is
        // ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof Events.UpdateFilterList) {
                updateFilterList();
            }

            if (events instanceof Events.ShowCustomDateRangePicker) {
                Events.ShowCustomDateRangePicker showCustomDateRangePicker = (Events.ShowCustomDateRangePicker) events;
                showCustomDateRangePicker(showCustomDateRangePicker.getInitStartDate(), showCustomDateRangePicker.getInitEndDate());
            }

            if (events instanceof Events.ApplyFilters) {
                Events.ApplyFilters applyFilters = (Events.ApplyFilters) events;
                applyFilters(applyFilters.getStatementFilters());
            }

            if (events instanceof Events.CloseFilterList) {
                handleBackPressed();
            }

            return Unit.INSTANCE;
        });

    }

    /**
     * Hands the filters back to the caller and closes; putParcelableArrayListExtra needs
     * StatementFilter to be Parcelable.
     */
    private void applyFilters(ArrayList<StatementFilter> statementFilters) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(RESULT_DATA_KEY_FILTER, statementFilters);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showFilterList(List<FilterListItem> filterListItems) {
        // Row taps go to the view model's onFilterItemClick through this method reference; a fresh
        // adapter and manager are built on every call.
        filterAdapter = new FilterAdapter(filterListItems, viewModel::onFilterItemClick);
        recyclerViewManager = new RecyclerViewManager();
        recyclerViewManager.setup(activityStatementsFilterBinding.filterList, filterAdapter);
    }

    /**
     * Refreshes all rows in place; skipped when no state has arrived yet and so no adapter exists.
     */
    private void updateFilterList() {
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The chosen range comes back through onPositiveButtonClicked, which this activity implements
     * as CustomDateRangeListener.
     */
    private void showCustomDateRangePicker(long initStartDate, long initEndDate) {

        CustomDateRangeDialog.newInstance(
                initStartDate,
                initEndDate,
                translationProvider.getValueForTridionKey("Ok_Button"),
                translationProvider.getValueForTridionKey("Cancel_Button")
        )
                .show(getSupportFragmentManager(),
                        "custom_date_range_dialog");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_statements_filter, menu);
        // The reset title is translated at runtime, replacing the title from the menu resource.
        menu.findItem(R.id.action_reset).setTitle(getTranslation(TRIDION_KEY_RESET));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the close and reset items still fall through to super, whose result is returned for
        // every item.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            viewModel.onCloseButtonClick();
        } else if (itemId == R.id.action_reset) {
            viewModel.onResetButtonClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(long startDate, long endDate) {
        viewModel.onCustomRangeDateSelect(startDate, endDate);
    }
}
