/*
 * Supplies setOrderId instances: a static one built from 0, and a new one per call.
 */
package com.google.internal;

public final class EPGFilterParcelable {
   private static final setOrderId<Object> emptyInstance;

   static {
      emptyInstance = new setOrderId<>(0);
   }

   public static final <K> setOrderId<K> onPayPerViewRequestError() {
      return new setOrderId<>(0, 1, null);
   }
}
