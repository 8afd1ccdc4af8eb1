/*
 * Runnable that starts an AudioInput that is still in its initial state. It clears the pending
 * error and flag, sets the state to STARTED, queues a task on the input's executor with keepState,
 * and then begins capture.
 */
package com.google.internal;

public final class FormatterCoordinate implements Runnable{
    public final AudioInput target;
    public final boolean keepState;
    public FormatterCoordinate(final AudioInput target, final boolean keepState) {
        this.target = target;
        this.keepState = keepState;
    }

    @Override
    public final void run() {
        final AudioInput target = this.target;
        final boolean keepState = this.keepState;
        final int ordinal = target.state.ordinal();
        // Only the first state can be started; ordinal 2 is the released state.
        if (ordinal != 0) {
            // Any other state that is neither initial nor released returns without doing anything.
            if (ordinal != 2) {
                return;
            }
            throw new AssertionError("AudioSource is released");
        }
        target.pendingErrorRef.set(null);
        target.pendingFlag.set(false);
        target.setState(AudioInput.State.STARTED);
        target.executor.execute(new GlobalCartService(target, keepState));
        target.beginCapture();
    }
}
