/*
 * Shows the user's statement transactions in a list and mirrors a view model's state onto the
 * screen. onCreate gets the view model and returns early if the session check fails. Otherwise it
 * inflates the layout, asks for loading, then collects state on start and handles one-off events.
 * Each state pass updates loader, list, filter icon, empty message and error in a fixed order, and
 * setViewState lets the last call decide which layout is visible. The filter screen is launched
 * for a result whose list goes back to the view model.
 */
package com.dalrobex.skywards.ui.statements;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityMyStatementBinding;
import com.dalrobex.skywards.ui.ViewState;
import com.dalrobex.skywards.ui.decorators.HeaderViewItemDecoration;
import com.dalrobex.skywards.ui.helpers.ListItem;
import com.dalrobex.skywards.ui.statements.adapter.TransactionAdapter;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class StatementsActivity extends Hilt_StatementsActivity {

    private static final String SCREEN_NAME_ID = "skywards-my-statement";

    private SwActivityMyStatementBinding viewBinding;

    /**
     * Desired filter visibility and icon, kept apart from the menu because state can arrive before
     * onCreateOptionsMenu runs; filterButton stays null until then.
     */
    private boolean shouldFilterButtonBeVisible;
    private boolean shouldFilterButtonOn;
    private MenuItem filterButton;

    private StatementsViewModel viewModel;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. Only RESULT_OK sends the list under the "Filter" extra to
     * the view model; a cancel leaves the current filter unchanged.
     */
    private final ActivityResultLauncher<Intent> statementsFilterActivityLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            final ArrayList result1
                                    = result.getData().getParcelableArrayListExtra("Filter");
                            viewModel.filterStatements(result1);
                        }
                    });

    /**
     * Last decoration added to the list, kept so it can be removed before a new one is attached.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is fetched before the session check, so it exists even when onCreate
        // returns early.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(StatementsViewModel.class);

        // When the check returns true, onCreate stops here, before any layout, toolbar, listener
        // or collector is set up.
        if (skywardsDeepLinkManager.finishIfSessionOrTridionInvalid(this)) {
            return;
        }

        viewBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_my_statement);

        setupToolbar(viewBinding.includedToolbar.activityToolbar,
                getTranslation(R.string.sw_statement_title));

        initTransactionListLayout();

        viewModel.loadStatements();

        viewBinding.noTransactionsLayout.buttonResetFilters.setOnClickListener(view -> viewModel.onResetFilterClick());

        setScreenNameId(SCREEN_NAME_ID);
        // On back, an instance that is the task root first opens global navigation on the Skywards
        // section, so closing it does not end the task; the activity finishes either way.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            if (isTaskRoot()) {
                startActivity(GlobalNavigationActivity.getStartIntent(this, NavigationArgs.Skywards.newInstance()));
            }
            finish();
            return Unit.INSTANCE;
        });

        // Order matters: showLoader sets LOADING, showStatements sets DONE, then EMPTY and ERROR
        // may follow, and each setViewState rewrites all three layouts. A state with no
        // transactions and an error ends on the error layout. turnFilterOn runs before the empty
        // message so EMPTY reads the current filter flag.
        LifecycleOwnerExtensionsKt.collectStateOnStart(this, viewModel.getState(), (state, it) -> {
            showLoader(state.getShowLoader());
            showStatements(state.getShowStatements());
            turnFilterOn(state.getTurnFilterOn());
            if (state.getShowNoTransactionMessage()) {
                showNoTransactionMessage();
            }
            showFilterButton(state.getShowFilterButton());
            if (state.getShowError() != null) {
                showError(state.getShowError());
            }
            return Unit.INSTANCE;
        });
        // Each event type is checked separately; an event matching none of them is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), event -> {
            if (event instanceof StatementsViewModel.Events.StartStatementsFilterScreen) {
                startStatementsFilterScreen();
            }
            if (event instanceof StatementsViewModel.Events.ShowForceUpgradeDialog) {
                showForceUpgradeDialog(((StatementsViewModel.Events.ShowForceUpgradeDialog) event).getMessage());
            }
            if (event instanceof StatementsViewModel.Events.ShowUnAuthorizedDialog) {
                showUnAuthorizedDialog();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_statements, menu);
        filterButton = menu.findItem(R.id.action_filter);
        // Applies flags that may have been stored before the menu existed.
        updateFilterButton();
        return true;
    }

    private void updateFilterButton() {
        if (filterButton == null) {
            return;
        }
        filterButton.setVisible(shouldFilterButtonBeVisible);
        filterButton.setIcon(shouldFilterButtonOn ? R.drawable.ic_action_filter_on : R.drawable.ic_action_filter_off);
    }


    /**
     * Builds a new adapter on every state pass. The old decoration is removed first because
     * RecyclerView keeps every decoration added, so headers would otherwise be drawn once per past
     * update.
     */
    private void showStatements(List<ListItem> consolidatedList) {
        TransactionAdapter transactionAdapter =
                new TransactionAdapter(consolidatedList);

        if (itemDecoration != null) {
            viewBinding.transactionList.removeItemDecoration(itemDecoration);
        }

        itemDecoration = new HeaderViewItemDecoration(viewBinding.transactionList,
                transactionAdapter);

        viewBinding.transactionList.addItemDecoration(itemDecoration);

        viewBinding.transactionList.setAdapter(transactionAdapter);
        setViewState(ViewState.DONE);
    }

    private void initTransactionListLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.transactionList.setLayoutManager(layoutManager);
    }

    /**
     * Only the loader depends on the flag; LOADING then hides the list, empty and error layouts,
     * and later calls in the same state pass can show one again.
     */
    private void showLoader(Boolean showLoader) {
        if (showLoader) {
            viewBinding.loaderPartnerList.setVisibility(View.VISIBLE);
        } else {
            viewBinding.loaderPartnerList.setVisibility(View.GONE);
        }
        setViewState(ViewState.LOADING);
    }


    private void showError(String message) {
        Timber.e(message);
        setViewState(ViewState.ERROR);
    }

    private void showNoTransactionMessage() {
        setViewState(ViewState.EMPTY);
    }

    /**
     * Stores the flag even while the menu is absent, so onCreateOptionsMenu can apply it later.
     */
    private void showFilterButton(boolean isVisible) {
        shouldFilterButtonBeVisible = isVisible;
        if (filterButton != null) {
            updateFilterButton();
        }
    }

    private void turnFilterOn(boolean isOn) {
        shouldFilterButtonOn = isOn;
        if (filterButton != null) {
            updateFilterButton();
        }
    }

    private void startStatementsFilterScreen() {
        statementsFilterActivityLauncher.launch(StatementsFilterActivity.getStartIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tap only informs the view model; the filter screen opens when a
        // StartStatementsFilterScreen event arrives.
        if (item.getItemId() == R.id.action_filter) {
            viewModel.filterButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * LOADING hides all three layouts, DONE shows only the list, ERROR only the error layout, and
     * EMPTY only the empty layout after copying the current filter flag into the binding. Any
     * other value just hides the loader.
     */
    private void setViewState(ViewState viewState) {

        switch (viewState) {
            case LOADING:
                viewBinding.noTransactionsLayout.getRoot().setVisibility(View.GONE);
                viewBinding.transactionList.setVisibility(View.GONE);
                viewBinding.generalErrorLayout.getRoot().setVisibility(View.GONE);
                break;

            case DONE:
                viewBinding.noTransactionsLayout.getRoot().setVisibility(View.GONE);
                viewBinding.transactionList.setVisibility(View.VISIBLE);
                viewBinding.generalErrorLayout.getRoot().setVisibility(View.GONE);
                break;

            case ERROR:
                viewBinding.generalErrorLayout.getRoot().setVisibility(View.VISIBLE);
                viewBinding.noTransactionsLayout.getRoot().setVisibility(View.GONE);
                viewBinding.transactionList.setVisibility(View.GONE);
                break;

            case EMPTY:
                viewBinding.setIsFilterApplied(shouldFilterButtonOn);
                viewBinding.noTransactionsLayout.getRoot().setVisibility(View.VISIBLE);
                viewBinding.transactionList.setVisibility(View.GONE);
                viewBinding.generalErrorLayout.getRoot().setVisibility(View.GONE);
                break;

            default:
                viewBinding.loaderPartnerList.setVisibility(View.GONE);
                break;
        }
    }
}
