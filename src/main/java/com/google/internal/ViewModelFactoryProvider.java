/*
 * Supplies a Hilt InternalFactoryFactory built from a set of strings and a LoadingState, both
 * fetched from their providers on each get call.
 */
package com.google.internal;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

public final class ViewModelFactoryProvider implements Supplier {
    private ValueProvider<Set<String>> keysProvider;
    private ValueProvider<LoadingState> loadingProvider;

    @Override
    public final Object get() {
        return create(this.keysProvider.get(), this.loadingProvider.get());
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory create(Set<String> set, LoadingState loadingState) {
        return new DefaultViewModelFactories.InternalFactoryFactory(set, loadingState);
    }
}
