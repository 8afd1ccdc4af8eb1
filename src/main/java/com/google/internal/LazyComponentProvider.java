/*
 * Creates a Hilt component from a ComponentSupplier on the first generatedComponent call and
 * returns that same instance afterward. Creation runs under a private lock, so concurrent first
 * calls build it once.
 */
package com.google.internal;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyComponentProvider implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully built component.
     */
    private volatile Object component;
    private final Object lock;
    private final ComponentSupplier componentSupplier;

    public LazyComponentProvider(ComponentSupplier componentFactory) {
        this.lock = new Object();
        this.componentSupplier = componentFactory;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component on first use.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // If the supplier returns null, the next call tries again.
                    this.component = this.componentSupplier.get();
                }
            }
        }
        return this.component;
    }
}
