/*
 * Holds a FillCrossAxisSizeElement given at construction, plus a fixed value of 60000, a deadline
 * starting at -1 and a pending count starting at zero.
 */
package com.google.internal;

import androidx.compose.foundation.layout.FillCrossAxisSizeElement;

public final class InsetsConsumingModifier {
    public final FillCrossAxisSizeElement restoreKeys;
    public final int onKeyResponse = 60000;
    public long deadlineNanos = -1;
    public int pendingCount = 0;

    public InsetsConsumingModifier(FillCrossAxisSizeElement restoreKeys) {
        this.restoreKeys = restoreKeys;
    }
}
