/*
 * Mutable holder for an authenticated user's profile fields and tokens. It is filled either by the
 * full constructor or by the no-argument constructor followed by setters. Each getter and setter
 * reads or writes its field directly with no validation, so null values pass through unchanged.
 * toString lists every field in a fixed order.
 */
package com.dalrobex.network.services.authentication.entities;

public class AuthenticationEntity {

    private String gender;
    private String accessToken;
    private String nationality;
    private String tierType;
    private String skywardsId;
    /**
     * Kept as a String rather than a boolean and returned exactly as it was set.
     */
    private String isSpecialUser;
    private String refreshToken;
    /**
     * Primitive int, so it reads as 0 rather than null until it is set.
     */
    private int personID;

    /**
     * Leaves every String field null and personID at 0 until the setters are called.
     */
    public AuthenticationEntity() {
    }

    /**
     * Arguments come in a different order from the field declarations: the Skywards id comes first
     * and the access token comes last, after the refresh token. A positional call must therefore
     * look like (id, 42, gender, nationality, tier, flag, refresh, access).
     */
    public AuthenticationEntity(String skywardId, int personID, String gender, String nationality,
                                String tierType, String isSpecialUser, String refreshToken,String accessToken ) {
        this.skywardsId = skywardId;
        this.personID = personID;
        this.gender = gender;
        this.nationality = nationality;
        this.tierType = tierType;
        this.isSpecialUser = isSpecialUser;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        // Any field that is null prints as the text null, because string concatenation converts
        // it.
        return "AuthenticationEntity{" +
                "skywardsId='" + skywardsId + '\'' +
                ", personID=" + personID +
                ", gender='" + gender + '\'' +
                ", nationality='" + nationality + '\'' +
                ", tierType='" + tierType + '\'' +
                ", isSpecialUser='" + isSpecialUser + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGender() {
        return gender;
    }

    public String getIsSpecialUser() {
        return isSpecialUser;
    }

    public String getNationality() {
        return nationality;
    }

    public int getPersonID() {
        return personID;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSkywardsId() {
        return skywardsId;
    }

    public String getTierType() {
        return tierType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsSpecialUser(String isSpecialUser) {
        this.isSpecialUser = isSpecialUser;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPersonID(int personID) {
        this.personID = personID;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSkywardsId(String skywardsId) {
        this.skywardsId = skywardsId;
    }

    public void setTierType(String tierType) {
        this.tierType = tierType;
    }
}
