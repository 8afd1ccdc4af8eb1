/*
 * Screen that hosts the terms and conditions fragment: createIntent puts a string option into the
 * launch intent, and onCreate turns it into a NavigationLink through the injected factory. That
 * link goes to a new TermsConditionsFragment as a serialized argument. Launching without extras
 * closes the screen at once.
 */
package com.quamevik.emirates.presentation.termsconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dalrobex.bridge.BaseActivity;

import javax.inject.Inject;

import o.ActivityInjector;
import o.NavigationLink;
import o.WebViewOptionsFactory;

public class TermsConditionsActivity extends BaseActivity {

    @Inject
    public WebViewOptionsFactory webViewOptionsFactory;
    private NavigationLink webViewOptions;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this activity already sits in the task, the activities
     * above it are closed rather than a second copy being stacked.
     */
    public static Intent createIntent(Context context, String option) {

        final Intent intent = new Intent(context, TermsConditionsActivity.class);
        intent.putExtra("OPTION_TO_USE_KEY", option);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void performInjection(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            String option = getIntent().getExtras().getString("OPTION_TO_USE_KEY");
            webViewOptions = webViewOptionsFactory.create(option);
            setContentView(2131493212);
            // On recreation the framework restores the fragment itself, so adding it again would
            // duplicate it.
            if (savedInstanceState == null) {
                TermsConditionsFragment fragment = new TermsConditionsFragment();
                final Bundle args = new Bundle();
                args.putSerializable("options", webViewOptions);
                fragment.setArguments(args);
                addFragment(fragment);
            }
        } else {
            onBackPressed();
        }

    }
}
