package com.google.internal;

/**
 * Keeps the content and flags given at creation so the same call can be made again later.
 */
public final class RefreshedHomeFragment implements BaggageInformationResponseModelBaggageSummaryResponseModel {
   public final getFareBrandannotations CharsCharArrayAsList;
   public final int toCharArray;

   /**
    * composer must be a remove and changed an Integer, or the casts throw ClassCastException.
    */
   public final Object invoke(Object composer, Object changed) {
      getFareBrandannotations content = this.CharsCharArrayAsList;
      int flags = this.toCharArray;
      remove composer1 = (remove)composer;
      Integer changedFlags = (Integer)changed;
      CanadaPermanentResidentRequest.AircraftCompanion(content, "");
      // The lowest flag bit is always set before passing on. Example: 4 becomes 5, and 5 stays 5.
      getFlightNo.getDescriptor(content, composer1, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }

   public RefreshedHomeFragment(getFareBrandannotations content, int flags) {
      this.CharsCharArrayAsList = content;
      this.toCharArray = flags;
   }
}
