package com.google.internal;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

/**
 * Pairs a callback with one item, so a later call hands that item's value to it.
 */
public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault6 implements getFareBrandannotations {
   public final AddClaimState.Aircraftserializer ShortsLexicographicalComparator;
   public final setTotalAllowance allPrimitiveTypes;

   public final Object invoke() {
      setTotalAllowance callback = this.allPrimitiveTypes;
      AddClaimState.Aircraftserializer item = this.ShortsLexicographicalComparator;
      CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
      CanadaPermanentResidentRequest.AircraftCompanion(item, "");
      // parseUnsignedLong is read at call time, not at construction, so later changes to the item
      // are seen.
      callback.invoke(item.parseUnsignedLong);
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault6(setTotalAllowance callback, AddClaimState.Aircraftserializer item) {
      this.allPrimitiveTypes = callback;
      this.ShortsLexicographicalComparator = item;
   }
}
