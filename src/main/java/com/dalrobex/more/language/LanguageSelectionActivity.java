/*
 * Screen for picking the app language and downloading its translations. onCreate builds the
 * adapter, toolbar, list and a reusable progress snackbar, then asks the view model to load
 * languages. From then on the view model drives the screen through a state stream (progress bar,
 * save button, list contents, tick reset) and one-off events (dialogs, snackbar, closing,
 * navigation). Row clicks, back presses, menu actions and the snackbar cancel all go to the view
 * model instead of changing the screen directly. closeScreen reports RESULT_OK after a completed
 * download and RESULT_CANCELED when closing without success.
 */
package com.dalrobex.more.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.more.RecyclerViewManager;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.translation.LanguagesUpdateActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class LanguageSelectionActivity extends Hilt_LanguageSelectionActivity implements OnItemClickInterface {

    /**
     * Passed to setScreenNameId once the layout and views are set up.
     */
    private static final String SCREEN_NAME_ID = "language-selection";

    private LanguageSelectionViewModel languageSelectionViewModel;
    private LanguageListAdapter languageListAdapter;

    @Inject
    public RecyclerViewManager recyclerViewManager;
    @Inject
    public TranslationContentProvider translationContentProvider;

    @Inject
    ShortcutHelper shortcutHelper;
    @Inject
    ConnectivityUtil network;

    /**
     * Holds the latest error or confirmation dialog so closeScreen can dismiss it before
     * finishing. The force-upgrade and unauthorized dialogs use local variables and are not
     * tracked here.
     */
    private AlertDialog dialog;

    private View progressBar;
    private Snackbar progressSnackbar;

    public static final String EXTRA_IS_ROOT = "isRoot";

    /**
     * Null until onCreateOptionsMenu runs, so the save-button helpers skip any state that arrives
     * before the menu exists.
     */
    private MenuItem menuSave;

    @Inject
    public LanguageDownloadSnackbar languageDownloadSnackbar;

    /**
     * Called on every resume. It notifies the view model, re-reads the title from translations and
     * redraws all rows so their labels follow the current language.
     */
    void refreshUI() {
        languageSelectionViewModel.onLifecycleResumed();
        setTitle(translationContentProvider.getString("language.landing_page.title"));
        languageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Records in this activity's own intent whether it is the root of its task, so later reads
        // of the intent see that value.
        getIntent().putExtra(EXTRA_IS_ROOT, isTaskRoot());
        languageSelectionViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(LanguageSelectionViewModel.class);
        // The adapter must exist before setupRecyclerView attaches it. This activity is the click
        // interface, so row clicks reach the view model through onItemClicked.
        languageListAdapter = new LanguageListAdapter(translationContentProvider, this);

        // Back presses are handed to the view model instead of finishing here. The screen reacts
        // only to the state or events the view model then emits.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            languageSelectionViewModel.onBackPressed();
            return Unit.INSTANCE;
        });

        AnimationViewHelper.entryExitAnimation(this);
        setContentView(R.layout.language_selector);

        // Looked up after setContentView, because the view does not exist until the layout is
        // inflated.
        progressBar = findViewById(R.id.languageProgressBar);
        setupToolbar();
        setupRecyclerView();
        // Builds the snackbar once; showSnackbar later shows, shakes or dismisses this same
        // instance.
        setupProgressSnackBar();
        loadLanguages();
        setScreenNameId(SCREEN_NAME_ID);

        // Every emission reapplies all state fields. The tick reset is applied only when it is
        // non-null, so a null value leaves the current tick alone.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, languageSelectionViewModel.getState(),
                (state, continuation) -> {
                    showProgress(state.getShowProgress());
                    enableSaveButton(state.getEnableSaveButton());
                    displayLanguages(state.getDisplayLanguages());
                    if (state.getResetTickMarkFromPreviousSelection() != null) {
                        resetTickMarkFromPreviousSelection(state.getResetTickMarkFromPreviousSelection());
                    }
                    toggleSaveButtonVisibility(state.getToggleSaveButtonVisibility());
                    return Unit.INSTANCE;
                });
        // Each event is matched against the known event types with separate instanceof checks; a
        // type that matches none of them is ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, languageSelectionViewModel.getEvents(), events -> {
            if (events instanceof LanguageSelectionViewModel.Events.ShowError) {
                showError(((LanguageSelectionViewModel.Events.ShowError) events).getMessage());
            }
            if (events instanceof LanguageSelectionViewModel.Events.ShowOfflineInfoPanelOrShake) {
                showOfflineInfoPanelOrShake();
            }
            if (events instanceof LanguageSelectionViewModel.Events.OnLanguageDownloadComplete) {
                onLanguageDownloadComplete();
            }
            if (events instanceof LanguageSelectionViewModel.Events.ShowAreYouSureDialog) {
                showAreYouSureDialog();
            }
            if (events instanceof LanguageSelectionViewModel.Events.NavigateToGlobalNavigationActivity) {
                navigateToGlobalNavigationActivity();
            }
            if (events instanceof LanguageSelectionViewModel.Events.ShowSnackBar) {
                showSnackbar(((LanguageSelectionViewModel.Events.ShowSnackBar) events).getBoolean());
            }
            if (events instanceof LanguageSelectionViewModel.Events.CloseScreen) {
                closeScreen(((LanguageSelectionViewModel.Events.CloseScreen) events).getBoolean());
            }
            if (events instanceof LanguageSelectionViewModel.Events.ShowForceUpgradeDialog) {
                showForceUpgradeDialog(((LanguageSelectionViewModel.Events.ShowForceUpgradeDialog) events).getMessage());
            }
            if (events instanceof LanguageSelectionViewModel.Events.ShowUnAuthorizedDialog) {
                showUnAuthorizedDialog();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUI();
    }

    private void setupProgressSnackBar() {
        SnackbarContent content = new SnackbarContent.Builder()
                .messageText(translationContentProvider.getString("language.landing_page.download_message.text"))
                .actionText(translationContentProvider.getString("language.landing_page.download_message.cancel_button.text"))
                .messageTextColor(com.dalrobex.userinterface.R.color.white)
                .actionTextColor(R.color.language_download_cancel_text_color)
                .callback(snackbarCallback())
                .build();

        // Anchored to the window's content view.
        this.progressSnackbar = languageDownloadSnackbar.create(
                getWindow().getDecorView().findViewById(android.R.id.content), content);
    }

    /**
     * Called from the snackbar's cancel action once its slide-out animation ends. It stops the
     * download and re-enables the save button.
     */
    private Snackbar.Callback snackbarCallback() {
        return new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                languageSelectionViewModel.cancelDownload();
                languageSelectionViewModel.enableSaveButton(true);
            }
        };
    }

    private void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.language_selector_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> LanguageSelectionActivity.this.onToolbarUpButtonClicked());

        // Save starts the download and consumes the click. Update opens LanguagesUpdateActivity
        // but still returns false, like an unhandled item.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_save) {
                languageSelectionViewModel.downloadSelectedLanguage();
                return true;
            }
            if (item.getItemId() == R.id.action_update) {
                startActivity(new Intent(this, LanguagesUpdateActivity.class));
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.menu_language_selection, menu);

        // Relies on menu order: item 0 is treated as save. It takes its title from translations
        // and starts hidden until state makes it visible.
        menuSave = menu.getItem(0);

        menuSave.setTitle(translationContentProvider.getString("language.landing_page.save_button.text"));
        menuSave.setVisible(false);

        MenuItem menuUpdate = menu.getItem(1);

        return true;
    }

    private void onToolbarUpButtonClicked() {
        // Routes the up button through the dispatcher so it takes the same path as a back press.
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Dismisses any tracked dialog first so it does not outlive the finished activity, then
     * reports the result to the caller.
     */
    private void closeScreen(boolean success) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent();
        if (success) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    void loadLanguages() {
        languageSelectionViewModel.loadLanguageList();
    }

    private void setupRecyclerView() {
        final RecyclerView recyclerView = findViewById(R.id.language_items);
        recyclerViewManager.setup(recyclerView, languageListAdapter);
    }

    private void showSnackbar(boolean show) {

        if (show) {
            // When the snackbar is already visible, it is shaken to draw attention instead of
            // being shown again.
            if (progressSnackbar.isShown()) {
                UIUtils.shakeSnackbar(progressSnackbar.getView());
            } else {
                progressSnackbar.show();
            }
        } else {
            progressSnackbar.dismiss();
        }
    }

    private void displayLanguages(List<Pair<String, Locale>> languages) {
        languageListAdapter.setLanguageListAndCurrentLocale(languages);
        languageListAdapter.notifyDataSetChanged();
    }

    private void enableSaveButton(boolean enable) {
        if (menuSave != null)
            menuSave.setEnabled(enable);
    }

    private void toggleSaveButtonVisibility(boolean show) {
        if (menuSave != null)
            menuSave.setVisible(show);
    }

    /**
     * finish does not stop this method, so shortcuts are still created after the screen starts
     * closing.
     */
    private void onLanguageDownloadComplete() {
        closeScreen(true);
        shortcutHelper.createShortcuts();
    }

    private void showError(String message) {
        dialog = dialogMaker.prepare()
                .tridionMessage(message)
                .tridionYes("Ok_Button")
                .yesCallback((dialogInterface, id) -> {})
                .create();
        // The error dialog cannot be dismissed by a touch outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Moves the tick back to the given locale and redraws; unlike displayLanguages, this does not
     * replace the list itself.
     */
    private void resetTickMarkFromPreviousSelection(Locale locale) {
        languageListAdapter.setSelectedLanguage(locale);
        languageListAdapter.notifyDataSetChanged();
    }

    private void showProgress(boolean showProgress) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private void showAreYouSureDialog() {
        dialog = dialogMaker.prepare()
                .tridionTitle("dialog.are_you_sure.title")
                .tridionMessage("dialog.are_you_sure.message")
                .tridionYes("dialog.are_you_sure.yes")
                .yesCallback((dialogInterface, id) -> {
                    // Confirming cancels the download, re-enables save and closes with
                    // RESULT_CANCELED; the no button has no callback here.
                    languageSelectionViewModel.cancelDownload();
                    languageSelectionViewModel.enableSaveButton(true);
                    closeScreen(false);
                })
                .tridionNo("dialog.are_you_sure.no")
                .create();
        dialog.show();
    }


    private void navigateToGlobalNavigationActivity() {
        Intent intent = new Intent(this, GlobalNavigationActivity.class);
        // NEW_TASK with CLEAR_TASK starts the target on a freshly cleared task, so back cannot
        // return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Every finish, including closeScreen and navigation, applies the same entry/exit animation
     * helper used in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        AnimationViewHelper.entryExitAnimation(this);
    }

    /**
     * The returned boolean comes from the view model and decides whether the clicked row shows a
     * tick.
     */
    @Override
    public boolean onItemClicked(Locale languageCode) {
        return languageSelectionViewModel.onItemClicked(languageCode);
    }

    private void showForceUpgradeDialog(String messageText) {
        AlertDialog dialog = dialogMaker.prepare()
                .tridionMessage(messageText)
                .tridionYes("Ok_Button")
                .yesCallback((dialogInterface, id) -> {
                })
                .create();
        dialog.show();
    }

    private void showUnAuthorizedDialog() {
        // Confirming starts the logout intent built by GlobalNavigationActivity; this screen is
        // not finished here.
        AlertDialog dialog = dialogMaker.prepare()
                .tridionTitle("session.expiry.title")
                .tridionMessage("session.expiry.details")
                .tridionYes("Ok_Button")
                .yesCallback((dialogInterface, id) -> startActivity(GlobalNavigationActivity.getLogoutIntent(this)))
                .create();
        dialog.show();
    }
}
