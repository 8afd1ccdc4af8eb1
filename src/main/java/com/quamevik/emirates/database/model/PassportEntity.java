/*
 * Passport record with all-String fields, including expiryDate; it does not extend BaseEntity.
 */
package com.quamevik.emirates.database.model;

public class PassportEntity {
    public String number;
    public String countryOfIssue;
    public String expiryDate;
}
