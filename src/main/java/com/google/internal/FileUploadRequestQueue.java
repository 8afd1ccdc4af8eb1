/*
 * Emits a debug log line naming the session id that is being de-initialised.
 */
package com.google.internal;

import android.util.Log;

public final class FileUploadRequestQueue implements Runnable {
    public final updateFileUploadFailure ToolbarLayoutParams;

    @Override
    public final void run() {
        updateFileUploadFailure failure = ToolbarLayoutParams;
        // For example, an id of 7 gives the message "== deInitSession (id=7)".
        String message = new StringBuilder("== deInitSession (id=").append(failure.setNavigationContentDescription).append(")").toString();
        // Logs when the static threshold is at most 3, or when the tag is loggable at level 3,
        // which is Android's Log.DEBUG.
        if (CdLanguageRequest.WindowInsetsPadding_androidKtwaterfallPaddinginlineddebugInspectorInfo1 <= 3
                || Log.isLoggable("ProcessingCaptureSession", 3)) {
            Log.d("ProcessingCaptureSession", message);
        }
        queryBooleans processor = failure.setSubtitleTextColor;
    }

    public FileUploadRequestQueue(updateFileUploadFailure failure) {
        this.ToolbarLayoutParams = failure;
    }
}
