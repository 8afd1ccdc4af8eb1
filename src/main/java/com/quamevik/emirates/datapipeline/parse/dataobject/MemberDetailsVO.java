/*
 * Deprecated Jackson holder for a member's profile whose public fields bind to the keys named in
 * their @JsonProperty annotations. The nested SSOTokenInfo keeps six token strings behind getters
 * and setters. The primitives totalSkywardsMiles and personID read as 0 when their keys are
 * missing, so an absent value can't be told from zero. SSOTokenInfo defines value equality over
 * all six fields, so two instances parsed from identical JSON compare equal and hash alike.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds member info details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated
public class MemberDetailsVO {

    /**
     * Sky wards number.
     */
    @JsonProperty("skywardNumber")
    public String skywardNumber;

    /**
     * First name.
     */
    @JsonProperty("firstName")
    public String firstName;

    /**
     * Last name.
     */
    @JsonProperty("lastName")
    public String lastName;

    /**
     * Gender.
     */
    @JsonProperty("gender")
    public String gender;

    /**
     * Total skywards miles.
     */
    @JsonProperty("totalSkywardsMiles")
    public long totalSkywardsMiles;

    /**
     * Member title.
     */
    @JsonProperty("title")
    public String title;

    /**
     * Member's email address.
     */
    @JsonProperty("emailAddress")
    public String emailAddress;

    /**
     * Member's mobile number.
     */
    @JsonProperty("mobileNumber")
    public String mobileNumber;

    /**
     * Member's nationality.
     */
    @JsonProperty("nationality")
    public String nationality;

    /**
     * Member's PersonId.
     */
    @JsonProperty("personID")
    public int personID;

    /**
     * Member's status.
     */
    @JsonProperty("status")
    public String status;

    /**
     * SSOTokenInfo
     */
    @JsonProperty("ssoTokenInfo")
    public SSOTokenInfo ssoTokenInfo;

    /**
     * Member's tier type.
     */
    @JsonProperty("tierType")
    public String tierType;

    /**
     * Read as a raw string; no allowed values are checked here.
     */
    @JsonProperty("familyStatus")
    public String familyStatus;

    @SerializedName(value = "isAdmin")
    @JsonProperty("isAdmin")
    public String isSpecialUser;

    /**
     * Represents SSO response tokens.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SSOTokenInfo {
        @JsonProperty("refreshToken")
        private String refreshToken;
        @JsonProperty("accessToken")
        private String accessToken;
        /**
         * Expiry values stay raw strings; nothing in this class parses or compares them as times.
         */
        @JsonProperty("accessTokenExpiry")
        private String accessTokenExpiry;
        @JsonProperty("idToken")
        private String idToken;
        @JsonProperty("idTokenExpiry")
        private String idTokenExpiry;
        @JsonProperty("crisToken")
        private String crisToken;

        /**
         * Explicit no-arg constructor that Jackson uses to create the object before filling its
         * fields.
         */
        public SSOTokenInfo() {
        }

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
         * Requires the exact same runtime class, so a subclass instance never equals an
         * SSOTokenInfo. Objects.equals treats two null fields as equal, so two empty instances are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SSOTokenInfo that = (SSOTokenInfo) o;
            return Objects.equals(refreshToken, that.refreshToken) && Objects.equals(accessToken, that.accessToken)
                && Objects.equals(accessTokenExpiry, that.accessTokenExpiry) && Objects.equals(idToken, that.idToken)
                && Objects.equals(idTokenExpiry, that.idTokenExpiry) && Objects.equals(crisToken, that.crisToken);
        }

        /**
         * Hashes the same six fields that equals compares, keeping equal objects' hashes equal.
         * Changing one method without the other breaks lookups in HashMap and HashSet.
         */
        @Override
        public int hashCode() {
            return Objects.hash(refreshToken, accessToken, accessTokenExpiry, idToken, idTokenExpiry, crisToken);
        }

        /**
         * Lists all six fields in declaration order, each wrapped in single quotes. A null field
         * prints as 'null'.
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
