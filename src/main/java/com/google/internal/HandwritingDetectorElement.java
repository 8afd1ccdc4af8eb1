/*
 * Adapts a VerticalScrollLayoutModifier, held in the inherited getCodecOperatingRate field, to the
 * resolvedString base. It reports its size from the modifier's nested TextFieldState. On recycle
 * it stops the modifier and returns the state's bitmap and three descriptors to their pools before
 * it marks the state recycled. initialize calls prepareToDraw on that same bitmap field, so it
 * expects the bitmap to be set.
 */
package com.google.internal;

import android.graphics.Bitmap;

public final class HandwritingDetectorElement extends resolvedString<VerticalScrollLayoutModifier> {
    public HandwritingDetectorElement(VerticalScrollLayoutModifier verticalScrollLayoutModifier) {
        super(verticalScrollLayoutModifier);
    }

    @Override
    public final Class<VerticalScrollLayoutModifier> RegisterDeviceRequestModel() {
        return VerticalScrollLayoutModifier.class;
    }

    @Override
    public final int getSize() {
        // The state is reached through two hops on the held modifier, the same path that recycle
        // uses.
        TextFieldState state = ((VerticalScrollLayoutModifier) getCodecOperatingRate).MediaCodecRendererDecoderInitializationException.textState;
        // Size is the count from applyWorkarounds plus avcLevelNumberToConst; for example, 3 and
        // 40 give 43.
        return state.applyWorkarounds.getApplicationConfigsannotations() + state.avcLevelNumberToConst;
    }

    @Override
    public final void recycle() {
        ((VerticalScrollLayoutModifier) this.getCodecOperatingRate).stop();
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) this.getCodecOperatingRate;
        verticalScrollLayoutModifier.getFlacFrameBlockSize = true;
        TextFieldState state = verticalScrollLayoutModifier.MediaCodecRendererDecoderInitializationException.textState;
        state.avcLevelToMaxFrameSize.clear();
        Bitmap bitmap = state.MediaCodecUtil;
        // The field is nulled after putBitmap, so a second recycle call skips the pool and the
        // bitmap is returned at most once.
        if (bitmap != null) {
            state.buildCustomDiagnosticInfo.putBitmap(bitmap);
            state.MediaCodecUtil = null;
        }
        state.isRunning = false;
        // Each of the three descriptors goes through the same pattern: it is passed to
        // getDecoderInfo.deserialize only when set, then cleared so that a repeated recycle does
        // not hand it over twice.
        TextFieldState.getDescriptor av1Descriptor = state.av1LevelNumberToConst;
        if (av1Descriptor != null) {
            state.getDecoderInfo.deserialize(av1Descriptor);
            state.av1LevelNumberToConst = null;
        }
        TextFieldState.getDescriptor profileDescriptor = state.dolbyVisionStringToProfile;
        if (profileDescriptor != null) {
            state.getDecoderInfo.deserialize(profileDescriptor);
            state.dolbyVisionStringToProfile = null;
        }
        TextFieldState.getDescriptor levelDescriptor = state.dolbyVisionStringToLevel;
        if (levelDescriptor != null) {
            state.getDecoderInfo.deserialize(levelDescriptor);
            state.dolbyVisionStringToLevel = null;
        }
        state.applyWorkarounds.clear();
        // recycled is set only after every resource above has been released or cleared.
        state.recycled = true;
    }

    @Override
    public final void initialize() {
        ((VerticalScrollLayoutModifier) getCodecOperatingRate).MediaCodecRendererDecoderInitializationException.textState.MediaCodecUtil.prepareToDraw();
    }
}
