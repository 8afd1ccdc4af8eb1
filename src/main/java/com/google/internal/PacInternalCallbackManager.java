/*
 * Turns a bitmap packet into an encoded JPEG packet. apply compresses the packet's Bitmap at the
 * quality the input supplies, then builds an ExtvMetadataControllerIfeRemoteServiceConnection1
 * from the bytes, a format code and the packet's remaining fields. The nested getDescriptor holds
 * the Bitmap.hasGainmap call, and childSerializers is the abstract input pairing that quality with
 * the packet.
 */
package com.google.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

final class PacInternalCallbackManager implements onPosterImageReceived {
    public final Object apply(Object obj) throws ImageCaptureException {
        childSerializers serializers = (childSerializers) obj;
        ExtvMetadataV1StationInfo<Bitmap> info = serializers.FlightDataV1FlightPhase();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Bitmap.compress takes a quality from 0 to 100, and the whole encoded image is buffered
        // in memory before being copied out as one array.
        info.EPGRequestParcelable().compress(Bitmap.CompressFormat.JPEG, serializers.FlightDataV1(), byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Throws NullPointerException if setSearchText returns null, so no output is built without
        // it.
        getPopupTimeout timeout = Objects.requireNonNull(info.setSearchText());
        Bitmap bitmap = info.EPGRequestParcelable();
        int i = Build.VERSION.SDK_INT;
        // 4101 when the bitmap carries a gainmap (API 34+), plain JPEG otherwise
        int i2 = (i < 34 || !getDescriptor.kL_(bitmap)) ? 256 : 4101;
        return new ExtvMetadataControllerIfeRemoteServiceConnection1(byteArray, timeout, i2, info.nw_(), info.nv_(), info.getRotationDegrees(), info.nh_(), info.setEndDateTime());
    }

    static class getDescriptor {
        static boolean kL_(Bitmap bitmap) {
            return bitmap.hasGainmap();
        }

        private getDescriptor() {
        }
    }

    abstract static class childSerializers {
        abstract int FlightDataV1();

        abstract ExtvMetadataV1StationInfo<Bitmap> FlightDataV1FlightPhase();

        childSerializers() {
        }
    }

}
