package com.google.internal;

import androidx.compose.ui.Modifier;

/**
 * Restart callback that re-runs Content with the captured arguments. Only the composer argument is
 * used; the second argument is ignored.
 */
public final class ContentRestartLambda implements TwoArgFunction {
    public final Modifier modifier;
    public final ContentModel content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Modifier modifier = this.modifier;
        ContentModel content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        ComposeContext composer = (ComposeContext) composerArg;
        Integer num = (Integer) flagsArg;
        NullChecks.checkNotNullParameter(content, "");
        // Bit 1 is set on the captured changed mask before it is adjusted for the call.
        ContentComposables.Content(modifier, content, composer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    public ContentRestartLambda(Modifier modifier, ContentModel content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
