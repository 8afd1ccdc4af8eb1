/*
 * Keeps at most capacity items in a deque guarded by one lock, adding new items at the front and
 * removing them from the back, so a removal returns the oldest item. Adding to a full deque first
 * evicts the oldest item and, once the lock is released, passes it to the optional listener.
 */
package com.google.internal;

import java.util.ArrayDeque;

public class DynamicLoggingService<T> implements joinImageStreamByChannel<T> {
   private final int capacity;
   final deserialize<T> EmptySemanticsElement;
   private final Object lock = new Object();
   private final ArrayDeque<T> items;

   public DynamicLoggingService(int capacity, deserialize<T> listener) {
      this.capacity = capacity;
      this.items = new ArrayDeque<>(capacity);
      this.EmptySemanticsElement = listener;
   }

   public DynamicLoggingService() {
      // Defaults to 60 items and no listener, so evicted items are simply dropped.
      this(60, (deserialize)null);
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      synchronized (this.lock) {
         empty = this.items.isEmpty();
      }

      return empty;
   }

   // Once full, the oldest entry is dropped and handed to the listener.
   @Override
   public void AlignmentEnd(T item) {
      T evicted;
      synchronized (this.lock) {
         if (this.items.size() >= this.capacity) {
            evicted = this.setChannelTitle();
         } else {
            evicted = null;
         }

         // ArrayDeque rejects null, so a null item throws NullPointerException here.
         this.items.addFirst(item);
      }

      // The listener runs outside the lock, so a slow listener does not block other callers.
      deserialize<T> listener = this.EmptySemanticsElement;
      if (listener != null && evicted != null) {
         listener.deserialize(evicted);
      }

   }

   @Override
   public final T setChannelTitle() {
      T last;
      synchronized (this.lock) {
         // On an empty deque, removeLast throws NoSuchElementException instead of returning null.
         last = this.items.removeLast();
      }

      return last;
   }
}
