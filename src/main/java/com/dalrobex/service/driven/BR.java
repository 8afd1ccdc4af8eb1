/*
 * Defines int constants that name data-binding variables for this package, numbered from 0 and
 * rising by one per name up to 122, with no gaps. DataBinderMapperImpl turns an id back into its
 * name through its own lookup, and that lookup holds only id 0.
 */
package com.dalrobex.service.driven;

/**
 * Holds only static final ints and no instance state, so callers read the fields directly. Because
 * these are compile-time constants, Java copies their values into any class compiled against them,
 * so a changed value reaches that code only after it is recompiled too.
 */
public class BR {
  /**
   * Id 0 is the only value that DataBinderMapperImpl.convertBrIdToString maps back to a name,
   * giving the string "_all". Every other id here returns null from that method.
   */
  public static final int _all = 0;

  /**
   * Values follow the names in ASCII sort order, one apart. For example, activityObj gets 1
   * because it sorts right after _all, and alert gets 2 because "ac" sorts before "al".
   */
  public static final int activityObj = 1;

  public static final int alert = 2;

  public static final int applyButtonTridionKey = 3;

  public static final int badgeCount = 4;

  public static final int baggageAllowance = 5;

  public static final int baggageBreakdown = 6;

  public static final int baggageReclaimInfo = 7;

  public static final int benefitsAvailableCount = 8;

  public static final int benefitsExpiredCount = 9;

  public static final int benefitsRedeemedCount = 10;

  public static final int boardingPassError = 11;

  public static final int cart = 12;

  public static final int classColor = 13;

  public static final int clickListener = 14;

  public static final int componentObject = 15;

  public static final int connection = 16;

  public static final int content = 17;

  public static final int ctaButtonTridionKey = 18;

  public static final int ctaHelper = 19;

  public static final int deleteListener = 20;

  public static final int descriptionCopyTridionKey = 21;

  public static final int disclaimer = 22;

  public static final int earnClickListener = 23;

  public static final int earnSummaryObj = 24;

  public static final int earnSummarySection = 25;

  public static final int emailVerifyClickListener = 26;

  public static final int exclusiveOffer = 27;

  public static final int filterItem = 28;

  public static final int filterSection = 29;

  public static final int flight = 30;

  public static final int flightInfo = 31;

  public static final int flightLoadRow = 32;

  public static final int flightSeatsSelection = 33;

  public static final int fontFamily = 34;

  public static final int fragment = 35;

  public static final int globalHomeBottomMenuClickListener = 36;

  public static final int groupInfo = 37;

  public static final int hasCtaButton = 38;

  public static final int headerText = 39;

  public static final int icon = 40;

  public static final int image = 41;

  public static final int info = 42;

  public static final int interactionListener = 43;

  public static final int isAddToGoogleWalletEnabled = 44;

  public static final int isAddToSamsungWalletEnabled = 45;

  public static final int isFilterApplied = 46;

  public static final int isLoading = 47;

  public static final int isOdd = 48;

  public static final int isPremiumEconomyAvailable = 49;

  public static final int isPurchaseButtonEnabled = 50;

  /**
   * isWayFinderEnabled and wayFinderIsEnabled are separate ids, 51 and 121. Each is placed by the
   * sort order of its own leading letters, so the two sit far apart.
   */
  public static final int isWayFinderEnabled = 51;

  public static final int item = 52;

  public static final int itemClickListener = 53;

  public static final int itemListener = 54;

  public static final int leg = 55;

  public static final int linkClickListener = 56;

  public static final int listener = 57;

  public static final int location = 58;

  public static final int miles = 59;

  public static final int newLeg = 60;

  public static final int news = 61;

  public static final int notification = 62;

  public static final int notificationAlert = 63;

  public static final int onAlertClickedListener = 64;

  public static final int onClickInterfaceListener = 65;

  public static final int originalLeg = 66;

  public static final int partner = 67;

  public static final int partnerDetailObj = 68;

  public static final int passenger = 69;

  public static final int passengerInfo = 70;

  public static final int passengerSeatSelection = 71;

  public static final int passportDetail = 72;

  public static final int product = 73;

  public static final int profile = 74;

  public static final int profileImage = 75;

  public static final int progressDetails = 76;

  public static final int promotion = 77;

  public static final int promotionClickListener = 78;

  public static final int renameListener = 79;

  /**
   * replacementKey and replacementValue get adjacent ids, 80 and 81, because they share a prefix.
   * validityReplacementKey and validityReplacementValue likewise sit together at 114 and 115.
   */
  public static final int replacementKey = 80;

  public static final int replacementValue = 81;

  public static final int sectionHeader = 82;

  public static final int sectionItem = 83;

  public static final int sectionTitle = 84;

  public static final int settingsEntry = 85;

  public static final int skywardsMiles = 86;

  public static final int status = 87;

  public static final int statusColor = 88;

  public static final int stop = 89;

  /**
   * subTitle and subtitle differ only in letter case and are distinct ids, 90 and 91. Uppercase T
   * (0x54) sorts before lowercase t (0x74), which puts subTitle first.
   */
  public static final int subTitle = 90;

  public static final int subtitle = 91;

  public static final int summaryClickListener = 92;

  public static final int swPartnerDetailsCtaClickListener = 93;

  public static final int termsAndConditionsTridionKey = 94;

  public static final int tier = 95;

  public static final int tierBenefitsModel = 96;

  public static final int tierClickListener = 97;

  public static final int tierColor = 98;

  public static final int tierType = 99;

  public static final int title = 100;

  public static final int titleTridionKey = 101;

  public static final int totalMiles = 102;

  public static final int totalSpendMiles = 103;

  public static final int transaction = 104;

  public static final int translationProvider = 105;

  public static final int travelClass = 106;

  public static final int tridionKeyDescription = 107;

  public static final int tridionKeyNextButton = 108;

  public static final int tridionKeyStatus = 109;

  public static final int tridionKeyTitle = 110;

  public static final int trip = 111;

  public static final int tripPathFormatter = 112;

  public static final int type = 113;

  public static final int validityReplacementKey = 114;

  public static final int validityReplacementValue = 115;

  public static final int validityUntil = 116;

  public static final int viewModel = 117;

  public static final int wayFinder = 118;

  public static final int wayFinderAirportCode = 119;

  public static final int wayFinderCtaDeepLink = 120;

  public static final int wayFinderIsEnabled = 121;

  /**
   * Is the highest id, so the constants span 123 values from 0 to 122. The five names beginning
   * with wayFinder occupy 118 to 122, and the bare wayFinder comes first because it is a prefix of
   * the others.
   */
  public static final int wayFinderTitle = 122;
}
