package com.dalrobex.ek.android;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper whose shown member is a static table translating binding ids back to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Builds a SparseArray that maps binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 123 equals the number of entries (ids 0 to 122), so the array never has to grow
     * while the static block fills it. Raise it whenever an entry is added. A get() on an id
     * outside 0 to 122 returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(123);

    static {
      // Id 0 is the data binding "_all" id, which signals that every property changed rather than
      // one named field.
      sKeys.put(0, "_all");
      // Ids are dense and inserted in ascending order, so each put() lands at the end of the
      // SparseArray's sorted keys with no shifting. Keep new entries in id order to preserve this.
      // Each id must stay paired with the same name, because the same number identifies that
      // property elsewhere.
      sKeys.put(1, "activityObj");
      sKeys.put(2, "alert");
      sKeys.put(3, "applyButtonTridionKey");
      sKeys.put(4, "badgeCount");
      sKeys.put(5, "baggageAllowance");
      sKeys.put(6, "baggageBreakdown");
      sKeys.put(7, "baggageReclaimInfo");
      sKeys.put(8, "benefitsAvailableCount");
      sKeys.put(9, "benefitsExpiredCount");
      sKeys.put(10, "benefitsRedeemedCount");
      sKeys.put(11, "boardingPassError");
      sKeys.put(12, "cart");
      sKeys.put(13, "classColor");
      sKeys.put(14, "clickListener");
      sKeys.put(15, "componentObject");
      sKeys.put(16, "connection");
      sKeys.put(17, "content");
      sKeys.put(18, "ctaButtonTridionKey");
      sKeys.put(19, "ctaHelper");
      sKeys.put(20, "deleteListener");
      sKeys.put(21, "descriptionCopyTridionKey");
      sKeys.put(22, "disclaimer");
      sKeys.put(23, "earnClickListener");
      sKeys.put(24, "earnSummaryObj");
      sKeys.put(25, "earnSummarySection");
      sKeys.put(26, "emailVerifyClickListener");
      sKeys.put(27, "exclusiveOffer");
      sKeys.put(28, "filterItem");
      sKeys.put(29, "filterSection");
      sKeys.put(30, "flight");
      sKeys.put(31, "flightInfo");
      sKeys.put(32, "flightLoadRow");
      sKeys.put(33, "flightSeatsSelection");
      sKeys.put(34, "fontFamily");
      sKeys.put(35, "fragment");
      sKeys.put(36, "globalHomeBottomMenuClickListener");
      sKeys.put(37, "groupInfo");
      sKeys.put(38, "hasCtaButton");
      sKeys.put(39, "headerText");
      sKeys.put(40, "icon");
      sKeys.put(41, "image");
      sKeys.put(42, "info");
      sKeys.put(43, "interactionListener");
      sKeys.put(44, "isAddToGoogleWalletEnabled");
      sKeys.put(45, "isAddToSamsungWalletEnabled");
      sKeys.put(46, "isFilterApplied");
      sKeys.put(47, "isLoading");
      sKeys.put(48, "isOdd");
      sKeys.put(49, "isPremiumEconomyAvailable");
      sKeys.put(50, "isPurchaseButtonEnabled");
      sKeys.put(51, "isWayFinderEnabled");
      sKeys.put(52, "item");
      sKeys.put(53, "itemClickListener");
      sKeys.put(54, "itemListener");
      sKeys.put(55, "leg");
      sKeys.put(56, "linkClickListener");
      sKeys.put(57, "listener");
      sKeys.put(58, "location");
      sKeys.put(59, "miles");
      sKeys.put(60, "newLeg");
      sKeys.put(61, "news");
      sKeys.put(62, "notification");
      sKeys.put(63, "notificationAlert");
      sKeys.put(64, "onAlertClickedListener");
      sKeys.put(65, "onClickInterfaceListener");
      sKeys.put(66, "originalLeg");
      sKeys.put(67, "partner");
      sKeys.put(68, "partnerDetailObj");
      sKeys.put(69, "passenger");
      sKeys.put(70, "passengerInfo");
      sKeys.put(71, "passengerSeatSelection");
      sKeys.put(72, "passportDetail");
      sKeys.put(73, "product");
      sKeys.put(74, "profile");
      sKeys.put(75, "profileImage");
      sKeys.put(76, "progressDetails");
      sKeys.put(77, "promotion");
      sKeys.put(78, "promotionClickListener");
      sKeys.put(79, "renameListener");
      sKeys.put(80, "replacementKey");
      sKeys.put(81, "replacementValue");
      sKeys.put(82, "sectionHeader");
      sKeys.put(83, "sectionItem");
      sKeys.put(84, "sectionTitle");
      sKeys.put(85, "settingsEntry");
      sKeys.put(86, "skywardsMiles");
      sKeys.put(87, "status");
      sKeys.put(88, "statusColor");
      sKeys.put(89, "stop");
      // "subTitle" and "subtitle" are separate properties because names are case-sensitive.
      // Merging them would leave one of the ids without its name.
      sKeys.put(90, "subTitle");
      sKeys.put(91, "subtitle");
      sKeys.put(92, "summaryClickListener");
      sKeys.put(93, "swPartnerDetailsCtaClickListener");
      sKeys.put(94, "termsAndConditionsTridionKey");
      sKeys.put(95, "tier");
      sKeys.put(96, "tierBenefitsModel");
      sKeys.put(97, "tierClickListener");
      sKeys.put(98, "tierColor");
      sKeys.put(99, "tierType");
      sKeys.put(100, "title");
      sKeys.put(101, "titleTridionKey");
      sKeys.put(102, "totalMiles");
      sKeys.put(103, "totalSpendMiles");
      sKeys.put(104, "transaction");
      sKeys.put(105, "translationProvider");
      sKeys.put(106, "travelClass");
      sKeys.put(107, "tridionKeyDescription");
      sKeys.put(108, "tridionKeyNextButton");
      sKeys.put(109, "tridionKeyStatus");
      sKeys.put(110, "tridionKeyTitle");
      sKeys.put(111, "trip");
      sKeys.put(112, "tripPathFormatter");
      sKeys.put(113, "type");
      sKeys.put(114, "validityReplacementKey");
      sKeys.put(115, "validityReplacementValue");
      sKeys.put(116, "validityUntil");
      sKeys.put(117, "viewModel");
      sKeys.put(118, "wayFinder");
      sKeys.put(119, "wayFinderAirportCode");
      sKeys.put(120, "wayFinderCtaDeepLink");
      sKeys.put(121, "wayFinderIsEnabled");
      sKeys.put(122, "wayFinderTitle");
    }
  }
}
