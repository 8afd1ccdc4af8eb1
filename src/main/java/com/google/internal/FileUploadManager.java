/*
 * Runs onClosed for a batch of capture sessions. Each session's own state callback is told about
 * that session.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class FileUploadManager implements Runnable {
    public final LinkedHashSet getThumbTintMode;

    @Override
    public final void run() {
        // The set is kept by reference, not copied. Iteration follows insertion order, and an
        // empty set notifies nobody.
        Iterator it = getThumbTintMode.iterator();
        while (it.hasNext()) {
            androidx.camera.camera2.internal.SynchronizedCaptureSession item = (androidx.camera.camera2.internal.SynchronizedCaptureSession) it.next();
            item.getStateCallback().onClosed(item);
        }
    }

    public FileUploadManager(LinkedHashSet linkedHashSet) {
        this.getThumbTintMode = linkedHashSet;
    }
}
