/*
 * Abstract base owning a queue from `QueueUtil.getSource(20)`, with subclasses supplying
 * `create()` for new instances.
 */
package com.google.internal;

import java.util.Queue;

abstract class DefaultLazyKey<T extends PoolableKey> {
    final Queue<T> createTracks = QueueUtil.getSource(20);

    abstract T create();
}
