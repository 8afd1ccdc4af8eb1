/*
 * Glide-style callback with a failure path that takes a GlideException and a success path that
 * takes a resource and its DataSource.
 */
package com.google.internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface TextDeleteType {
    void deserialize(GlideException exception);

    Object setGroupDividerEnabled();

    void deserialize(LazyGridDslKtitemsIndexed4<?> resource, DataSource dataSource);
}
