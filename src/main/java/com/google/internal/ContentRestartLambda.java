/*
 * Restart lambdas that re-invoke composable functions with arguments captured at construction.
 * ContentRestartLambda calls forValue.getDescriptor with its stored state, content and onChange.
 * The nested ModifierContent calls ContentComposables.Content with its modifier, content model and
 * defaults. Each takes the composer from its first invoke argument, ignores the second, and
 * rebuilds the change flags from its stored int.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class ContentRestartLambda implements Function2 {
    public final dataLoadComplete state;
    public final Function0 content;
    public final Function1 onChange;
    public final int key;

    public ContentRestartLambda(dataLoadComplete state, Function0 content, Function1 onChange, int i) {
        this.state = state;
        this.content = content;
        this.onChange = onChange;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this.state, "");
        Intrinsics.checkNotNullParameter(this.content, "");
        Intrinsics.checkNotNullParameter(this.onChange, "");
        // Bit 0 is ORed into the stored key before updateChangedFlags runs. The three captured
        // references must still be non-null, or the checks above throw.
        forValue.getDescriptor(this.state, this.content, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }

    public static final class ModifierContent implements Function2 {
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
            Intrinsics.checkNotNullParameter(content, "");
            // defaults is passed through unchanged, while changed gets the same bit-0 and
            // updateChangedFlags treatment as in the outer class.
            ContentComposables.Content(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }

        public ModifierContent(Modifier modifier, ContentModel content, int changed, int defaults) {
            this.modifier = modifier;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }
    }
}
