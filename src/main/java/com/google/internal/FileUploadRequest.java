/*
 * Applies a delayed state reset only if the value it was created with still matches the target's
 * current one.
 */
package com.google.internal;

public final class FileUploadRequest implements Runnable {
    public final setUpload getCurrentContentInsetLeft;
    public final long getCurrentContentInsetEnd;

    @Override
    public final void run() {
        setUpload upload = getCurrentContentInsetLeft;
        // Acts as a staleness check. With a stored 5 and ensureContentInsets since moved to 6, run
        // does nothing.
        if (getCurrentContentInsetEnd == upload.ensureContentInsets) {
            upload.getChildHorizontalGravity = false;
            // The flag is cleared before ButtonTextComponentModel(false) runs, so that call
            // already sees it as false.
            upload.ButtonTextComponentModel(false);
        }
    }

    public FileUploadRequest(setUpload upload, long value) {
        this.getCurrentContentInsetLeft = upload;
        this.getCurrentContentInsetEnd = value;
    }
}
