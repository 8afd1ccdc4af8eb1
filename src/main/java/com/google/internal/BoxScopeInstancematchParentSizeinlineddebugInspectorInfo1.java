/*
 * Wraps the numeric code and message in a subclass of the base exception type, passing both to the
 * parent constructor unchanged. The nested class overrides the base's creation hook so that code
 * using that hook gets this subtype.
 */
package com.google.internal;

public class BoxScopeInstancematchParentSizeinlineddebugInspectorInfo1 extends WindowInsetsAnimationCancelledException {
    public BoxScopeInstancematchParentSizeinlineddebugInspectorInfo1(long code, String message) {
        super(code, message);
    }

    public static final class Aircraft extends WindowInsetsAnimationCancelledException.deserialize {
        @Override // com.google.internal.WindowInsetsAnimationCancelledException.deserialize
        public final WindowInsetsAnimationCancelledException childSerializers(long code, String message) {
            // Each call builds a fresh instance with exactly the code and message it was given.
            return new BoxScopeInstancematchParentSizeinlineddebugInspectorInfo1(code, message);
        }
    }
}
