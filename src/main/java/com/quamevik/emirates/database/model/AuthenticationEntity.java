/*
 * A mutable holder filled through its setters after sign-in and read back by the screens through
 * the getters. Most fields are private with a getter and setter pair. isAdmin differs: it is
 * public with a setter but no getter, so readers take the field directly. An unset String stays
 * null, and an unset personID reads as 0.
 */
package com.quamevik.emirates.database.model;

/**
 * What a sign-in hands back to the screens: the member's id and profile basics, and whether the
 * app must be upgraded first.
 */
public class AuthenticationEntity {

    private String skywardsId;
    /**
     * An int, unlike the other ids, so "never set" cannot be told apart from a real 0.
     */
    private int personID;
    private String birthDate;
    private String gender;
    private String nationality;
    private String countryOfResidence;
    private String tierType;
    /**
     * Kept as the String received, not a boolean, so callers compare its text themselves.
     */
    private String moduleUpgradeRequired;

    /** The member's admin flag as received, read by the tagging. */
    public String isAdmin;

    public String getSkywardsId() {
        return skywardsId;
    }

    public void setSkywardsId(String skywardsId) {
        this.skywardsId = skywardsId;
    }

    public int getPersonID() {
        return personID;
    }

    public void setPersonID(int personID) {
        this.personID = personID;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public String getTierType() {
        return tierType;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }

    public String getModuleUpgradeRequired() {
        return moduleUpgradeRequired;
    }

    public void setModuleUpgradeRequired(String moduleUpgradeRequired) {
        this.moduleUpgradeRequired = moduleUpgradeRequired;
    }

    /**
     * Writes the same public field that readers access directly; no getter exists to pair with it.
     */
    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }
}
