/*
 * Enumerates the two kinds of mailing address: Home and Business.
 */
package com.quamevik.emirates.database.model;

public enum MailingAddressType {
    Home, Business
}
