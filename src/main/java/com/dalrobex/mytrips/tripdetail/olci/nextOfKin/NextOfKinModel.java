/*
 * Holds the values of a next-of-kin form: phone number, full name, country code and its resource
 * id, an error message per field, and an ignore flag. Only setFullName has logic; it trims the
 * name and tracks whether it still matches the name on file.
 */
package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

public class NextOfKinModel {

    private String phoneNumber;

    private String fullName;

    private int countryCodeResId;

    private String countryCode;

    private String fullNameErrorMessage;

    private String phoneNumberErrorMessage;

    /**
     * Recomputed on each setFullName call, so it reflects the latest name against the latest
     * on-file text.
     */
    private boolean isFullNameOnFile;

    /**
     * Starts empty and changes only when setFullName is called with isOnFile true.
     */
    private String onFileText = "";

    private boolean isInformationIgnored;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Trims the name (null stays null), records it as the on-file text when isOnFile is true, then
     * compares ignoring case. Example: " Sam Roe " with true stores "Sam Roe" as both values and
     * gives true; a later "sam roe" with false stays true; "Sam" gives false, and so does null.
     */
    public void setFullName(final String fullName, final boolean isOnFile) {
        final String trimmedFullName = fullName != null ? fullName.trim() : fullName;
        this.fullName = trimmedFullName;
        if (isOnFile) {
            this.onFileText = trimmedFullName != null ? trimmedFullName : "";
        }
        this.isFullNameOnFile = onFileText.equalsIgnoreCase(trimmedFullName);
    }

    public boolean isFullNameOnFile() {
        return isFullNameOnFile;
    }

    public int getCountryCodeResId() {
        return countryCodeResId;
    }

    public void setCountryCodeResId(final int countryCodeResId) {
        this.countryCodeResId = countryCodeResId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isInformationIgnored() {
        return isInformationIgnored;
    }

    public void setInformationIgnored(final boolean informationIgnored) {
        isInformationIgnored = informationIgnored;
    }

    public String getFullNameErrorMessage() {
        return fullNameErrorMessage;
    }

    public void setFullNameErrorMessage(final String fullNameErrorMessage) {
        this.fullNameErrorMessage = fullNameErrorMessage;
    }

    public String getPhoneNumberErrorMessage() {
        return phoneNumberErrorMessage;
    }

    public void setPhoneNumberErrorMessage(final String phoneNumberErrorMessage) {
        this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    }
}
