/*
 * Mutable holder for next-of-kin form data: contact number, relation, full name, per-field error
 * messages and an ignore flag. Its rule is in setFullName, which keeps a copy of the name last
 * taken from file in onFileText and recomputes isFullNameOnFile on every call by comparing against
 * that copy. Relation uses a simpler scheme in which the caller supplies the on-file flag together
 * with the value.
 */
package com.dalrobex.newmytrips.tripdetail.olci.nextofkin;

public class NextOfKinModel {
    public static final String RELATION_RELATIVE = "RELATIVE";
    public static final String RELATION_FRIEND = "FRIEND";

    private String countryCode;
    private String phoneNumber;
    private String relation;
    private String fullName;
    /**
     * Starts empty so the case-insensitive comparison in setFullName never runs on null; holds the
     * trimmed name recorded from file.
     */
    private String onFileText = "";
    private boolean isRelationOnFile;
    private boolean isFullNameOnFile;
    private String phoneNumberErrorMessage;
    private String fullNameErrorMessage;
    private boolean isInformationIgnored;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation, boolean isRelationOnFile) {
        this.relation = relation;
        this.isRelationOnFile = isRelationOnFile;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * The name is trimmed before storing and comparing. For example, after setFullName("a b",
     * true), a later setFullName(" A B ", false) stores "A B" and keeps isFullNameOnFile true
     * because the comparison ignores case. A null name stores null and always makes
     * isFullNameOnFile false.
     */
    public void setFullName(String fullName, boolean updateOnFile) {
        if (fullName != null) {
            fullName = fullName.trim();
        }
        this.fullName = fullName;
        if (updateOnFile) {
            // Passing true records the current name as the on-file value, so the flag comes out
            // true for this call.
            onFileText = fullName != null ? fullName : "";
        }
        this.isFullNameOnFile = onFileText.equalsIgnoreCase(fullName);
    }

    public boolean isFullNameOnFile() {
        return isFullNameOnFile;
    }

    public boolean isRelationOnFile() {
        return isRelationOnFile;
    }

    public String getPhoneNumberErrorMessage() {
        return phoneNumberErrorMessage;
    }

    public void setPhoneNumberErrorMessage(String phoneNumberErrorMessage) {
        this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    }

    public String getFullNameErrorMessage() {
        return fullNameErrorMessage;
    }

    public void setFullNameErrorMessage(String fullNameErrorMessage) {
        this.fullNameErrorMessage = fullNameErrorMessage;
    }

    public boolean isInformationIgnored() {
        return isInformationIgnored;
    }

    public void setInformationIgnored(boolean informationIgnored) {
        isInformationIgnored = informationIgnored;
    }
}
