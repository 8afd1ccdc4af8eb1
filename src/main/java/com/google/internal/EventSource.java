/*
 * Immutable value object describing a video profile with ten fields (codec, mediaType, bitrate,
 * frame rate, size, profile, bit depth, chroma subsampling and HDR format), each set once in the
 * constructor and read through the inherited accessors. equals reads the other object only through
 * those accessors, so any onJeroMessageReceived.getDescriptor with the same ten values counts as
 * equal. hashCode mixes the same fields in the same order, so equal objects hash alike.
 */
package com.google.internal;

public final class EventSource extends onJeroMessageReceived.getDescriptor {
    private final String mediaType;
    private final int height;
    private final int width;
    private final int frameRate;
    private final int codec;
    private final int hdrFormat;
    private final int chromaSubsampling;
    private final int bitDepth;
    private final int profile;
    private final int bitrate;

    /**
     * mediaType is the only checked argument. A null one throws NullPointerException after codec
     * is set but before any other field, so no instance ever holds a null mediaType, which equals
     * and hashCode rely on.
     */
    public EventSource(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.codec = codec;
        if (mediaType != null) {
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
            this.width = width;
            this.height = height;
            this.profile = profile;
            this.bitDepth = bitDepth;
            this.chromaSubsampling = chromaSubsampling;
            this.hdrFormat = hdrFormat;
            return;
        }
        throw new NullPointerException("Null mediaType");
    }

    @Override
    public final String toString() {
        // Prints all ten fields in the constructor's order under the label VideoProfileProxy.
        return "VideoProfileProxy{codec=" + this.codec + ", mediaType=" + this.mediaType + ", bitrate=" + this.bitrate + ", frameRate=" + this.frameRate + ", width=" + this.width + ", height=" + this.height + ", profile=" + this.profile + ", bitDepth=" + this.bitDepth + ", chromaSubsampling=" + this.chromaSubsampling + ", hdrFormat=" + this.hdrFormat + "}";
    }

    @Override
    public final boolean equals(Object o) {
        onJeroMessageReceived.getDescriptor videoProfileProxy;
        int i;

        if (o == this) {
            return true;
        }
        // Any subclass of the parent type qualifies, not only EventSource; mediaType is compared
        // with equals and the nine ints with ==.
        if (o instanceof onJeroMessageReceived.getDescriptor) {
            videoProfileProxy = (onJeroMessageReceived.getDescriptor) o;
            if (this.codec == videoProfileProxy.ShoppingCart() && this.mediaType.equals(videoProfileProxy.getMediaType()) && this.bitrate == videoProfileProxy.GlobalCartServiceIfeServiceConnection1() && this.frameRate == videoProfileProxy.CreateShoppingCartRequest() && this.width == videoProfileProxy.getWidth() && this.height == videoProfileProxy.getHeight() && this.profile == videoProfileProxy.Item() && this.bitDepth == videoProfileProxy.setOnShoppingCartItemAddListener() && this.chromaSubsampling == videoProfileProxy.onShoppingCartItemAdded() && this.hdrFormat == videoProfileProxy.queryAndroidId()) {
                // i is 1 only when every field matches and 0 otherwise, and i != 0 turns it into
                // the boolean result.
                i = 1;
                return i != 0;
            }
        }
        i = 0;
        return i != 0;
    }

    @Override
    public final int hashCode() {
        // Starts from codec ^ 1000003, then for each later field multiplies the running value by
        // 1000003 and XORs in the field, using hashCode for mediaType; int overflow wraps
        // silently. For example, codec 0 gives a first term of 1000003.
        return ((((((((((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.frameRate) * 1000003) ^ this.width) * 1000003) ^ this.height) * 1000003) ^ this.profile) * 1000003) ^ this.bitDepth) * 1000003) ^ this.chromaSubsampling) * 1000003) ^ this.hdrFormat;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * The inherited accessor names do not follow the fields; this one returns profile, and equals
     * pairs every field with its accessor in the same way.
     */
    @Override
    public final int Item() {
        return this.profile;
    }

    @Override
    public final String getMediaType() {
        return this.mediaType;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int queryAndroidId() {
        return this.hdrFormat;
    }

    @Override
    public final int CreateShoppingCartRequest() {
        return this.frameRate;
    }

    @Override
    public final int ShoppingCart() {
        return this.codec;
    }

    @Override
    public final int onShoppingCartItemAdded() {
        return this.chromaSubsampling;
    }

    @Override
    public final int GlobalCartServiceIfeServiceConnection1() {
        return this.bitrate;
    }

    @Override
    public final int setOnShoppingCartItemAddListener() {
        return this.bitDepth;
    }
}
