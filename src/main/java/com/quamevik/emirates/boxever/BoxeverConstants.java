/*
 * Shared string values: the fallback currency, the event type names that event subclasses pass up,
 * gender values and the identity provider name.
 */
package com.quamevik.emirates.boxever;

public class BoxeverConstants {

    public static final String DEFAULT_CURRENCY = "USD";

    public static final String EVENT_TYPE_VIEW = "VIEW";
    public static final String EVENT_TYPE_IDENTITY = "IDENTITY";
    public static final String EVENT_TYPE_PAYMENT = "PAYMENT";

    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    public static final String PROVIDER_SKYWARDS = "skywards";
}
