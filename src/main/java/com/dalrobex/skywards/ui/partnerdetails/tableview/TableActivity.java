/*
 * Shows a partner's table content as a list. The intent carries a content id and a toolbar title.
 * The id is passed to TableViewModel.loadData, and each state whose item list is non-null replaces
 * the RecyclerView adapter with a new TableAdapter. A ShowError event opens an error dialog whose
 * button dismisses it and runs back navigation.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityTableBinding;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;

import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class TableActivity extends Hilt_TableActivity {

    private SwActivityTableBinding viewDataBinding;

 
    /**
     * Writes the two extras under the keys that onCreate reads back. putInt unboxes the Integer,
     * so a null id would throw a NullPointerException here.
     */
    public static Bundle createBundle(@NonNull Integer tableContentId,
                                      @NonNull String toolbarTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_table_content_id", tableContentId);
        bundle.putString("extra_table_partner_name", toolbarTitle);
        return bundle;
    }

    /**
     * Builds an explicit intent for this activity that carries the bundle from createBundle.
     */
    public static Intent getStartIntent(@NonNull Context context,
                                        @NonNull Integer tableContentId,
                                        @NonNull String toolbarTitle) {
        Intent startIntent = new Intent(context, TableActivity.class);
        startIntent.putExtras(createBundle(tableContentId, toolbarTitle));
        return startIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TableViewModel viewModel = new ViewModelProvider(this).get(TableViewModel.class);
        // The binding has to exist before displayToolbarTitle runs a few lines below, because that
        // method reads the toolbar from it.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.sw_activity_table);
        // Zero means there is no id. It is the default when the extra is missing, and it skips
        // loadData, so no list is ever shown.
        int contentId = 0;
        if (getIntent() != null) {
            contentId = getIntent().getIntExtra("extra_table_content_id", 0);
            // A missing title extra comes back as null and is passed to setupToolbar unchanged.
            displayToolbarTitle(getIntent().getStringExtra("extra_table_partner_name"));
        }
        if (contentId != 0) {
            viewModel.loadData(contentId);
        }

        // Each emitted state with a non-null list builds a new adapter, so the whole list is
        // rebuilt rather than updated in place. A null list leaves the current adapter showing.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (s, continuation) -> {
            if (s.getTableItemList() != null) {
                displayData(s.getTableItemList());
            }
            return Unit.INSTANCE;
        });
        // Only ShowError is handled here; any other event type is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), e -> {
            if (e instanceof TableViewModel.Events.ShowError) {
                showError(((TableViewModel.Events.ShowError) e).getMessage());
            }
            return Unit.INSTANCE;
        });

    }

    /**
     * Display the data on the Recycler view for table
     *
     * @param tableDataList contains table details
     */
    private void displayData(@NonNull List<BaseTableItem> tableDataList) {
        viewDataBinding.swTableRecyclerView.setAdapter(new TableAdapter(tableDataList));
    }

    /**
     * Show the failure details
     *
     * @param message exception message
     */
    private void showError(@Nullable String message) {
        Timber.d(message);
        // The dialog's button also goes through the back-press dispatcher, so the error ends in
        // the usual back navigation and not in an empty table.
        DialogViewHelper.showDefaultErrorDialog(this, translationProvider, (di, i) -> {
            di.dismiss();
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /**
     * Display the toolbar title
     *
     * @param toolbarTitle need to be set on the toolbar.
     */
    private void displayToolbarTitle(String toolbarTitle) {
        setupToolbar(viewDataBinding.includedToolbar.activityToolbar, toolbarTitle);
    }
}
