/*
 * Adapts a push-based EventSource into an iterator that returns whatever arrived last, without
 * waiting. Each iterator() call subscribes a new LatestSubscriber seeded with the default value.
 * The source's callbacks overwrite that subscriber's single slot, encoded by NotificationLite as a
 * value, an error or completion. ValueIterator reads the slot: hasNext takes a snapshot, and next
 * returns it or rethrows a stored error.
 */
package com.google.internal;

import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the most recent value of the source, starting with a default value. */
public final class MostRecentIterable<T> implements Iterable<T> {

  final T defaultValue;

  final EventSource<T> source;

  public MostRecentIterable(EventSource<T> source, T t) {
    this.source = source;
    this.defaultValue = t;
  }

  @Override
  public final Iterator<T> iterator() {
    // Seeding with the default lets next() return a value even before the source has emitted.
    LatestSubscriber<T> subscriber = new LatestSubscriber<>(this.defaultValue);
    this.source.subscribe(subscriber);
    return subscriber.new ValueIterator();
  }

  static final class LatestSubscriber<T> extends EventSubscriber<T> {

    /**
     * Written by the source's callbacks and read by the iterator; volatile so each read sees the
     * latest write.
     */
    volatile Object value;

    LatestSubscriber(T t) {
      this.value = NotificationLite.next(t);
    }

    @Override
    public final void onNext(T t) {
      this.value = NotificationLite.next(t);
    }

    @Override
    public final void onError(Throwable th) {
      this.value = NotificationLite.error(th);
    }

    @Override
    public final void onComplete() {
      this.value = NotificationLite.complete();
    }

    final class ValueIterator implements Iterator<T> {

      private Object current;

      ValueIterator() {
      }

      @Override
      public final boolean hasNext() {
        this.current = LatestSubscriber.this.value;
        // A stored error still counts as a next element, so it surfaces from next() instead of
        // ending iteration quietly.
        return !NotificationLite.isComplete(this.current);
      }

      @Override
      public final T next() {
        try {
          // If next() is called without hasNext(), it reads the live slot directly.
          if (this.current == null) {
            this.current = LatestSubscriber.this.value;
          }
          if (NotificationLite.isComplete(this.current)) {
            throw new NoSuchElementException();
          } else if (!NotificationLite.isError(this.current)) {
            T value = NotificationLite.getValue(this.current);
            return value;
          } else {
            throw ErrorUtils.wrapOrThrow(NotificationLite.getError(this.current));
          }
        } finally {
          // The snapshot is cleared even when next() throws, so the next hasNext() or next()
          // rereads the slot.
          this.current = null;
        }
      }

      @Override
      public final void remove() {
        throw new UnsupportedOperationException("Read only iterator");
      }
    }
  }
}
