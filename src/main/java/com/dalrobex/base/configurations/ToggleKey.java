/*
 * Holds the string keys that name feature toggles as constants on a source-retained annotation
 * type, so code can refer to each toggle by a constant instead of a literal.
 */
package com.dalrobex.base.configurations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from compiled classes, so reflection cannot read it at run
 * time and only source-level tools see where it is applied.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ToggleKey {

    /**
     * Members declared with a value are implicitly public static final, and as compile-time
     * constants they are copied into every class that uses them, so changing a value needs those
     * classes rebuilt.
     */
    String SWRVE_EXTERNAL_ID_ENABLE = "isSwrveExternalIdEnable";

    String HOME_API = "isHomeApiEnabled";

    String POPULAR_DESTINATION = "PopularDestination";

    String BUSINESS_REWARDS_BOOKING = "isBusinessRewardsBookingEnabled";

    String FAMILY_BOOKING = "isFamilyAccountBookingEnabled";

    String SKY_SURFER_BOOKING = "isSkySurferBookingEnabled";

    String BIOMETRICS_REGISTRATION = "isBiometricsRegistrationEnabled";

    String LMD = "isLMDEnabled";

    String CHOICE_UPGRADE = "isChoiceUpgradeEnabled";

    String NEWS_UPDATE = "NewsUpdate";

    String NEW_PROMO_CODE_SERVICE = "NewPromoCodeService";

    String QUANTUM_METRIC = "QuantumMetrics";

    String MMP_ENABLED = "isMMPEnabled";

    String COR_MANDATORY_FOR_OLCI = "isCORMandatoryForOLCIEnabled";

    String COUNTRY_OUTSIDE_ADDRESS_OLCI = "isCountryOutsideAddressOLCIEnabled";

    String OPERATIONAL_MESSAGE_FOR_ISRAEL = "OperationalMessageForIsrael";

    String PROFILE_DELETE_FLAG_ENABLED = "isProfileDeleteFlagEnabled";

    String JF_CHILD_UPGRADE_RESTRICTION_ENABLED = "isJFChildUpgradeRestrictionEnabled";

    String ADD_MEMBERSHIP_CARD_TO_GOOGLE_WALLET_ENABLED = "isAddMembershipCardToGoogleWalletEnabled";

    String SAMSUNG_WALLET_BOARDING_PASS = "isSamsungWalletBoardingPassEnabled";

    String ICE_NOTIFICATION_MEDIA_PLAYER = "IceNotificationMediaPlayer";

    String OLCI_US_ADDRESS_COMPLIANCE = "isOlciUSAddressComplianceEnabled";

    String INFANT_INFO_MESSAGE_ENABLED = "isInfantInfoMessageEnabled";

    String US_NEW_ADDRESS = "isUSNewAddressChangesEnabled";

    String DELETE_ACCOUNT = "isDeleteAccountEnabled";
	
	String FEATURED_FARE = "isFeaturedFareEnabled";

    String IMPORTANT_INFORMATION = "isImportantInfoEnabled";

    /**
     * Values follow no single spelling scheme (some start with is and end in Enabled, others are
     * PascalCase, and this one uses an underscore), so a key must be copied exactly rather than
     * derived from its constant name.
     */
    String WAY_FINDER = "Way_finder";

    String PASSPORT_ENRICHMENT = "PassportEnrichment";

    String MARKETING_CONSENT = "MarketingConsent";

    String MESSAGING_CONSENT = "MessagingConsent";

    String GOOGLE_PAY_BOARDING_PASS = "GooglePayBoardingPass";

    String PASSPORT_EXPIRY_WARNING_MESSAGE = "isPassportExpiryWarningEnabled";

    String WEB_DINING_MENU = "WebDiningMenu";

    String SSO_COOKIE_MANAGEMENT = "SsoCookieManagement";

    String REAL_TIME_UPDATES = "RealTimeUpdates";

    String PARTNER_REDEMPTION_ENABLED = "PartnerRedemptionEnabled";

    String NATIVE_PROMOTIONAL_CODE = "NativePromotionalCode";

    String HONG_KONG_UK_NATIONALITY = "isHongKongUKNationalityEnabled";

}
