/*
 * Adds line breaks and indentation to the output written by JsonComposer.
 * provideLastSuccessfulUpdateTimestampStore sets the inherited pulsingCircleAnimator flag and
 * raises the nesting level. provideIAuthenticationService lowers the level again.
 * provideLogNotificationPayload clears the flag and starts a new line indented once per level. The
 * level is only ever changed by one, so the two level methods must be called in matching pairs for
 * the indentation to come back to zero.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PrettyPrintComposer extends JsonComposer {
    private final isTripNameChng MapboxFloatAnimator;
    private int level;

    @Override
    public final void provideLastSuccessfulUpdateTimestampStore() {
        super.pulsingCircleAnimator = true;
        ++this.level;
    }

    @Override
    public final void provideLogNotificationPayload() {
        super.pulsingCircleAnimator = false;
        String text = "\n";
        Intrinsics.checkNotNull(text, "");
        output.write(text);
        // Writes the indent string once per level. For example, at level 2 the output is "\n"
        // followed by the indent string twice, so the next value lines up two steps in.
        int level = this.level;

        for(int i = 0; i < level; ++i) {
            text = this.MapboxFloatAnimator.nativeGetImageTiltDisplacement.getTopImageSize;
            Intrinsics.checkNotNull(text, "");
            output.write(text);
        }

    }

    @Override
    public final void provideGoogleApiUtils() {
        // Writes a single space character.
        output.Attributes(' ');
    }

    @Override
    public final void provideIAuthenticationService() {
        // Reverses one increment, so the next new line is indented one step less.
        --this.level;
    }

    public PrettyPrintComposer(JsonOutput appendable, isTripNameChng indent) {
        super(appendable);
        Intrinsics.checkNotNull(appendable, "");
        Intrinsics.checkNotNull(indent, "");
        // The indent string is read from this object each time a new line starts, not once here.
        this.MapboxFloatAnimator = indent;
    }
}
