package com.google.internal;

/**
 * Holds one mode object that every call updates.
 */
public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault10 implements setTotalAllowance {
   public final setRepeatMode ImmutableIntArray;

   /**
    * argument must be a getRefId. Each call sets the mode from removeItemAtIndex.Aircraft,
    * whatever the id holds.
    */
   public final Object invoke(Object argument) {
      setRepeatMode mode = this.ImmutableIntArray;
      getRefId id = (getRefId)argument;
      CanadaPermanentResidentRequest.AircraftCompanion(mode, "");
      CanadaPermanentResidentRequest.AircraftCompanion(id, "");
      removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
      mode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault10(setRepeatMode mode) {
      this.ImmutableIntArray = mode;
   }
}
