/*
 * Declares a single fetch that takes a Uri and returns an aQn of Uri.
 */
package com.quamevik.emirates.gtm.params;

import android.net.Uri;

import o.aQn;

public interface MobileWebGaGtmAdditionalTags {

    aQn<Uri> fetch( Uri uri );
}
