/*
 * Screen for choosing the app language, acting as the passive view for LanguageSelectionPresenter.
 * onCreate wires the toolbar, the list and a download snackbar, then asks the presenter to load
 * languages and track the screen. The presenter answers through populateLanguages,
 * setProgressVisible and showErrorDialog. Taps on the save text call saveLanguage, and the
 * presenter then drives the snackbar, the save button, the dialogs and the final result.
 * finishWithResult and openGlobalNavigation both end in the overridden finish, which plays the
 * direction-aware transition.
 */
package com.dalrobex.navigation.language;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.navigation.OptionsLandingModule;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import o.ConnectivityUtil;
import o.OptionsRecyclerViewManager;
import o.LanguageDownloadSnackbar;
import o.LanguageListAdapter;
import o.LanguageSelectionPresenter;
import o.LanguageSelectionView;
import o.LocaleUtils;
import o.Tridion;
import o.SnackbarConfig;
import o.SnackbarManager;
import o.DialogListeners;
import o.DialogMaker;
import o.DialogBuilder;
import o.ActivityInjector;
import o.AppDialog;
import o.ViewUtils;
import o.StringUtils;
import o.Pair;

public class LanguageSelectionActivity extends BaseActivity implements LanguageSelectionView, View.OnClickListener {

    @Inject
    public Tridion tridion;
    @Inject
    public LanguageSelectionPresenter languageSelectionPresenter;
    @Inject
    public LanguageListAdapter languageListAdapter;
    @Inject
    public LanguageDownloadSnackbar languageDownloadSnackbar;
    @Inject
    public ConnectivityUtil network;
    @Inject
    public OptionsRecyclerViewManager recyclerViewManager;
    @Inject
    public DialogMaker dialogMaker;

    private TextView toolbarTitle;
    private TextView toolbarRight;
    private View progressBar;
    /**
     * Holds the most recently shown dialog, whether error or confirm, so finishWithResult can
     * dismiss it before closing.
     */
    private AppDialog dialog;
    /**
     * Created once in onCreate and reused by every toggleDownloadSnackbar call.
     */
    private Snackbar downloadSnackbar;

