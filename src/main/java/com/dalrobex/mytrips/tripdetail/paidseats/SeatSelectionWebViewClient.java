/*
 * A WebViewClient for the seat-selection page that keeps the owning fragment's loading state in
 * step with page loads. When a page starts, the WebView is hidden and a please-wait notice is
 * shown; when the page finishes, the WebView is shown again and the notice is hidden. URLs
 * containing a marker substring are sent out as an ACTION_VIEW intent instead of loading, and HTTP
 * auth requests are branched by host. The client reads the fragment's webView, gsrFragment and
 * tridionManager fields directly.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quamevik.emirates.presentation.custom.component.GSRNotification;

import o.StringUtils;
import o.ViewUtils;

/**
 * Created by the fragment in onCreateView; it needs gsrFragment to be non-null whenever a page
 * starts or finishes.
 */
final class SeatSelectionWebViewClient extends WebViewClient {
    final PaidSeatSelectionFragment paidSeatFragment;

    SeatSelectionWebViewClient(PaidSeatSelectionFragment fragment) {
        this.paidSeatFragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs containing this substring go to an external viewer and are consumed by
        // returning true; all others fall back to the default handling, so the WebView loads them
        // itself.
        if (url.contains("andasrplcylnk")) {
            paidSeatFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        paidSeatFragment.webView.setVisibility(View.INVISIBLE);

        // The check keeps the notice from being shown again when several page starts arrive before
        // a finish.
        if (!paidSeatFragment.gsrFragment.notificationView.isShowing) {
            GSRNotification.NotificationType type = GSRNotification.NotificationType.GSR_INFO_SHORT;
            String content = paidSeatFragment.tridionManager.getString("notification.PleaseWait.text");
            paidSeatFragment.gsrFragment.notificationView.show(type, content, "");

            // The pull-to-dismiss label comes from the child fragment's own TridionManager, not
            // the outer fragment's.
            String pullToDismissLabel = paidSeatFragment.gsrFragment.mTridionManager.getString("Pull_Up_To_Dismiss");
            paidSeatFragment.gsrFragment.notificationView.setPullToDismissText(pullToDismissLabel);
        }
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ViewUtils.onPageLoaded(view);
        paidSeatFragment.webView.setVisibility(View.VISIBLE);
        // The notice is hidden only if it is showing, mirroring the check in onPageStarted.
        if (paidSeatFragment.gsrFragment.notificationView.isShowing) {
            paidSeatFragment.gsrFragment.notificationView.hide();
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        paidSeatFragment.getResources();
        paidSeatFragment.getResources();
        paidSeatFragment.getResources();
        paidSeatFragment.getResources();
        paidSeatFragment.getResources();
        paidSeatFragment.getResources();

        // The branch is picked by a substring match on the host, so any host name containing the
        // text takes that branch.
        if (host.contains("mobile.example")) {
            if (StringUtils.isNotEmpty("") && StringUtils.isNotEmpty("")) {
                handler.proceed("", "");
            }
        } else if (host.contains("sso.example")) {
            if (StringUtils.isNotEmpty("") && StringUtils.isNotEmpty("")) {
                handler.proceed("", "");
            }
        } else {
            if (StringUtils.isNotEmpty("") && StringUtils.isNotEmpty("")) {
                handler.proceed("", "");
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if ("".equals("Staging")) {
            handler.proceed();
            return;
        }
        // Delegating to the base client keeps the default behaviour, which cancels the load on a
        // certificate error.
        super.onReceivedSslError(view, handler, error);
    }
}
