package com.google.internal;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Only addListener acts, by starting the listener. removeListener does nothing.
 */
final class TextFieldDecoratorModifier implements Lifecycle {
    @Override
    public final void removeListener(LifecycleListener node) {
    }

    @Override
    public final void addListener(LifecycleListener node) {
        node.onStart();
    }
}
