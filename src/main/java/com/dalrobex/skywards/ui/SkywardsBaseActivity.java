/*
 * Abstract base activity for the skywards screens. It holds four injected helpers, sets up a
 * toolbar with an up arrow and no action-bar title, and sends both the back callback and the
 * toolbar home item to handleBackPressed(), which finishes the activity. It also turns keys into
 * translated text and shows two ready-made dialogs through the inherited dialogMaker. The injected
 * fields stay null until SkywardsBaseActivity_MembersInjector fills them, so translation, font and
 * dialog calls must come after injection.
 */
package com.dalrobex.skywards.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewDisabledActivity;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;
import com.dalrobex.userinterface.common.TypefaceHelper;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Unit;

public abstract class SkywardsBaseActivity extends WebViewDisabledActivity {

    @Inject
    protected TranslationProvider translationProvider;
    @Inject
    protected NavigationHelper navigationHelper;
    @Inject
    protected SkywardsDeepLinkManager skywardsDeepLinkManager;
    @Inject
    protected TypefaceHelper typefaceHelper;

    /**
     * getSupportActionBar() is nullable, hence the check; the toolbar is installed as the support
     * action bar either way.
     */
    public void setupToolbar(@Nonnull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void setupToolbar(@Nonnull Toolbar toolbar, String text) {
        setupToolbar(toolbar);
        toolbar.setTitle(text);
    }

    /**
     * The font and text are applied only when both the view and the text are non-null; the toolbar
     * is set up in every case.
     */
    @Deprecated
    public void setupToolbar(@Nonnull Toolbar toolbar, TextView toolbarTextView, String text) {
        setupToolbar(toolbar);
        if (toolbarTextView != null && text != null) {
            typefaceHelper.applyFont(toolbarTextView, com.dalrobex.userinterface.R.style.text_style_emirates);
            toolbarTextView.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Java lambda standing in for a Kotlin function that returns Unit, so it must return
        // Unit.INSTANCE explicitly.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            handleBackPressed();
            return Unit.INSTANCE;
        });
    }

    /**
     * Subclasses may override this. When the activity is the task root, it reports RESULT_CANCELED
     * before finishing.
     */
    protected void handleBackPressed() {
        if (isTaskRoot()) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow that setupToolbar enables; passing it to the back
        // dispatcher gives it the same handling as the system back button.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the string resource first and uses its text as the translation key.
     */
    public String getTranslation(int id) {
        return translationProvider.getValueForTridionKey(getString(id));
    }

    public String getTranslation(String tridionKey) {
        return translationProvider.getValueForTridionKey(tridionKey);
    }

    /**
     * The yes callback is empty, so pressing Ok starts no further action.
     */
    public void showForceUpgradeDialog(String tridionKey) {
        dialogMaker.prepare()
                .tridionMessage(tridionKey)
                .tridionYes("Ok_Button")
                .yesCallback((di, i) -> {
                }).create().show();
    }

    public void showUnAuthorizedDialog() {
        dialogMaker.prepare()
                .tridionTitle("session.expiry.title")
                .tridionMessage("session.expiry.details")
                .tridionYes("Ok_Button")
                .yesCallback((di, i) -> {
                    // Starts the logout intent from GlobalNavigationActivity; this activity is not
                    // finished here.
                    startActivity(GlobalNavigationActivity.getLogoutIntent(SkywardsBaseActivity.this));
                })
                .create()
                .show();
    }

    public NavigationHelper getNavigationHelper() {
        return navigationHelper;
    }
}
