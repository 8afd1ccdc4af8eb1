/*
 * String codes naming kinds of app-wide updates, such as login, logout, booking, check-in, consent
 * choices, forced upgrade, and language or country changes.
 */
package com.dalrobex.base.publisher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept only in source, so the annotation lets lint constrain String parameters while callers still
 * pass plain Strings and must compare them with equals.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UpdateType {
    String GEO_LOCATION_COMPLETED = "GEO_LOCATION_COMPLETED";
    String REFRESH_HOME = "REFRESH_HOME";
    String SKYWARD_MILES_UPDATED = "SKYWARD_MILES_UPDATED";
    String SKYWARDS_USER_LOGGED_OUT = "SKYWARDS_USER_LOGGED_OUT";
    String SKYWARDS_USER_LOGGED_IN = "SKYWARDS_USER_LOGGED_IN";
    String BOOKING_SUCCESSFUL = "BOOKING_SUCCESSFUL";
    String PASSENGER_CHECKED_IN = "PASSENGER_CHECKED_IN";
    String TRIP_LIST_MODIFIED = "TRIP_LIST_MODIFIED";
    String CONSENT_BANNER_DISMISSED = "CONSENT_BANNER_DISMISSED";
    String FUNCTIONAL_CONSENT_GIVEN = "FUNCTIONAL_CONSENT_GIVEN";
    String FUNCTIONAL_CONSENT_NOT_GIVEN = "FUNCTIONAL_CONSENT_NOT_GIVEN";
    String APP_FORCE_UPGRADE = "APP_FORCE_UPGRADE";
    String APP_LANGUAGE_TRIDION_UPDATED = "APP_LANGUAGE_TRIDION_UPDATED";
    String GUEST_LOGGED_IN = "GUEST_LOGGED_IN";
    String GUEST_USER_LOGGED_OUT = "SKYWARDS_USER_LOGGED_OUT";
    String APP_LANGUAGE_CHANGED = "APP_LANGUAGE_CHANGED";
    String APP_COUNTRY_CHANGED = "APP_COUNTRY_CHANGED";
}
