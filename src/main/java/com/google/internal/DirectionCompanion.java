/*
 * Callback contract that receives three int values and a View.
 */
package com.google.internal;

import android.view.View;

public interface DirectionCompanion {
    void deserialize(int i, int i2, int i3, View view);
}
