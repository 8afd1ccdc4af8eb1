/*
 * Two-argument callback that stores change flags and, when invoked with a composer scope, renders
 * ComposableContent with those flags after setting bit 0 and passing them through
 * ComposeFlags.updateChangedFlags, then returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthenticationModule implements Function2 {
    public final int changedFlags;

    // Calls the content with the captured change flags.
    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = this.changedFlags;
        ComposerScope scope = (ComposerScope) composer;
        ComposableContent.render(scope, ComposeFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public AuthenticationModule(int changedFlags) {
        this.changedFlags = changedFlags;
    }
}
