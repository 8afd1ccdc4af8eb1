/*
 * Enumerates which phone number is preferred: Home, Mobile or Business.
 */
package com.quamevik.emirates.database.model;

public enum PreferredContactNumber {
    Home, Mobile, Business
}
