/*
 * Shows a title and a block of text content in a data-bound screen with a toolbar, and reports a
 * screen name to analytics whenever it resumes. Callers build the launching Intent with
 * getStartIntent, which packs the three strings as extras under private keys. onCreate reads the
 * title and content back and onResume reads the screen name, so all three must be written by
 * getStartIntent to be found.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwActivityImportantInformationBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MoreInfoActivity extends Hilt_MoreInfoActivity
{
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String SCREEN_NAME = "SCREEN_NAME_PREFIX";

    /**
     * Title, content and screen name are each stored under their own key, and any of them may be
     * null.
     */
    private static Bundle createBundle(String title, String content, String screenName)
    {
        Bundle bundle = new Bundle();
        bundle.putString(SCREEN_NAME, screenName);
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        return bundle;
    }

    public static Intent getStartIntent(Context context, String title, String content, String screenNamePrefix)
    {
        Intent intent = new Intent(context, MoreInfoActivity.class);
        intent.putExtras(createBundle(title, content, screenNamePrefix));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SwActivityImportantInformationBinding activityImportantInformationBinding =
                DataBindingUtil.setContentView(this, R.layout.sw_activity_important_information);

        // getStringExtra gives null when an extra is absent, and that null is handed straight to
        // the toolbar and binding.
        String title = getIntent().getStringExtra(TITLE);
        String content = getIntent().getStringExtra(CONTENT);
        setupToolbar(activityImportantInformationBinding.includedToolbar.activityToolbar, title);
        activityImportantInformationBinding.setContent(content);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This runs on every resume, so the screen view is sent again each time the activity
        // returns to the foreground.
        String name = this.getIntent().getStringExtra(SCREEN_NAME);
        if (!TextUtils.isEmpty(name))
        {
            AnalyticsScreenBuilder screenName = analyticsHelper.screenName(name);

            // analyticsHelper.screenName may return null, and in that case nothing is sent.
            if (screenName != null)
            {
                screenName.send();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar Up button closes the activity, and the call still passes to super
        // afterwards.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
