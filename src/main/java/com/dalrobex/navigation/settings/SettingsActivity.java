/*
 * Settings screen: onCreate plays a transition chosen by layout direction, inflates the binding,
 * tags an analytics event, styles the toolbar and attaches the injected adapter to the recycler
 * view. Its dependencies come from performInjection, which joins OptionsLandingModule with a
 * SettingsModule built around this activity as the SettingsView. A language change passes through
 * shared preferences. A successful result for request code 9901 sets isLanguageChanged and
 * recreates the screen. onBackPressed turns that flag into RESULT_OK and then clears it.
 */
package com.dalrobex.navigation.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.navigation.OptionsLandingModule;
import com.dalrobex.navigation.language.LanguageSelectionActivity;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.util.Collections;

import javax.inject.Inject;

import shared.ActivityInjector;
import shared.ActivitySettingsBinding;
import shared.AppConfig2;
import shared.BindingUtils;
import shared.ColorResolver2;
import shared.Lifecycle2;
import shared.LocaleUtils;
import shared.RecyclerViewManager;
import shared.SettingsLandingAdapter;
import shared.SettingsView;
import shared.TridionManager;
import shared.TypefaceHelper;

public class SettingsActivity extends BaseActivity implements SettingsView {
    @Inject
    public RecyclerViewManager recyclerViewManager;
    @Inject
    public TridionManager tridion;
    @Inject
    public IGTMUtilities igtmUtilities;
    @Inject
    public AppConfig2 config;
    @Inject
    public Lifecycle2 pushNotificationUtilities;

    @Inject
    public SharedPreferences sharedPreferences;

    private ActivitySettingsBinding binding;
    @Inject
    public SettingsLandingAdapter adapter;


    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same direction-based pair of animation resources is used again in onBackPressed, so
        // entering and leaving match for right-to-left and left-to-right layouts.
        if (LocaleUtils.isRightToLeft()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }

        // The binding must be assigned before the toolbar and recycler view lines below, which all
        // read from it.
        binding = (ActivitySettingsBinding) BindingUtils.setContentView(this, 2131492907);
        igtmUtilities.tagMoreMenuEvents("Link Clicked", "More:Settings");
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbarTitle.setTextColor(ColorResolver2.getColor(this, 2131099857));
        binding.toolbar.setNavigationIcon(2131231013);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();

            }
        });
        RecyclerViewManager.setUp(binding.recyclerView, adapter);
    }

    @Override
    public void performInjection(ActivityInjector injector) {
        // The single language key is the only entry handed to OptionsLandingModule, and
        // SettingsModule receives this activity so the presenter can call back into it.
        injector.plus(new OptionsLandingModule(Collections.singletonList("settings.landing_page.link.language_main_text")), new SettingsModule(this)).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title and list are rebuilt on every resume, not only at creation, so they are
        // redrawn after returning from another screen or after recreate. The font span runs from 0
        // to the full title length.
        String settings_title = tridion.getString("hamburger.menu.settings");
        Spannable settingsSpannable = TypefaceHelper.applyFont(this, settings_title,
                "EMIRATES_MEDIUM_FONT",
                0, settings_title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        Spannable spannable = settingsSpannable;
        final SpannableString span_spannable = new SpannableString(spannable);
        binding.toolbarTitle.setText(span_spannable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        igtmUtilities.tagMoreMenuEvents("Link Clicked", "More:Settings:Back");
        // Example: a language is picked, onActivityResult stores true and recreates, and back then
        // returns RESULT_OK. The flag is reset to false below, so the next visit starts out
        // reporting RESULT_CANCELED.
        if (sharedPreferences.getBoolean("isLanguageChanged", false)) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isLanguageChanged", false);
        editor.apply();
        finish();
        // The transition is set after finish so it applies to leaving this screen.
        if (LocaleUtils.isRightToLeft()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }
    }

    @Override
    public final void openLanguageSelection() {
        LanguageSelectionActivity.start(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9901) {
            // This update check runs for any result code of request 9901, before the result code
            // is looked at.
            if (pushNotificationUtilities.needsUpdate()) {
                pushNotificationUtilities.update();
            }

            if (resultCode == RESULT_OK) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The flag is kept in preferences rather than in a field because recreate builds a
                // new activity instance and fields would be lost.
                editor.putBoolean("isLanguageChanged", true);
                editor.apply();
                recreate();
            }
        }
    }
}
