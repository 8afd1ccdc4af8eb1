/*
 * Shows the notification centre screen: a list of notifications, an empty message, or a screen
 * asking the user to enable push notifications. The view model's state decides which of these is
 * visible and which labels and items to show, while its one-off events trigger navigation, dialogs
 * and the offline prompt. User actions from list rows, alert buttons and the menu are passed to
 * the view model rather than handled here. Each pause asks the view model to mark every
 * notification as seen.
 */
package com.dalrobex.notificationcentre.notificationlist;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.FragmentNotificationCenterBinding;
import com.dalrobex.flightstatus.detailscreen.FlightStatusNotificationPayload;
import com.dalrobex.notificationcentre.Notification;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsActivity;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.swrve.sdk.SwrveLogger;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class NotificationListActivity extends Hilt_NotificationListActivity implements NotificationAdapter.NotificationListener {

    private static final String SCREEN_NAME_ID = "notification";
    private static final String PACKAGE = "package:";


    private NotificationListViewModel viewModel;
    private NotificationAdapter adapter;

    private FragmentNotificationCenterBinding binding;

    /**
     * Null until the first state arrives; lets onCreateOptionsMenu apply a visibility that was set
     * before the menu existed.
     */
    private Boolean isActionSettingsVisible = null;
    /**
     * Null until the menu is created, so setSettingsButtonShown only touches it once it exists.
     */
    private MenuItem actionSettings;

    @Inject
    TranslationContentProvider translationContentProvider;

    @Inject
    TranslationProvider translationProvider;

    @Inject
    protected LogNotificationPayload logNotificationPayload;

    /**
     * Plain explicit intent with no extras; the screen gets its data from the view model.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NotificationListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationViewHelper.entryExitAnimation(this);
        viewModel = new ViewModelProvider(this).get(NotificationListViewModel.class);

        // On back, a screen that is the only one in its task opens global navigation with a
        // slide-down animation instead of finishing; otherwise it just finishes.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {

            if (isTaskRoot()) {
                startActivity(GlobalNavigationActivity.getStartIntent(this));
                AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom);
            } else {
                finish();
            }

            return Unit.INSTANCE;
        });

        // initialise must run first: it creates the binding and adapter that the toolbar, title
        // and recycler setup below depend on.
        initialise();
        setupToolbar();

        setTitle(getModuleTitle());
        setUpRecyclerView();
        setScreenNameId(SCREEN_NAME_ID);

        // Each state field is handled independently, so one emission can trigger several steps;
        // labels are applied before notifications so new header rows get the current titles, and
        // loaded notifications are handled last so the list stays visible if the empty view was
        // also requested.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            setSettingsButtonShown(state.getEnableSettingsButton());
            if (state.getCloseNotificationAlert()) {
                closeNotificationAlert();
            }

            if (state.getLabels() != null) {
                NotificationListViewModel.Labels label = state.getLabels();
                setLabels(label.getTitle(), label.getMessage(), label.getTurnOnPushNotification(), label.getEmptyViewMsg(), label.getSectionHeaderNew(), label.getSectionHeaderEarlier());
            }
            if (state.getShowPushNotificationAlertScreen()) {
                showPushNotificationAlertScreen();
            }
            if (state.getShowEmptyView()) {
                showEmptyView();
            }
            if (state.getLoadedNotifications() != null) {
                NotificationListViewModel.LoadedNotifications loadedNotifications = state.getLoadedNotifications();
                showNotifications(loadedNotifications.getNotifications(), loadedNotifications.getShouldShowNotificationsOffAlert());
            }
            return Unit.INSTANCE;
        });

        // Each event type is checked on its own; an event runs only the branch for its own type.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof NotificationListViewModel.Events.NavigateToAppSettingsPage) {
                navigateToSettings();
            }
            if (events instanceof NotificationListViewModel.Events.NavigateToNotificationSettingsPage) {
                showSettings();
            }
            if (events instanceof NotificationListViewModel.Events.ShowOfflineInfoPanelOrShakeBar) {
                shakeSnackBar();
            }
            if (events instanceof NotificationListViewModel.Events.NavigateToFlightStatus) {
                navigateToFlightStatus(((NotificationListViewModel.Events.NavigateToFlightStatus) events).getPayload());
            }
            if (events instanceof NotificationListViewModel.Events.NavigateToTripOverview) {
                NotificationListViewModel.Events.NavigateToTripOverview flightHistoryEvent = (NotificationListViewModel.Events.NavigateToTripOverview) events;
                navigateToTripOverview(flightHistoryEvent.getDeepLinkUri(), flightHistoryEvent.getLastName(), flightHistoryEvent.getPnr());
            }
            if (events instanceof NotificationListViewModel.Events.OpenGeneralNotificationDeeplink) {
                openGeneralNotificationDeeplink(((NotificationListViewModel.Events.OpenGeneralNotificationDeeplink) events).getDeepLinkUri());
            }

            if (events instanceof NotificationListViewModel.Events.ShowErrorMessageAlert) {
                showErrorMessageAlert(((NotificationListViewModel.Events.ShowErrorMessageAlert) events).getMessage());
            }
            return Unit.INSTANCE;
        });

    }

    protected String getModuleTitle() {

        return translationProvider.getValueForTridionKey("globel_nav_panel_title_notification");

    }


    public View initialise() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_notification_center);
        // Alert row buttons are forwarded straight to the view model; notification row clicks come
        // back through onNotificationClick because this activity is the row listener.
        adapter = new NotificationAdapter(this, new NotificationAlertItemInteractionListener() {
            @Override
            public void onTurnOnNotificationsClicked() {
                viewModel.onTurnOnNotificationsClicked();
            }

            @Override
            public void onNotificationCloseClicked() {
                viewModel.onNotificationCloseClicked();
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notification_centre, menu);
        // The menu can be created before or after the first state; the cached flag covers the case
        // where state came first.
        this.actionSettings = menu.findItem(R.id.action_settings);
        if (isActionSettingsVisible != null) {
            this.actionSettings.setVisible(isActionSettingsVisible);
        }
        // The payload log item is always hidden here.
        menu.findItem(R.id.notification_log).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_settings) {
            viewModel.settingsClicked();
            return true;
        }

        if (itemId == R.id.notification_log) {
            String logPayload = logNotificationPayload.readPayload();
            // An empty log opens no dialog, but the click is still consumed.
            if (!logPayload.isEmpty()) {
                showNotificationPayload(logPayload);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setLabels(String title, String message, String turnOnPushNotification, String emptyViewMsg, String sectionHeaderNew, String sectionHeaderEarlier) {
        adapter.setLabels(title, message, turnOnPushNotification, sectionHeaderNew, sectionHeaderEarlier);
        // The empty-view message belongs to the screen layout, not to the adapter.
        binding.emptyViewMsg.setText(emptyViewMsg);
    }

    private void showEmptyView() {
        binding.notificationsList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        // The full-screen alert is hidden too, so only the empty view shows.
        binding.notificationAlert.getRoot().setVisibility(View.GONE);
    }

    /**
     * Stores the flag for a menu created later, and applies it now if the menu already exists.
     */
    private void setSettingsButtonShown(boolean isShown) {
        isActionSettingsVisible = isShown;
        if (actionSettings != null) {
            actionSettings.setVisible(isShown);
        }
    }

    private void showSettings() {
        startActivity(NotificationSettingsActivity.getStartIntent(this));
        AnimationViewHelper.rtlAnimations(this, com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0);
    }

    private void shakeSnackBar() {
        showOfflineInfoPanelOrShake();
    }

    private void closeNotificationAlert() {
        if(adapter != null) {
            // Drops only the alert row from the list; notifications and headers stay.
            adapter.updateNotificationAlert(false);
        }
    }

    private void openGeneralNotificationDeeplink(String deepLinkUri) {
        openDeepLink(this, deepLinkUri, new Bundle());
    }

    private void setUpRecyclerView() {
        binding.notificationsList.setLayoutManager(new LinearLayoutManager(this));
        binding.notificationsList.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        // Runs on every pause, including when leaving for a notification's target, before the
        // superclass pause.
        viewModel.doMarkAllNotificationsHasSeen();
        super.onPause();
    }

    private void showPushNotificationAlertScreen() {
        binding.emptyView.setVisibility(View.GONE);
        binding.notificationsList.setVisibility(View.GONE);

        // The full-screen alert has its own listener, separate from the adapter's alert row,
        // though both call the same view model method.
        binding.notificationAlert.setListener(() -> viewModel.onTurnOnNotificationsClicked());
        binding.notificationAlert.getRoot().setVisibility(View.VISIBLE);
    }

    private void showNotifications(List<Notification> notifications, boolean shouldShowNotificationsOffAlert) {
        binding.emptyView.setVisibility(View.GONE);
        // The adapter is filled before the list is made visible, and both the empty view and the
        // full-screen alert are hidden.
        adapter.setNotifications(notifications, shouldShowNotificationsOffAlert);
        binding.notificationsList.setVisibility(View.VISIBLE);
        binding.notificationAlert.getRoot().setVisibility(View.GONE);
    }

    private void navigateToSettings() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI of the form package:<app id>, which the app details settings screen needs
        // in order to open this app's page.
        Uri uri = Uri.parse(PACKAGE + getPackageName());
        appSettingsIntent.setData(uri);
        startActivity(appSettingsIntent);
    }

    @Override
    public void onNotificationClick(Notification notification) {
        viewModel.onNotificationClicked(notification);
    }

    private void navigateToTripOverview(String deepLinkUri, String lastName, String pnr) {
        Bundle bundle = new Bundle();
        // The trip overview target receives last name and booking reference as extras alongside
        // the deep link URI.
        bundle.putString("lastName", lastName);
        bundle.putString("pnr", pnr);
        openDeepLink(NotificationListActivity.this, deepLinkUri, bundle);
    }

    private void navigateToFlightStatus(FlightStatusNotificationPayload flightStatusNotificationPayload) {
        Bundle bundle = new Bundle();
        bundle.putString("flightNo", flightStatusNotificationPayload.getFlightNumber());
        bundle.putString("flightDate", flightStatusNotificationPayload.getDate());
        bundle.putString("direction", flightStatusNotificationPayload.getDirection());
        bundle.putString("origin", flightStatusNotificationPayload.getOrigin());
        bundle.putString("destination", flightStatusNotificationPayload.getDestination());
        bundle.putString("skywardsId", flightStatusNotificationPayload.getSkywardId());
        bundle.putString("notificationType", flightStatusNotificationPayload.getNotificationType());
        // The deep link is sent both as the intent data and again under this extra key.
        bundle.putString("_sd", flightStatusNotificationPayload.getDeepinkUri());
        openDeepLink(this, flightStatusNotificationPayload.getDeepinkUri(), bundle);
    }

    void setupToolbar() {
        setSupportActionBar(binding.toolbarNotification);
        // Toolbar back goes through the dispatcher, so it runs the same handler registered in
        // onCreate.
        binding.toolbarNotification.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void showNotificationPayload(String payload) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_notifications_log, null);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();

        // The dialog closes only through its OK or Reset buttons.
        dialog.setCancelable(false);

        TextView notificationLogTv = dialogView.findViewById(R.id.txtNotificationLog);

        dialogView.findViewById(R.id.txtOk).setOnClickListener(v -> dialog.cancel());
        dialogView.findViewById(R.id.txtReset).setOnClickListener(v -> {
            // Reset deletes the stored log before closing the dialog.
            logNotificationPayload.deleteLogFile();
            dialog.cancel();
        });

        notificationLogTv.setText(payload);

        dialog.show();

    }

    private void openDeepLink(Context context, String internalLink, Bundle extras) {
        // Every link opens through an ACTION_VIEW intent, and whichever activity handles the URI
        // receives the extras.
        Uri uri = Uri.parse(internalLink);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);

        if (extras != null) {
            intent.putExtras(extras);
        }

        // A URI that no installed activity handles is logged and ignored instead of crashing the
        // screen.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //Just don't show activity
            SwrveLogger.e("Could not launch activity for uri: " + internalLink + ". Possibly badly formatted deep link", e, new Object[]{});
        }
    }


    private void showErrorMessageAlert(String message) {
        androidx.appcompat.app.AlertDialog alert = getErrorAlertDialog(message);
        alert.show();
    }

    private androidx.appcompat.app.AlertDialog getErrorAlertDialog(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(UIUtils.getMessageViewForAlertDialog(this, message));
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton(translationContentProvider.getString("flightstatusRewrite.flightStatus.ctaOK"), null);
        return builder.create();
    }

}
