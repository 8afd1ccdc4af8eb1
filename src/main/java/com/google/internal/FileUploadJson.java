/*
 * Adapts setSessionId.hb_ to the single-argument apply shape. The SessionConfig and CameraDevice
 * are fixed when the adapter is built, so only the list varies between calls.
 */
package com.google.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class FileUploadJson implements JeroMessage {
    public final setSessionId setOnStateDescriptionOnRAndAbove;
    public final SessionConfig getCompoundPaddingLeft;
    public final CameraDevice drawableHotspotChanged;

    @Override
    public final ListenableFuture apply(Object obj) {
        // The argument must be a List or the cast throws ClassCastException. The future from hb_
        // is returned as is.
        return setOnStateDescriptionOnRAndAbove.hb_((List) obj, getCompoundPaddingLeft, drawableHotspotChanged);
    }

    public FileUploadJson(setSessionId owner, SessionConfig sessionConfig, CameraDevice cameraDevice) {
        this.setOnStateDescriptionOnRAndAbove = owner;
        this.getCompoundPaddingLeft = sessionConfig;
        this.drawableHotspotChanged = cameraDevice;
    }
}
