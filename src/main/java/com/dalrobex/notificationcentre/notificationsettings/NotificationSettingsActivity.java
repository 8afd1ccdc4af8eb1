/*
 * Shows and edits notification settings, driven by NotificationSettingsViewModel. onCreate first
 * builds the list and the toolbar. It then subscribes to the view model's state, which sets the
 * progress bar, the tick button and the list contents. Next it subscribes to the one-off events,
 * which close the screen or show error dialogs, and only then asks for the settings to load.
 * Switch changes, tick taps and dialog confirmations are forwarded to the view model. Tapping the
 * promotional updates entry opens the privacy page in a web view.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class NotificationSettingsActivity extends Hilt_NotificationSettingsActivity implements SettingsAdapter.SettingsEntryListener {

    /**
     * Also passed to WebViewActivity when the privacy page is opened.
     */
    private static final String SCREEN_NAME_ID = "notification-settings";
    private SettingsAdapter settingsAdapter;

    private MaterialProgressBar progressBar;
    private ImageButton toolbarTick;

    private NotificationSettingsViewModel notificationSettingsViewModel;

    @Inject
    TranslationContentProvider translationContentProvider;

    public static Intent getStartIntent(Context context) {
        Intent startIntent = new Intent(context, NotificationSettingsActivity.class);
        return startIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_settings_activity);
        // The list and the toolbar must exist before the state collector below starts, because its
        // callback writes to settingsAdapter and toolbarTick.
        setupSettingsList();
        setupToolbar();
        progressBar = findViewById(R.id.progress_bar);
        setScreenNameId(SCREEN_NAME_ID);
        // Because the ViewModelProvider is keyed on this activity, it returns the same view model
        // instance across configuration changes.
        notificationSettingsViewModel = new ViewModelProvider(this).get(NotificationSettingsViewModel.class);
        // Each emitted state rewrites the progress bar, both tick properties and the list, so the
        // view keeps no UI flags of its own.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, notificationSettingsViewModel.getState(), (state, continuation) -> {
            showProgress(state.isLoading());
            setToolbarTickEnabled(state.isToolbarTickEnabled());
            setToolbarTickVisibility(state.isToolbarTickVisible());
            showNotificationSettings(state.getSettings());
            return Unit.INSTANCE;
        });
        // Each event is tested against the three known types with instanceof, and an event of any
        // other type does nothing.
        LifecycleOwnerExtensionsKt.handleEvents(this, notificationSettingsViewModel.getEvents(), events -> {
            if (events instanceof NotificationSettingsViewModel.Events.Close) {
                leaveScreen();
            }
            if (events instanceof NotificationSettingsViewModel.Events.LoadingErrorAlert) {
                showLoadingError(((NotificationSettingsViewModel.Events.LoadingErrorAlert) events).getMessage());
            }
            if (events instanceof NotificationSettingsViewModel.Events.SettingsUpdateErrorAlert) {
                showSettingsUpdateFailure(((NotificationSettingsViewModel.Events.SettingsUpdateErrorAlert) events).getMessage());
            }
            return Unit.INSTANCE;
        });
        // Runs on every onCreate, so a recreated activity asks the view model to load again.
        notificationSettingsViewModel.loadSettings();
    }

    private void setupSettingsList() {
        RecyclerView settings = findViewById(R.id.settings_list);
        settingsAdapter = new SettingsAdapter((SettingsAdapter.SettingsEntryListener) this);
        settings.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty and is filled only when a state carrying settings arrives.
        settings.setAdapter(settingsAdapter);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.notification_settings_toolbar);
        toolbarTick = findViewById(R.id.tick_mark);
        toolbar.setTitle(getToolbarTitle());
        toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red);
        // The close icon bypasses the view model and leaves at once, with no save step.
        toolbar.setNavigationOnClickListener(view -> {
            leaveScreen();
        });
        toolbarTick.setOnClickListener(view -> {
            // The tick only reports the tap. Its enabled and visible flags come from state, so the
            // view model decides when it can be pressed.
            notificationSettingsViewModel.onToolbarTickClicked();
        });
    }

    private void setToolbarTickVisibility(boolean isToolbarTickVisible) {
        // GONE rather than INVISIBLE, so a hidden tick takes up no toolbar space.
        toolbarTick.setVisibility(isToolbarTickVisible ? View.VISIBLE : View.GONE);
    }

    private void showNotificationSettings(List<SettingsEntryViewState> settings) {
        // The whole list is replaced from the state on each emission.
        settingsAdapter.setSettingEntries(settings);
    }

    private void showProgress(Boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Displays an alert dialog with the specified message when notification settings
     * can't be loaded.
     */
    public void showLoadingError(String message) {
        // Pressing OK is reported to the view model, which chooses what to do after a failed load.
        AlertDialog errorAlertDialog = getErrorAlertDialog(message, (dialog, which) -> {
            notificationSettingsViewModel.onLoadingFailedAlertOkClick();
        });
        // Because outside touches cannot dismiss the dialog, the OK button is the intended way
        // out.
        errorAlertDialog.setCanceledOnTouchOutside(false);
        errorAlertDialog.show();
    }

    private void showSettingsUpdateFailure(String message) {
        // With a null listener, OK only dismisses the dialog and the screen keeps its current
        // state.
        getErrorAlertDialog(message, null).show();
    }

    private AlertDialog getErrorAlertDialog(String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder errorBuilder;
        errorBuilder = new AlertDialog.Builder(this);
        errorBuilder.setView(UIUtils.getMessageViewForAlertDialog(this, message));
        // The button label is looked up by key through translationContentProvider, so that field
        // must be injected before any dialog is built.
        errorBuilder.setPositiveButton(translationContentProvider.getString(
                "flightstatusRewrite.flightStatus.ctaOK"), onClickListener);
        return errorBuilder.create();
    }

    private void leaveScreen() {
        // finish() is called before the helper applies the slide_down resource for this screen's
        // exit.
        finish();
        AnimationViewHelper.rtlAnimations(this, 0, R.anim.slide_down);
    }

    private void setToolbarTickEnabled(boolean isToolbarTickEnabled) {
        toolbarTick.setEnabled(isToolbarTickEnabled);
    }

    @Override
    public void onSettingsEntryChanged(int position) {
        // Only the adapter position is sent. The view model must resolve it against its own list,
        // so the adapter order has to match the settings list from state.
        notificationSettingsViewModel.onSettingsUpdate(position);
    }

    public String getToolbarTitle() {
        // setupToolbar calls this during onCreate, so translationContentProvider must already be
        // set by then.
        return translationContentProvider.getString("notificationCenter.settings.title");
    }

    @Override
    public void onSettingClick(SettingsEntryViewState viewModel) {
        // Clicks on entries of every other type are ignored.
        if (viewModel.getType() == Type.PROMOTIONAL_UPDATES) {
            openPrivacyPolicy();
        }
    }

    private void openPrivacyPolicy() {
        startActivity(
                WebViewActivity.getStartIntent(
                        this,
                        "privacy",
                        SCREEN_NAME_ID));
    }
}
