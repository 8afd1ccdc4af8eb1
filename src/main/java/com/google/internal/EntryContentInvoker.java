package com.google.internal;

/**
 * Captures the arguments so that entryContent can be called again with the same values.
 */
public final class EntryContentInvoker implements TwoArgFunction {
    public final TwoArgFunction action;
    public final boolean enabled;
    public final int flags;
    public final NoArgFunction callback;
    public final UiModels.Entry first;
    public final String url;

    public EntryContentInvoker(UiModels.Entry first, String url, NoArgFunction callback, boolean enabled, TwoArgFunction action, int flags) {
        this.first = first;
        this.url = url;
        this.callback = callback;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        UiModels.Entry first = this.first;
        String url = this.url;
        NoArgFunction callback = this.callback;
        boolean enabled = this.enabled;
        TwoArgFunction action = this.action;
        int flags = this.flags;
        ComposerHandle applier = (ComposerHandle) composerValue;
        Integer changed = (Integer) changedValue;
        // Each check throws if its captured value is null. enabled and flags are primitives and
        // need no check.
        NullChecks.checkNotNullParameter(first, "");
        NullChecks.checkNotNullParameter(url, "");
        NullChecks.checkNotNullParameter(callback, "");
        NullChecks.checkNotNullParameter(action, "");
        // Bit 0 is set on the stored flags before the update; for example, flags 6 becomes 7.
        ScreenComposables.entryContent(first, url, callback, enabled, action, applier, ChangedFlags.update(flags | 1));
        return UnitResult.INSTANCE;
    }
}
