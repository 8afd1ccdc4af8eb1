/*
 * Stores the TextView given to its constructor; defines no other behavior.
 */
package com.google.internal;

import android.widget.TextView;

public final class RowComponentContent {
    private TextView textView;

    public RowComponentContent(TextView textView) {
        TextView view = textView;
        this.textView = textView;
    }
}
