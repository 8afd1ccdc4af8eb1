package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberDetailsDTO implements Serializable {

    @JsonProperty("personID")
    public int personID;

    @JsonProperty("firstName")
    public String firstName;

    @JsonProperty("lastName")
    public String lastName;

    @JsonProperty("title")
    public String title;

    @JsonProperty("skywardNumber")
    public String skywardNumber;

    /**
     * long rather than int for the miles total.
     */
    @JsonProperty("totalSkywardsMiles")
    public long totalSkywardsMiles;

    @JsonProperty("tierType")
    public String tierType;

    @JsonProperty("status")
    public String status;

    @JsonProperty("nationality")
    public String nationality;

    @JsonProperty("gender")
    public String gender;

    @JsonProperty("emailAddress")
    public String emailAddress;

    @JsonProperty("mobileNumber")
    public String mobileNumber;

    /**
     * The Java field name differs from the wire key. Its annotations pin it to "isAdmin", so
     * renaming the field leaves the key unchanged. The value stays a String, not a boolean.
     */
    @SerializedName("isAdmin")
    @JsonProperty("isAdmin")
    @com.fasterxml.jackson.annotation.JsonProperty("isAdmin")
    public String isSpecialUser;
}
