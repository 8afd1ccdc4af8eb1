/*
 * Reports the bounds rectangle of whatever object implements it.
 */
package com.google.internal;

import android.graphics.Rect;

public interface Toolbar {
    Rect getBounds();
}
