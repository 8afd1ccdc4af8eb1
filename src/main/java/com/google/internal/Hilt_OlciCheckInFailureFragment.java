/*
 * Exposes one shared onSeatPairingError<getBinding> instance, created when the class loads,
 * through a static getter.
 */
package com.google.internal;

public final class Hilt_OlciCheckInFailureFragment {
    public static final onSeatPairingError<getBinding> getSubmitOneOff() {
        return submitOneOff;
    }

    private static final onSeatPairingError<getBinding> submitOneOff = new onSeatPairingError<>();
}
