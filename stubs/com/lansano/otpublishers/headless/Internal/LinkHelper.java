/*
 * Stand-in for the consent-management SDK's link helper (the SDK is not served by any registry):
 * opens a link the consent UI's link span is tapped on, as its caller UrlClickSpan needs.
 */
package com.lansano.otpublishers.headless.Internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class LinkHelper {
    /**
     * Opens url in the activity that views it (a browser); the context need not be an activity.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 6 is the error log priority
            OTLogger.log("LinkHelper", 6, "No activity found to open " + url);
        }
    }
}