    /**
     * Started for a result, so the caller learns through onActivityResult, under this request
     * code, whether the language changed (RESULT_OK) or not (RESULT_CANCELED).
     */
    public static void start(Activity parent) {
        parent.startActivityForResult(new Intent(parent, LanguageSelectionActivity.class), 9901);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the mirrored animation pair for right-to-left locales, matching the choice made in
        // finish.
        if (LocaleUtils.isRtl()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }

        setContentView(2131493055);

        progressBar = findViewById(R.id.languageProgressBar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.langauge_selector_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        // The centred title view is styled here, but its text is set in onResume.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.langauge_selector_toolbar_center_align_text);
        toolbarTitle.setTextColor(0xFF4D4D4D);
        toolbar.setNavigationIcon(2131231013);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarRight = (TextView) findViewById(R.id.langauge_selector_toolbar_save_text);
        // This activity is the click listener, and only the save text is registered with it, so
        // onClick always means save.
        ViewUtils.setClickListener(toolbarRight, this);

        RecyclerView languageItemsRecyclerView = (RecyclerView) findViewById(R.id.language_items);
        OptionsRecyclerViewManager.setUpRecyclerView(languageItemsRecyclerView, languageListAdapter);

        // The texts are read from Tridion at creation, so the snackbar keeps the language that was
        // active when the screen opened.
        SnackbarConfig.Builder builder = new SnackbarConfig.Builder();
        builder.message = tridion.getText("language.landing_page.download_message.text");
        builder.cancelButtonText = tridion.getText("language.landing_page.download_message.cancel_button.text");
        builder.textColor = 2131100013;
        builder.backgroundColour = 2131099830;
        builder.callback = new Snackbar.Callback() {
            @Override public final void onShown() {
            }

            // Dismissal cancels any running download through the presenter, which also re-enables
            // save and clears its downloading flag.
            @Override public final void onDismissed() {
                languageSelectionPresenter.cancelDownload();
            }
        };
        SnackbarConfig config = new SnackbarConfig(builder);
        View container = getWindow().getDecorView().findViewById(android.R.id.content);
        // Anchored to the window's content view so it appears over the whole layout.
        downloadSnackbar = languageDownloadSnackbar.create(container, config);

        // The presenter shows progress before the request. Languages arrive later through
        // populateLanguages.
        languageSelectionPresenter.loadSupportedLanguages();
        languageSelectionPresenter.trackScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Texts and rows are refreshed on every resume, not only in onCreate, so they reflect the
        // Tridion text that is current at that point.
        toolbarTitle.setText(tridion.getText("language.landing_page.title"));
        toolbarRight.setText(tridion.getText("language.landing_page.save_button.text"));
        languageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The presenter decides what back does: a confirm dialog while downloading, global
        // navigation when this is the task root, otherwise a cancelled result.
        languageSelectionPresenter.handleBack();
    }

    @Override
    public void performInjection(ActivityInjector injector) {
        // The options list is empty because the language rows come from the presenter through
        // populateLanguages, not from the named list.
        injector.languageSelectionComponent(new OptionsLandingModule(Collections.<String>emptyList()), new LanguageSelectionModule(this)).inject(this);
    }

    @Override
    public final void toggleDownloadSnackbar(boolean visible) {
        if (visible) {
            BaseTransientBottomBar bar = downloadSnackbar;
            if (SnackbarManager.instance == null) {
                SnackbarManager.instance = new SnackbarManager();
            }
            // Already shown or queued: draw attention to it instead of showing it again
            if (SnackbarManager.instance.isCurrentOrNext(bar.managerCallback)) {
                View view = downloadSnackbar.view;
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772011));
                return;
            }
            downloadSnackbar.show();
            return;
        }
        // Hiding goes through the shared manager with the snackbar's registered callback, not
        // through the snackbar itself.
        BaseTransientBottomBar bar = downloadSnackbar;
        if (SnackbarManager.instance == null) {
            SnackbarManager.instance = new SnackbarManager();
        }
        SnackbarManager.instance.dismiss(bar.managerCallback, 3);
    }

    @Override
    public final void populateLanguages(List<Pair<String, Locale>> items) {
        LanguageListAdapter adapter = this.languageListAdapter;
        adapter.items.addAll(items);
        adapter.selectedLocale = adapter.tridion.getLocale();
        this.languageListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setSaveEnabled(boolean enabled) {
        toolbarRight.setEnabled(enabled);
    }

    @Override
    public final void setSaveVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE. The presenter shows it only when the chosen locale
        // differs from the current one.
        toolbarRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSaveSuccess() {
        // Called after a successful save and returns RESULT_OK to the caller.
        finishWithResult(true);
    }

    @Override
    public final void showErrorDialog(String message) {
        String okText = tridion.getText("flightstatusRewrite.flightStatus.ctaOK");
        AppDialog.Builder builder = new AppDialog.Builder(this);
        if (StringUtils.hasText((CharSequence) null)) {
            builder.params.title = null;
        }
        View view = LayoutInflater.from(this).inflate(2131492917, null);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
        builder.params.view = view;
        builder.params.viewLayoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        DialogInterface.OnClickListener listener = DialogListeners.DISMISS;
        builder.params.positiveButtonText = okText;
        builder.params.positiveButtonListener = listener;
        dialog = builder.create();
        // Touches outside the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        languageSelectionPresenter.saveLanguage();
    }

    @Override
    public final void setCurrentLocale(Locale locale) {
        // Only moves the highlight. The presenter decides in onSelection whether save is shown.
        languageListAdapter.selectedLocale = locale;
        languageListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showConfirmExitDialog() {
        // The dialog fields receive text keys rather than display text. The negative button gets
        // no listener here.
        DialogBuilder.Params params = dialogMaker.newParams();
        params.title = "dialog.are_you_sure.title";
        params.message = "dialog.are_you_sure.message";
        params.positiveText = "dialog.are_you_sure.yes";
        params.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Confirming stops the download first, then closes with a cancelled result.
                languageSelectionPresenter.cancelDownload();
                finishWithResult(false);
            }
        };
        params.negativeText = "dialog.are_you_sure.no";
        AppDialog confirmDialog = new DialogBuilder(params).create();
        // Follows the locale's layout direction, so the dialog is mirrored for right-to-left
        // languages.
        confirmDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        dialog = confirmDialog;
        dialog.show();
    }

    @Override
    public final boolean isRootScreen() {
        // Used by the presenter on back: when this screen is the root of its task, global
        // navigation is opened instead of a plain finish.
        return isTaskRoot();
    }

    @Override
    public final void openGlobalNavigation() {
        Intent intent = new Intent(this, GlobalNavigationActivity.class);
        // NEW_TASK combined with CLEAR_TASK replaces the whole task, so back from global
        // navigation cannot return here. finish then closes this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void finishWithResult(boolean languageWasChanged) {
        // A dialog left showing would stay attached to the finishing window, so it is dismissed
        // first.
        if (dialog != null) {
            dialog.dismiss();
        }

        // The result carries no extras. Only the result code tells the caller whether the language
        // changed.
        Intent result = new Intent();
        if (languageWasChanged) {
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish so it applies to the closing animation
        // on every finish call.
        super.finish();
        if (LocaleUtils.isRtl()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }
    }
}
