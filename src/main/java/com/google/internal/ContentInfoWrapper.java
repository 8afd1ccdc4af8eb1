/*
 * Describes a piece of content (a ClipData plus a source code, flags, an optional link URI and
 * extras) behind a delegate that either reads through to a platform ContentInfo or holds the
 * values itself. Builder picks one of two strategies once, by SDK level, and forwards every setter
 * to it. build() then wraps the result in the matching delegate. On the compat path, source and
 * flags are checked only when build() runs. requireContentInfo succeeds only for platform-backed
 * wrappers.
 */
package com.google.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoWrapper {
    private final ContentDelegate delegate;

    /**
     * Maps source codes 0 to 5 to their constant names; any other value comes back as its decimal
     * digits, e.g. 7 gives "7".
     */
    static String sourceToString(int source) {
        switch (source) {
            case 0:
                return "SOURCE_APP";
            case 1:
                return "SOURCE_CLIPBOARD";
            case 2:
                return "SOURCE_INPUT_METHOD";
            case 3:
                return "SOURCE_DRAG_AND_DROP";
            case 4:
                return "SOURCE_AUTOFILL";
            case 5:
                return "SOURCE_PROCESS_TEXT";
            default:
                return String.valueOf(source);
        }
    }

    /**
     * Only bit 0x1 has a name, and it wins even when other bits are also set: 3 gives
     * "FLAG_CONVERT_TO_PLAIN_TEXT", while 0 or 2 give "0" or "2".
     */
    static String flagsToString(int flags) {
        if ((flags & 1) != 0) {
            return "FLAG_CONVERT_TO_PLAIN_TEXT";
        }
        return String.valueOf(flags);
    }

    // Holds the values itself; used where the platform ContentInfo is not available.
    static final class CompatContentDelegate implements ContentDelegate {
        private final ClipData clip;
        private final int flags;
        private final Bundle extras;
        private final Uri linkUri;
        private final int source;

        /**
         * Reads the builder's package-private fields directly, so a bad source or flags value
         * throws IllegalArgumentException at build() rather than in a setter; source must lie in 0
         * to 5 inclusive.
         */
        CompatContentDelegate(CompatBuilder route) {
            this.clip = route.clip;
            this.source = androidx.core.util.Preconditions.checkArgumentInRange(route.source, 0, 5, "source");
            // Masking with 1 leaves the value unchanged only for 0 or 1; for 3, 3 & 1 is 1, which
            // differs from 3, so 3 is rejected.
            int flags = route.flags;
            // Only flag 0x1 may be set
            if ((flags & 1) != flags) {
                throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(flags) + ", but only 0x" + Integer.toHexString(1) + " are allowed");
            }
            this.flags = flags;
            this.linkUri = route.linkUri;
            this.extras = route.extras;
        }

        @Override
        public final ClipData getClip() {
            return this.clip;
        }

        @Override
        public final int getSource() {
            return this.source;
        }

        @Override
        public final int getFlags() {
            return this.flags;
        }

        @Override
        public final ContentInfo getContentInfo() {
            // No platform object exists on this path, so requireContentInfo on a compat-backed
            // wrapper throws NullPointerException.
            return null;
        }

        @Override
        public final String toString() {
            // The link URI shows only as the length of its string form, and extras only as present
            // or absent.
            return "ContentInfoCompat{clip=" + this.clip.getDescription() + ", source=" + ContentInfoWrapper.sourceToString(this.source) + ", flags=" + ContentInfoWrapper.flagsToString(this.flags) + (this.linkUri == null ? "" : ", hasLinkUri(" + this.linkUri.toString().length() + ")") + (this.extras != null ? ", hasExtras" : "") + "}";
        }
    }

    // Delegates to a platform ContentInfo.
    static final class PlatformContentDelegate implements ContentDelegate {
        private final ContentInfo contentInfo;

        PlatformContentDelegate(ContentInfo contentInfo) {
            this.contentInfo = contentInfo;
        }

        @Override
        public final ClipData getClip() {
            return this.contentInfo.getClip();
        }

        @Override
        public final int getSource() {
            return this.contentInfo.getSource();
        }

        @Override
        public final int getFlags() {
            return this.contentInfo.getFlags();
        }

        @Override
        public final ContentInfo getContentInfo() {
            return this.contentInfo;
        }

        @Override
        public final String toString() {
            // Text comes from the platform ContentInfo's own toString.
            return "ContentInfoCompat{" + this.contentInfo + "}";
        }
    }

    /**
     * Package-private: callers outside the package get instances only through wrap or Builder.
     */
    ContentInfoWrapper(ContentDelegate contentDelegate) {
        this.delegate = contentDelegate;
    }

    /**
     * Wraps the given object as-is, with no validation; every getter then reads through to it.
     */
    public static ContentInfoWrapper wrap(ContentInfo contentInfo) {
        return new ContentInfoWrapper(new PlatformContentDelegate(contentInfo));
    }

    public final ContentInfo requireContentInfo() {
        // Non-null only when backed by a platform ContentInfo, either through wrap or a Builder on
        // API S or later; otherwise throws NullPointerException.
        return Objects.requireNonNull(this.delegate.getContentInfo());
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    /**
     * The getters forward to the delegate, so values come either live from the platform object or
     * from the fields checked when the compat delegate was built.
     */
    public final ClipData getClip() {
        return this.delegate.getClip();
    }

    public final int getSource() {
        return this.delegate.getSource();
    }

    public final int getFlags() {
        return this.delegate.getFlags();
    }

    /**
     * Setter and build contract shared by the platform and compat strategies that Builder chooses
     * between.
     */
    interface BuilderImpl {
        ContentInfoWrapper build();

        void setExtras(Bundle bundle);

        void setFlags(int flags);

        void setLinkUri(Uri uri);
    }

    public static final class Builder {
        private final BuilderImpl impl;

        /**
         * The choice is made here and fixed for this builder's lifetime: API S (31) and above use
         * the platform builder, older versions the compat builder.
         */
        public Builder(ClipData clipData, int source) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.impl = new PlatformBuilder(clipData, source);
            } else {
                this.impl = new CompatBuilder(clipData, source);
            }
        }

        public final Builder setFlags(int flags) {
            this.impl.setFlags(flags);
            return this;
        }

        public final Builder setLinkUri(Uri uri) {
            this.impl.setLinkUri(uri);
            return this;
        }

        public final Builder setExtras(Bundle bundle) {
            this.impl.setExtras(bundle);
            return this;
        }

        /**
         * Each call makes a new wrapper from the builder's current state; on the compat path,
         * validation of source and flags happens in this call.
         */
        public final ContentInfoWrapper build() {
            return this.impl.build();
        }
    }

    /**
     * Every setter goes straight to the platform ContentInfo.Builder, so any checking of the
     * values is left to that class.
     */
    static final class PlatformBuilder implements BuilderImpl {
        private final ContentInfo.Builder builder;

        PlatformBuilder(ClipData clipData, int source) {
            this.builder = new ContentInfo.Builder(clipData, source);
        }

        @Override
        public final void setFlags(int flags) {
            this.builder.setFlags(flags);
        }

        @Override
        public final void setLinkUri(Uri uri) {
            this.builder.setLinkUri(uri);
        }

        @Override
        public final void setExtras(Bundle bundle) {
            this.builder.setExtras(bundle);
        }

        @Override
        public final ContentInfoWrapper build() {
            return new ContentInfoWrapper(new PlatformContentDelegate(this.builder.build()));
        }
    }

    /**
     * Mutable holder read directly by CompatContentDelegate. Until set, flags stay 0 and linkUri
     * and extras stay null.
     */
    static final class CompatBuilder implements BuilderImpl {
        Bundle extras;
        int flags;
        Uri linkUri;
        ClipData clip;
        int source;

        CompatBuilder(ClipData clipData, int source) {
            this.clip = clipData;
            this.source = source;
        }

        @Override
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        @Override
        public final void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override
        public final void setExtras(Bundle bundle) {
            this.extras = bundle;
        }

        @Override
        public final ContentInfoWrapper build() {
            // The delegate copies these field values into its own final fields, so setter calls
            // after build() do not change a wrapper already built.
            return new ContentInfoWrapper(new CompatContentDelegate(this));
        }
    }

    /**
     * Read side shared by both strategies; getContentInfo returns null when no platform object
     * backs the content.
     */
    interface ContentDelegate {
        ClipData getClip();

        ContentInfo getContentInfo();

        int getFlags();

        int getSource();
    }
}
