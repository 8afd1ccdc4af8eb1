/*
 * Applies a new boolean value to a parseJson object's onGetLayoutInflater field, based on the
 * position of its setStyle state.
 */
package com.google.internal;

public final class GlobalCartService implements Runnable {
    public final parseJson AudioSource;
    public final boolean newValue;

    public GlobalCartService(parseJson audioSource, boolean newValue) {
        this.AudioSource = audioSource;
        this.newValue = newValue;
    }

    @Override
    public final void run() {
        int i = this.AudioSource.setStyle.ordinal();
        // For ordinals 0 and 1, the flag is updated only when it differs from the current value.
        // Ordinal 2 throws. Any higher ordinal does nothing.
        if (i != 0 && i != 1) {
            if (i == 2) {
                throw new AssertionError("AudioSource is released");
            }
        } else if (this.AudioSource.onGetLayoutInflater != this.newValue) {
            this.AudioSource.onGetLayoutInflater = this.newValue;
            // requestPassengerData runs only after an actual change, and only while the state is
            // STARTED.
            if (this.AudioSource.setStyle == parseJson.childSerializers.STARTED) {
                this.AudioSource.requestPassengerData();
            }
        }
    }
}
