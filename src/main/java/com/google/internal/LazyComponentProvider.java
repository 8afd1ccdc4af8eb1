package com.google.internal;

/**
 * Builds the component from the factory on the first call and returns that same instance
 * afterwards.
 */
public final class LazyComponentProvider implements Provider<Object> {
    /**
     * volatile lets the unlocked first check see a fully built component published by another
     * thread.
     */
    private volatile Object component;
    private final Object lock;
    private final ComponentFactory componentSupplier;

    public LazyComponentProvider(ComponentFactory componentFactory) {
        this.lock = new Object();
        this.componentSupplier = componentFactory;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component on first use.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // If the factory returns null, the next call asks it again.
                    this.component = this.componentSupplier.get();
                }
            }
        }
        return this.component;
    }
}
