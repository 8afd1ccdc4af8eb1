/*
 * Holds string keys for looking up translated copy for the Enhanced Platinum screens, plus literal
 * placeholder tokens. Activities pass these keys to the translation provider, as
 * WhatIsEnhancedPlatinumActivity does for its title, FAQ and terms links. A key only resolves if
 * it matches the translation source character for character, so the spelling in each value must be
 * kept as it is, even where it differs from the constant's name.
 */
package com.dalrobex.skywards.ui.enhancedplatinum;

public class TridionConstants {

    /**
     * Brace-wrapped tokens. Any code that puts counts or a date into translated text must match
     * these strings exactly, including the space inside {validity date}.
     */
    public static final String ENP_PLACEHOLDER_REDEEMED = "{redeemedCount}";
    public static final String ENP_PLACEHOLDER_AVAILABLE = "{availableCount}";
    public static final String ENP_PLACEHOLDER_EXPIRED = "{expiredCount}";
    public static final String ENP_PLACEHOLDER_VALIDITY_DATE = "{validity date}";

    /*mytrips tridion constants*/
    public static final String MEAL_TYPE_STANDARD  ="mytripsRewrite.tripDetails.foodBeverage.meal_standard";
    public static final String ENP_CAROUSEL_FREE_UPGRADE_TITLE = "EnP.Carousel.FreeUpgrade.Title";
    public static final String ENP_CAROUSEL_DISCOUNTED_UPGRADE_TITLE = "EnP.Carousel.DicountedUpgrade.Title";
    public static final String ENP_CAROUSEL_TIER_MILES_ROLLOVER_TITLE = "EnP.Carousel.TierMilesRollover.Title";
    public static final String ENP_CAROUSEL_AVAILABLE_VOUCHERS = "EnP.Carousel.AvailableVouchers";
    public static final String ENP_CAROUSEL_STATE_LOCKED = "EnP.Carousel.State.Locked";
    public static final String ENP_CAROUSEL_STATE_IN_PROGRESS = "EnP.Carousel.State.InProgress";
    public static final String ENP_CAROUSEL_STATE_UNLOCKED = "EnP.Carousel.State.Unlocked";
    public static final String ENP_CAROUSEL_VOUCHER_REDEEMED = "EnP.Carousel.VoucherRedeemed";
    public static final String ENP_CAROUSEL_VOUCHER_EXPIRED = "EnP.Carousel.VoucherExpired";
    public static final String ENP_TOOLBAR_TITLE = "EnP.Carousel.Title";
    public static final String COMMON_SESSION_EXPIRY_TITLE = "session.expiry.title";
    public static final String COMMON_SESSION_EXPIRY_DETAILS= "session.expiry.details";
    public static final String ENP_CAROUSEL_IN_PROGRESS_TRACKING_BAR_SPENT= "EnP.Carousel.InPorgress.TrackingBar.Spent";
    public static final String ENP_CAROUSEL_IN_PROGRESS_TRACKING_BAR_TO_SPEND = "EnP.Carousel.InPorgress.TrackingBar.ToSpend";
    public static final String ENP_INFO_TITLE="EnP.WhatsEnhancedPlatinum.PageTitle";
    public static final String ENP_INFO_DESC="EnP.WhatsEnhancedPlatinum.Description";
    public static final String ENP_FREQUENTLY_ASKED_QUESTIONS_TITLE = "EnP.WhatsEhPlat.FAQPageTitle";
    /**
     * Despite the key's name, WhatIsEnhancedPlatinumActivity passes this key's translated value to
     * the web view as the page URL, with the FAQ title key as the page title.
     */
    public static final String ENP_FREQUENTLY_ASKED_QUESTIONS_BODY_URL = "EnP.Carousel.WhatIsEnP.FAQsBodyCopy";
    public static final String ENP_TERMS_AND_CONDITIONS_TITLE = "EnP.DetailPage.T_C";
    /**
     * Its translated value is used as the terms page URL in WhatIsEnhancedPlatinumActivity. The
     * matching title key ENP_TERMS_AND_CONDITIONS_TITLE holds the same string as
     * ENP_DETAILS_TERMS_CONDITION.
     */
    public static final String ENP_TERMS_AND_CONDITIONS_BODY_URL = "EnP.TermsAndConditions.Text";
    public static final String ENP_DETAILS_TERMS_CONDITION = "EnP.DetailPage.T_C";
    public static final String ENP_DETAILS_UNLOCKED_VOUCHER_STATUS_REDEEMED = "EnP.DetalPageUnlocked.Voucher.Status.Redeemed";
    public static final String ENP_DETAILS_UNLOCKED_VOUCHER_STATUS_EXPIRED = "EnP.DetalPageUnlocked.Voucher.Status.Expired";
    public static final String ENP_DETAILS_VOUCHER_COPY_FIRST = "EnP.DetalPageUnlocked.FirstVoucherCopy";
    public static final String ENP_DETAILS_VOUCHER_COPY_SECOND = "EnP.DetalPageUnlocked.SecondVoucherCopy";
    public static final String ENP_DETAILS_VOUCHER_COPY_THIRD = "EnP.DetalPageUnlocked.ThirdVoucherCopy";
    public static final String ENP_DETAILS_VOUCHER_COPY_FOURTH = "EnP.DetalPageUnlocked.FourthVoucherCopy";
    /**
     * Key for the voucher's available status copy; the validity date itself is carried by the
     * ENP_PLACEHOLDER_VALIDITY_DATE token.
     */
    public static final String ENP_VOUCHER_VALIDITY = "EnP.DetalPageUnlocked.Voucher.Status.Available";
    public static final String ENP_FREQUENTLY_ASKED_QUESTIONS_LINK = "EnP.Carousel.WhatIsEnP.FAQsLink";

}
