/*
 * Decodes platform ImageDecoder sources. It reads Glide options, packs them into a header
 * listener, and lets a subclass run the actual decode with that listener. Once the image header is
 * read, the listener sets the allocator, memory policy, partial-image handling, target size and
 * color space. handles accepts every source, and the generic decode casts its input to
 * ImageDecoder.Source.
 */
package com.google.internal;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;

public abstract class PlatformImageDecoder<T> implements SourceDecoder {
    /**
     * Consulted in each header callback to decide whether a hardware bitmap may be used.
     */
    final HardwareBitmapPolicy policy = HardwareBitmapPolicy.getInstance();

    /**
     * Subclasses run the decode; the listener they receive applies size, allocator and color
     * settings once the header is read.
     */
    protected abstract DecodedResource<T> decodeWithListener(ImageDecoder.Source source, int i, int i2, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException;

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public final DecodedResource<T> decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        // Any input that is not an ImageDecoder.Source throws ClassCastException here.
        return decode((ImageDecoder.Source) obj, i, i2, options);
    }

    /**
     * Carries one request's target size and option values into the platform's header callback.
     */
    private class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
        final boolean allowHardwareMemory;
        final PreferredColorSpace preferredColorSpace;
        final com.bumptech.glide.load.DecodeFormat requestedFormat;
        final DownsampleStrategy strategy;
        final int targetHeight;
        final int targetWidth;

        HeaderListener(int targetWidth, int targetHeight, boolean allowHardwareMemory, DownsampleStrategy strategy, com.bumptech.glide.load.DecodeFormat requestedFormat, PreferredColorSpace preferredColorSpace) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            this.allowHardwareMemory = allowHardwareMemory;
            this.strategy = strategy;
            this.requestedFormat = requestedFormat;
            this.preferredColorSpace = preferredColorSpace;
        }

        @Override
        public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
            // In ImageDecoder's constants, allocator 3 is the hardware allocator and 1 is the
            // software allocator.
            if (PlatformImageDecoder.this.policy.allowsHardwareBitmap(this.targetWidth, this.targetHeight, this.allowHardwareMemory, false)) {
                imageDecoder.setAllocator(3);
            } else {
                imageDecoder.setAllocator(1);
            }
            if (this.requestedFormat == com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565) {
                // Memory policy 0 is the low-RAM policy, which lets the decoder pick a smaller
                // pixel config.
                imageDecoder.setMemorySizePolicy(0);
            }
            imageDecoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                @Override
                public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
                    // Returning false stops decoding on a partial-image error, so an incomplete
                    // image raises an exception instead of being returned.
                    return false;
                }
            });
            Size size = imageInfo.getSize();
            int i = this.targetWidth;
            // Integer.MIN_VALUE means the original size and is replaced by the source's own
            // dimension.
            if (i == Integer.MIN_VALUE) {
                i = size.getWidth();
            }
            int i2 = this.targetHeight;
            if (i2 == Integer.MIN_VALUE) {
                i2 = size.getHeight();
            }
            // One factor scales both axes. For example, a 4000x3000 image whose strategy returns
            // 0.25 is resized to 1000x750.
            float scaleFactor = this.strategy.getScaleFactor(size.getWidth(), size.getHeight(), i, i2);
            int round = Math.round(((float) size.getWidth()) * scaleFactor);
            int round2 = Math.round(((float) size.getHeight()) * scaleFactor);
            // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is on for
            // this tag.
            if (Log.isLoggable("ImageDecoder", 2)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Resizing from [");
                sb.append(size.getWidth());
                sb.append("x");
                sb.append(size.getHeight());
                sb.append("] to [");
                sb.append(round);
                sb.append("x");
                sb.append(round2);
                sb.append("] scaleFactor: ");
                sb.append(scaleFactor);
                Log.v("ImageDecoder", sb.toString());
            }
            imageDecoder.setTargetSize(round, round2);
            // Display P3 is used only when it is preferred and the source reports a wide-gamut
            // color space; in every other case the output is sRGB.
            imageDecoder.setTargetColorSpace(ColorSpace.get((this.preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        }
    }

    // Options missing from the map fall back to each option's default value.
    public final DecodedResource<T> decode(ImageDecoder.Source source, int i, int i2, DecodeOptions options) throws IOException {
        // Each lookup checks containsKey first, so an option stored with a null value yields null,
        // not its default.
        DecodeOption formatOption = DecoderOptions.DECODE_FORMAT;
        com.bumptech.glide.load.DecodeFormat decodeFormat = (com.bumptech.glide.load.DecodeFormat) (options.values.containsKey(formatOption)
                ? options.values.get(formatOption) : formatOption.defaultValue);
        DecodeOption strategyOption = DownsampleStrategy.OPTION;
        DownsampleStrategy downsampleStrategy = (DownsampleStrategy) (options.values.containsKey(strategyOption)
                ? options.values.get(strategyOption) : strategyOption.defaultValue);
        DecodeOption hardwareOption = DecoderOptions.ALLOW_HARDWARE_CONFIG;
        boolean allowHardware;
        // A null hardware option, whether stored or default, counts as false instead of being
        // unboxed.
        if ((options.values.containsKey(hardwareOption)
                ? options.values.get(hardwareOption) : hardwareOption.defaultValue) != null) {
            allowHardware = (Boolean) (options.values.containsKey(hardwareOption)
                    ? options.values.get(hardwareOption) : hardwareOption.defaultValue);
        } else {
            allowHardware = false;
        }
        DecodeOption colorSpaceOption = DecoderOptions.PREFERRED_COLOR_SPACE;
        PreferredColorSpace preferredColorSpace = (PreferredColorSpace) (options.values.containsKey(colorSpaceOption)
                ? options.values.get(colorSpaceOption) : colorSpaceOption.defaultValue);
        // The raw width and height are passed on as given; the listener resolves MIN_VALUE later
        // against the real image size.
        return decodeWithListener(source, i, i2, new HeaderListener(i, i2, allowHardware, downsampleStrategy, decodeFormat, preferredColorSpace));
    }
}
