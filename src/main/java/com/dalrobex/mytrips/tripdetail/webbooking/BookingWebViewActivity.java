/*
 * Hosts a single WebViewFragment that shows a booking web page. The page URL, title and
 * progress-notification flag come either from the query of a VIEW intent's data URI or from intent
 * extras. onCreate reads these values, builds the fragment through WebViewFragment.newInstance and
 * adds it. It then installs a back handler that steps back through the fragment's web history
 * before the activity itself is finished.
 */
package com.dalrobex.mytrips.tripdetail.webbooking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.ek.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class BookingWebViewActivity extends Hilt_BookingWebViewActivity {

    private static final String EXTRAS_URL = "url";
    private static final String EXTRAS_PAGE_TITLE = "pageTitle";
    private static final String EXTRAS_PROGRESS_BAR = "appProgressbar";

    private String mSiteUrl;
    private boolean mShowInAppProgressbar;
    private String mPageTitle;
    private WebViewFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            Timber.e("BookingWebViewActivity Intent cannobe be null");
            return;
        }
        // A VIEW intent carries its input in the data URI: a query such as pageTitle=Hotels gives
        // the title Hotels, a missing parameter gives null, and the progress notification is
        // always switched on.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri == null) {
                Timber.e("uri cannot be null");
                finish();
                return;
            }
            mPageTitle = uri.getQueryParameter(EXTRAS_PAGE_TITLE);
            mSiteUrl = uri.getQueryParameter(EXTRAS_URL);
            mShowInAppProgressbar = true;
        } else {
            // Other launches pass the values as extras; an absent boolean extra reads as false.
            mPageTitle = getIntent().getStringExtra(EXTRAS_PAGE_TITLE);
            mSiteUrl = getIntent().getStringExtra(EXTRAS_URL);
            mShowInAppProgressbar = getIntent().getExtras().getBoolean(EXTRAS_PROGRESS_BAR);
        }
        mFragment = WebViewFragment.newInstance(mSiteUrl, mPageTitle, mShowInAppProgressbar);
        addFragment(mFragment, WebViewFragment.class.getName());

        // Back press steps back in the fragment's WebView history while it has any and finishes
        // the activity otherwise; the lambda returns Unit because the callback is a Kotlin
        // function type.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            if (mFragment != null && mFragment.canGoBack()) {
                mFragment.handleGoBack();
            } else {
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
