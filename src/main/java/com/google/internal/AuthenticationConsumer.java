package com.google.internal;

/**
 * Each emitted item triggers ScreenViewSource.deserialize on the held stack.
 */
public final class AuthenticationConsumer implements EventConsumer {
    public final ScreenViewSource stack;

    @Override
    public final void accept(Object o) {
        // The emitted authentication entity is not needed, only the notification.
        ScreenViewSource.deserialize(stack);
    }

    public AuthenticationConsumer(ScreenViewSource screenViewSource) {
        this.stack = screenViewSource;
    }
}
