/*
 * Value holder that pairs a link Uri with a Bundle of extras, with equality, hashing and a
 * readable string built from both fields.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

public final class IExtvMetadataCallbackStub {
    private final Bundle extras;
    private final Uri uri;

    /**
     * The Uri may be null, and hashCode counts a null Uri as 0.
     */
    public IExtvMetadataCallbackStub(Uri uri, Bundle bundle) {
        this.uri = uri;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IExtvMetadataCallbackStub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, ((IExtvMetadataCallbackStub) other).uri)) {
            return false;
        }
        // Bundle does not override equals, so extras match only when both sides refer to the same
        // Bundle instance, not when their contents agree.
        if (!Intrinsics.areEqual(this.extras, ((IExtvMetadataCallbackStub) other).extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.uri;
        return ((uri != null ? uri.hashCode() : 0) * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformTransferableContent(linkUri=" + this.uri + ", extras=" + this.extras + ')';
    }
}
