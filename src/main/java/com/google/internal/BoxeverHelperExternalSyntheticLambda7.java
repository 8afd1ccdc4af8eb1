/*
 * Interface of two string setters and seven string getters; the session manager below passes the
 * secure token to AdvertisementItem and null to AdEventType.
 */
package com.google.internal;

public interface BoxeverHelperExternalSyntheticLambda7 {
    void AdEventType(String value);

    void AdvertisementItem(String token);

    String PromotionalCodeViewModelCodeStateError();

    String PromotionalCodeViewModelRestoredState();

    String additionalFieldProvided();

    String applyPromoCodeFromDeeplink();

    String getLocale();

    String onCodeEnteredManually();

    String onRetryCode();
}
