/*
 * Wraps a callback as a one-argument function that takes a String, prefixes it with
 * "GameCategory/" and passes the result on, returning Unit; for example "Puzzle" becomes
 * "GameCategory/Puzzle".
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SensorDataBuilder implements Function1 {
   public final Function1 callback;

   @Override
   public final Object invoke(Object value) {
      Function1 target = this.callback;
      // A non-String argument fails here with a ClassCastException.
      String name = (String)value;
      Intrinsics.checkNotNullParameter((Object)target, "");
      Intrinsics.checkNotNullParameter((Object)name, "");
      String category = "GameCategory/" + name;
      target.invoke(category);
      return Unit.INSTANCE;
   }

   public SensorDataBuilder(Function1 callback) {
      this.callback = callback;
   }
}
