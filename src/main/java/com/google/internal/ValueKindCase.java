/*
 * Long-click listener whose return value, which tells Android whether the click was consumed,
 * comes from isPackable.access$5500().
 */
package com.google.internal;

import android.view.View;

public final class ValueKindCase implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return isPackable.access$5500();
    }
}
