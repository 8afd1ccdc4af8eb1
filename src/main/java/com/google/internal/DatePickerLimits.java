/*
 * Immutable value holding the state of a web view screen: toolbar visibility, title, URL, header
 * controls, loader flag and floating text. Its `toString` labels it "WebViewState". The
 * constructor and `create` both reject null for the four reference fields. As a result,
 * `hashCode`, `equals` and `toString` never meet a null field. `deserialize` builds a modified
 * copy through `create`, so copies pass the same checks.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.webview.HeaderControls;

public final class DatePickerLimits {
    public final boolean isToolbarVisible;
    public final String title;
    public final String url;
    public final HeaderControls headerControls;
    public final boolean showLoader;
    public final hideCheckInButton floatingText;

    /**
     * Each null check throws before any field is set, so a half-built instance is never returned;
     * the two booleans need no check.
     */
    public DatePickerLimits(boolean z, String str, String str2, HeaderControls headerControls, boolean z2, hideCheckInButton hidecheckinbutton) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(headerControls, "");
        Intrinsics.checkNotNullParameter(hidecheckinbutton, "");
        this.isToolbarVisible = z;
        this.title = str;
        this.url = str2;
        this.headerControls = headerControls;
        this.showLoader = z2;
        this.floatingText = hidecheckinbutton;
    }

    // Copy helper: each set bit in i takes that field from datePickerLimits instead of the argument.
    public static /* synthetic */ DatePickerLimits deserialize(DatePickerLimits datePickerLimits, boolean z, String str, String str2, HeaderControls headerControls, boolean z2, hideCheckInButton hidecheckinbutton, int i) {
        if ((i & 1) != 0) {
            z = datePickerLimits.isToolbarVisible;
        }
        boolean z3 = z;
        if ((i & 2) != 0) {
            str = datePickerLimits.title;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = datePickerLimits.url;
        }
        String str4 = str2;
        if ((i & 8) != 0) {
            headerControls = datePickerLimits.headerControls;
        }
        HeaderControls headerControls2 = headerControls;
        if ((i & 16) != 0) {
            z2 = datePickerLimits.showLoader;
        }
        boolean z4 = z2;
        if ((i & 32) != 0) {
            hidecheckinbutton = datePickerLimits.floatingText;
        }
        // Example: i = 6 (bits 2 and 4) keeps the source's title and url and uses the passed
        // values for the other four fields; i = 63 reproduces the source exactly.
        return create(z3, str3, str4, headerControls2, z4, hidecheckinbutton);
    }

    /**
     * These checks repeat the constructor's. A copy with a clear bit and a null argument in that
     * position fails here.
     */
    private static DatePickerLimits create(boolean z, String str, String str2, HeaderControls headerControls, boolean z2, hideCheckInButton hidecheckinbutton) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(headerControls, "");
        Intrinsics.checkNotNullParameter(hidecheckinbutton, "");
        return new DatePickerLimits(z, str, str2, headerControls, z2, hidecheckinbutton);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same six that `equals`
        // compares, so equal instances always hash alike.
        return (((((((((Boolean.hashCode(this.isToolbarVisible) * 31) + this.title.hashCode()) * 31) + this.url.hashCode()) * 31) + this.headerControls.hashCode()) * 31) + Boolean.hashCode(this.showLoader)) * 31) + this.floatingText.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // `instanceof` is also false for null, so `equals(null)` returns false here.
        if (!(obj instanceof DatePickerLimits)) {
            return false;
        }
        DatePickerLimits datePickerLimits = (DatePickerLimits) obj;
        // Comparison stops at the first differing field; reference fields use
        // `Intrinsics.areEqual`, which delegates to `equals`.
        if (this.isToolbarVisible != datePickerLimits.isToolbarVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, datePickerLimits.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, datePickerLimits.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerControls, datePickerLimits.headerControls)) {
            return false;
        }
        if (this.showLoader != datePickerLimits.showLoader) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatingText, datePickerLimits.floatingText)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        boolean z = this.isToolbarVisible;
        String str = this.title;
        String str2 = this.url;
        HeaderControls headerControls = this.headerControls;
        boolean z2 = this.showLoader;
        hideCheckInButton hidecheckinbutton = this.floatingText;
        // The printed prefix is the literal "WebViewState", not this class's name, so log output
        // shows that label.
        StringBuilder sb = new StringBuilder("WebViewState(isToolbarVisible=");
        sb.append(z);
        sb.append(", title=");
        sb.append(str);
        sb.append(", url=");
        sb.append(str2);
        sb.append(", headerControls=");
        sb.append(headerControls);
        sb.append(", showLoader=");
        sb.append(z2);
        sb.append(", floatingText=");
        sb.append(hidecheckinbutton);
        sb.append(")");
        return sb.toString();
    }
}
