/*
 * Maps a member summary from JSON, naming every field through Jackson's JsonProperty, with one
 * field also annotated for Gson. The JSON key isAdmin lands in isSpecialUser. Token data sits in
 * the nested SSOTokenInfo, which compares, hashes and prints by all six of its token strings.
 */
package com.dalrobex.network.skywards.models;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class MemberDetailsVO {
    /**
     * Each JsonProperty repeats its field name, so a field can be renamed in Java without changing
     * the JSON key only while its annotation stays.
     */
    @JsonProperty("personID")
    public int personID;

    @JsonProperty("firstName")
    public String firstName;

    @JsonProperty("lastName")
    public String lastName;

    @JsonProperty("title")
    public String title;

    @JsonProperty("status")
    public String status;

    @JsonProperty("gender")
    public String gender;

    @JsonProperty("tierType")
    public String tierType;

    @JsonProperty("skywardNumber")
    public String skywardNumber;

    /**
     * Held as a primitive long, so a missing value reads as 0.
     */
    @JsonProperty("totalSkywardsMiles")
    public long totalSkywardsMiles;

    /**
     * The field name differs from the JSON key, so both Gson's SerializedName and Jackson's
     * JsonProperty map isAdmin here; the value is a string, not a boolean.
     */
    @SerializedName("isAdmin")
    @JsonProperty("isAdmin")
    public String isSpecialUser;

    @JsonProperty("emailAddress")
    public String emailAddress;

    @JsonProperty("nationality")
    public String nationality;

    /**
     * Null when the payload carries no ssoTokenInfo object.
     */
    @JsonProperty("ssoTokenInfo")
    public SSOTokenInfo ssoTokenInfo;
    @JsonProperty("mobileNumber")
    public String mobileNumber;

    /**
     * The fields are private; Jackson binds them through their JsonProperty annotations, and other
     * code goes through the getters and setters.
     */
    public static class SSOTokenInfo {
        @JsonProperty("refreshToken")
        private String refreshToken;
        @JsonProperty("accessToken")
        private String accessToken;
        @JsonProperty("accessTokenExpiry")
        private String accessTokenExpiry;
        @JsonProperty("idToken")
        private String idToken;
        @JsonProperty("idTokenExpiry")
        private String idTokenExpiry;
        @JsonProperty("crisToken")
        private String crisToken;

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessTokenExpiry() {
            return accessTokenExpiry;
        }

        public void setAccessTokenExpiry(String accessTokenExpiry) {
            this.accessTokenExpiry = accessTokenExpiry;
        }

        public String getIdToken() {
            return idToken;
        }

        public void setIdToken(String idToken) {
            this.idToken = idToken;
        }

        public String getIdTokenExpiry() {
            return idTokenExpiry;
        }

        public void setIdTokenExpiry(String idTokenExpiry) {
            this.idTokenExpiry = idTokenExpiry;
        }

        public String getCrisToken() {
            return crisToken;
        }

        public void setCrisToken(String crisToken) {
            this.crisToken = crisToken;
        }

        /**
         * Two instances are equal only when they share the exact class and all six strings match,
         * with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            SSOTokenInfo that = (SSOTokenInfo) o;
            return Objects.equals(refreshToken, that.refreshToken) &&
                    Objects.equals(accessToken, that.accessToken) &&
                    Objects.equals(accessTokenExpiry, that.accessTokenExpiry) &&
                    Objects.equals(idToken, that.idToken) &&
                    Objects.equals(idTokenExpiry, that.idTokenExpiry) &&
                    Objects.equals(crisToken, that.crisToken);
        }

        /**
         * Hashes the same six fields that equals compares, so equal instances give equal hashes in
         * sets and maps.
         */
        @Override
        public int hashCode() {

            return Objects.hash(refreshToken, accessToken, accessTokenExpiry, idToken, idTokenExpiry, crisToken);
        }

        /**
         * Prints every token string in full, and a null field as the text null.
         */
        @Override
        public String toString() {
            return "SSOTokenInfo{" +
                    "refreshToken='" + refreshToken + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", accessTokenExpiry='" + accessTokenExpiry + '\'' +
                    ", idToken='" + idToken + '\'' +
                    ", idTokenExpiry='" + idTokenExpiry + '\'' +
                    ", crisToken='" + crisToken + '\'' +
                    '}';
        }
    }

}
