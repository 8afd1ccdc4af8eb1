/*
 * Clickable text span that, when tapped, passes the wrapped URLSpan's URL and the stored context
 * to LinkHelper.openUrl.
 */
package com.lansano.otpublishers.headless.UI.Helper;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class UrlClickSpan extends ClickableSpan {

    public final Context context;
    public final URLSpan urlSpan;

    public UrlClickSpan(Context context, URLSpan urlSpan) {
        this.context = context;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The URL is read from the span at click time, not at construction.
        com.lansano.otpublishers.headless.Internal.LinkHelper.openUrl(
                context,
                urlSpan.getURL()
        );
    }
}
