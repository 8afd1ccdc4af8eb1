package com.google.internal;

/**
 * Provides access to an {@link ItemSource}.
 *
 * @param <T> element type
 */
public interface ItemSourceHolder<T> {

    /**
     * @return the {@link ItemSource} instance
     */
    ItemSource<T> getItemSource();
}
