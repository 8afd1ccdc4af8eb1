package com.google.internal;

import android.content.Intent;

/**
 * Reads values of type {@code T} from an {@link Intent} and writes them to one,
 * for use by a picker activity and {@link PickerResultHandler}.
 *
 * @param <T> value type
 */
public interface PickerIntentAdapter<T> {

    /**
     * A null return makes PickerResultHandler report a cancel, not a selection.
     */
    T readIntent(Intent intent);

    void writeIntent(Intent intent, T value);

    T createDefault(Intent intent);

    void writeDefault(Intent intent, T value);
}
