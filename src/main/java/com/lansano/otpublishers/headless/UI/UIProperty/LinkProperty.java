/*
 * Describes a link: its URL, the styling of its text, an int style and accessibility labels.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinkProperty {
    @Nullable
    public String url;

    /**
     * Starts non-null because the link merges in PropertyMerger read this object's fields and font
     * without checking it first.
     */
    @NonNull
    public TextProperty linkTextProperty = new TextProperty();

    public int linkStyle;

    @Nullable
    public String actionLabel;

    @Nullable
    public String actionDescription;

    @NonNull
    @Override
    public final String toString() {
        return "LinkProperty{" +
                "linkTextProperty=" + linkTextProperty.toString() +
                "url=" + url +
                "actionDescription=" + actionDescription +
                '}';
    }
}
