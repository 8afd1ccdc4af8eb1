package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SensorDataBuilder implements UnaryCallback {
   public final UnaryCallback callback;

   @Override
   public final Object invoke(Object value) {
      UnaryCallback target = this.callback;
      String name = (String)value;
      Intrinsics.checkNotNullParameter((Object)target, (String)"");
      Intrinsics.checkNotNullParameter((Object)name, (String)"");
      String category = "GameCategory/" + name;
      target.invoke(category);
      return Unit.INSTANCE;
   }

   public SensorDataBuilder(UnaryCallback callback) {
      this.callback = callback;
   }
}
