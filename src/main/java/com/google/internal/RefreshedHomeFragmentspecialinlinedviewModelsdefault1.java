package com.google.internal;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

/**
 * Keeps the state, two content blocks and flags so the call can be repeated with the same values.
 */
public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault1 implements BaggageInformationResponseModelBaggageSummaryResponseModel {
   public final AddClaimState Ints;
   public final int ImmutableLongArrayAsList;
   public final BaggageInformationResponseModelBaggageSummaryResponseModel ImmutableLongArray;
   public final BaggageInformationResponseModelBaggageSummaryResponseModel ImmutableLongArray1;

   /**
    * Arguments must be a remove and an Integer, or the casts throw ClassCastException.
    */
   public final Object invoke(Object composer, Object changed) {
      AddClaimState state = this.Ints;
      BaggageInformationResponseModelBaggageSummaryResponseModel firstContent = this.ImmutableLongArray;
      BaggageInformationResponseModelBaggageSummaryResponseModel secondContent = this.ImmutableLongArray1;
      int flags = this.ImmutableLongArrayAsList;
      remove composer1 = (remove)composer;
      Integer changedFlags = (Integer)changed;
      CanadaPermanentResidentRequest.AircraftCompanion(state, "");
      CanadaPermanentResidentRequest.AircraftCompanion(firstContent, "");
      CanadaPermanentResidentRequest.AircraftCompanion(secondContent, "");
      // firstContent and secondContent keep their order here. Swapping them swaps what the call
      // receives. Flags go out with bit 1 set, e.g. 2 becomes 3.
      RefreshedHomeFragmentspecialinlinedviewModelsdefault3.childSerializers(state, firstContent, secondContent, composer1, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault1(AddClaimState state, BaggageInformationResponseModelBaggageSummaryResponseModel firstContent, BaggageInformationResponseModelBaggageSummaryResponseModel secondContent, int flags) {
      this.Ints = state;
      this.ImmutableLongArray = firstContent;
      this.ImmutableLongArray1 = secondContent;
      this.ImmutableLongArrayAsList = flags;
   }
}
