package com.google.internal;

import android.os.Bundle;

/**
 * Callback interface whose one method restores state from a Bundle.
 */
public interface StandbySpacerViewHolder {
    void restoreState(Bundle bundle);
}
