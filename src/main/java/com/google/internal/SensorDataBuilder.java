package com.google.internal;

public final class SensorDataBuilder implements UnaryCallback {
   public final UnaryCallback callback;

   @Override
   public final Object invoke(Object value) {
      UnaryCallback target = this.callback;
      String name = (String)value;
      CanadaPermanentResidentRequest.requireNonNullParam((Object)target, (String)"");
      CanadaPermanentResidentRequest.requireNonNullParam((Object)name, (String)"");
      String category = "GameCategory/" + name;
      target.invoke(category);
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }

   public SensorDataBuilder(UnaryCallback callback) {
      this.callback = callback;
   }
}
