/*
 * Static WebView helpers. handleDeepLink sends a URL to an activity through an intent and reports
 * the outcome as a boolean. appendUserAgentSuffix adds a fixed token to the WebView's user-agent
 * string.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.WebView;

public final class NestedScrollElement {

    /**
     * Routes a URL loaded in the WebView: URLs starting with the app scheme open in-app,
     * URLs whose host is not matched open in another app.
     */
    public static final boolean handleDeepLink(WebView webView, String url, HostMatcher hostMatcher) {
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(hostMatcher, "");

        Uri uri = Uri.parse(url);

        // The scheme comes from a string resource and is matched as a prefix of the raw URL
        // string, not against the parsed scheme.
        String scheme = webView.getResources().getString(R.string.scheme);
        Intrinsics.checkNotNullExpressionValue(scheme, "");

        if (TextChecks.startsWith(url, scheme)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(603979776);
            intent.setData(uri);
            // An error message query parameter, when present, is attached as an Error extra
            // together with errorTitle, which may be absent. False is returned when no activity
            // resolves the intent.
            String queryParameter = uri.getQueryParameter("errorMessage");
            if (queryParameter != null) {
                intent.putExtra("errorExtra", (Parcelable) new com.dalrobex.base.webview.Error(uri.getQueryParameter("errorTitle"), queryParameter));
            }
            if (intent.resolveActivity(webView.getContext().getPackageManager()) != null) {
                ContextHelper.startActivity(webView.getContext(), intent, null);
                return true;
            }
            return false;
        }

        String host = uri.getHost();
        // A URL with no host, or a host hostMatcher rejects, goes to an external viewer. If
        // starting it throws, the result is false for https and true for any other scheme; matched
        // hosts fall through to false.
        if (host == null || !hostMatcher.matches(host)) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(uri);
            intent2.setFlags(268436480);
            try {
                ContextHelper.startActivity(webView.getContext(), intent2, null);
                return true;
            } catch (Exception e) {
                return !Intrinsics.areEqual(uri.getScheme(), "https");
            }
        }

        return false;
    }

    public static final void appendUserAgentSuffix(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "");
        // Appending keeps the existing user agent, but each call adds the token again.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " ekwv");
    }
}
