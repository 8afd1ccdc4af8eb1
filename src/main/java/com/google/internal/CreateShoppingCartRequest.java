/*
 * Calling get() picks a frame rate and asks the bitrate provider for its allowed range. It
 * estimates a bitrate from the encoder profile's bitrate and the target resolution, and selects a
 * profile for the mime type. All of these, with the timebase, go into a builder chain whose last
 * call supplies the returned value. Nothing is cached, so each call recomputes everything and logs
 * again.
 */
package com.google.internal;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

import java.util.Objects;

/**
 * Resolves a video encoder configuration, filling in the default frame rate and an estimated bitrate.
 */
public final class CreateShoppingCartRequest implements ValueSupplier {
    /**
     * Caps the chosen frame rate; an upper bound of 120 becomes 60, and an upper bound of 0
     * becomes 1.
     */
    private static final Range<Integer> FRAME_RATE_RANGE = new Range<>(1, 60);
    private static final Size DEFAULT_RESOLUTION = new Size(1280, 720);
    private final String mimeType;
    private final Timebase timebase;
    private final BitrateProvider bitrateProvider;
    private final Size resolution;
    private final VideoEncoderProfile encoderInfo;
    private final Range<Integer> frameRateRange;

    public CreateShoppingCartRequest(String mimeType, Timebase timebase, BitrateProvider bitrateProvider, Size resolution, VideoEncoderProfile encoderInfo, Range<Integer> frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.bitrateProvider = bitrateProvider;
        this.resolution = resolution;
        this.encoderInfo = encoderInfo;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public final Object get() {
        int frameRate;
        // A range equal to SurfaceRequest.getItemOffset counts as unspecified and yields 30fps.
        // Otherwise only the range's upper bound is used, clamped into 1 to 60.
        if (!Objects.equals(this.frameRateRange, SurfaceRequest.getItemOffset)) {
            frameRate = FRAME_RATE_RANGE.clamp(this.frameRateRange.getUpper()).intValue();
        } else {
            frameRate = 30;
        }
        DebugLog.d("VidEncCfgDefaultRslvr", String.format("Default resolved frame rate: %dfps. [Expected operating range: %s]", Integer.valueOf(frameRate),
                !Objects.equals(this.frameRateRange, SurfaceRequest.getItemOffset) ? this.frameRateRange : "<UNSPECIFIED>"));
        DebugLog.d("VidEncCfgDefaultRslvr", "Resolved VIDEO frame rate: " + frameRate + "fps");
        Range<Integer> bitrateRange = this.bitrateProvider.getBitrateRange();
        DebugLog.d("VidEncCfgDefaultRslvr", "Using fallback VIDEO bitrate");
        // Besides its fixed figures, the estimate scales with the resolved frame rate and with
        // this resolution's width and height measured against the 1280x720 default, within the
        // provider's bitrate range.
        int bitrate = Estimator.estimateBitrate(14000000, this.encoderInfo.bitrate, 8, frameRate, 30, this.resolution.getWidth(), DEFAULT_RESOLUTION.getWidth(), this.resolution.getHeight(), DEFAULT_RESOLUTION.getHeight(), bitrateRange);
        int profile = Selector.selectProfile(this.mimeType, this.encoderInfo);
        EncoderRecord createRecord = Estimator.createRecord(this.mimeType, profile);
        return setRequestedScreen.IEPGCallbackDefault().FlightMetaInfoComponentContentCompanion(this.mimeType).childSerializers(this.timebase).pi_(this.resolution).FlightMetaInfoComponentsContentserializer(bitrate).FlightMetaInfoComponentModel(frameRate).FlightMetaInfoComponentModelserializer(profile).getDescriptor(createRecord).unregisterAdvertising();
    }
}
