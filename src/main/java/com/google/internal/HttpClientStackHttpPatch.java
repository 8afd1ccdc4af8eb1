/*
 * Immutable value that holds an HttpHeaderParser with a start index and an end index. equals and
 * hashCode are based on all three fields, and toString is labelled ParagraphIntrinsicInfo.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClientStackHttpPatch {
    private final int endIndex;
    private final HttpHeaderParser intrinsics;
    private final int startIndex;

    public HttpClientStackHttpPatch(HttpHeaderParser intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("ParagraphIntrinsicInfo(intrinsics=");
        stringbuilder.append(this.intrinsics);
        stringbuilder.append(", startIndex=");
        stringbuilder.append(this.startIndex);
        stringbuilder.append(", endIndex=");
        stringbuilder.append(this.endIndex);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }

    @Override
    public final int hashCode() {
        // intrinsics must be non-null here, because its hashCode is called directly.
        // Integer.hashCode returns the int itself. For example, with an intrinsics hash of 2,
        // start 3 and end 5: (2*31+3)*31+5 = 2020.
        return ((this.intrinsics.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31) + Integer.hashCode(this.endIndex);
    }

    /**
     * Getter for startIndex.
     */
    public final int setKindSetui_release() {
        return this.startIndex;
    }

    public final HttpHeaderParser runAttachLifecycleui_release() {
        return this.intrinsics;
    }

    /**
     * Getter for endIndex.
     */
    public final int resetui_release() {
        return this.endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof HttpClientStackHttpPatch)) {
            return false;
        }
        HttpClientStackHttpPatch other = (HttpClientStackHttpPatch)obj;
        // Intrinsics.areEqual is a null-safe equality check; the two index comparisons follow.
        if (!Intrinsics.areEqual(this.intrinsics, other.intrinsics)) {
            return false;
        }
        if (this.startIndex != other.startIndex) {
            return false;
        }
        return this.endIndex == other.endIndex;
    }
}
