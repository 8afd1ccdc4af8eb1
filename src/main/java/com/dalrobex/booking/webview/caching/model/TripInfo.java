/*
 * Holds trip details that Gson maps to and from JSON, with the SerializedName values as the JSON
 * keys. Code can fill an instance field by field using the public no-argument constructor and the
 * setters. Alternatively, the nested Builder collects values and build hands them to the private
 * constructor, which copies each one through its setter. Unset strings stay null and unset flags
 * stay false.
 */
package com.dalrobex.booking.webview.caching.model;

import com.google.gson.annotations.SerializedName;

public class TripInfo {

    /**
     * These strings fix the JSON key names. Renaming a Java field leaves the wire format
     * unchanged, but editing these strings changes it.
     */
    @SerializedName("tripName")
    private String tripName;

    @SerializedName("tripImage")
    private String tripImage;

    @SerializedName("pnr")
    private String pnr;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("isTripNameChange")
    private boolean isTripNameChange;

    @SerializedName("isMilesRedeemed")
    private boolean isMilesRedeemed;

    @SerializedName("adhoc")
    private boolean adhoc;

    /**
     * Allows an empty instance to be created and then filled through the setters. Gson also uses a
     * no-argument constructor when deserializing.
     */
    public TripInfo(){}

    /**
     * Copies all seven builder values through the setters, so any logic added to a setter also
     * applies to built instances. For example, a builder given only lastName, pnr and adhoc yields
     * null tripName and tripImage, and false for both flags.
     */
    private TripInfo(Builder builder) {
        setTripName(builder.tripName);
        setTripImage(builder.tripImage);
        setPnr(builder.pnr);
        setLastName(builder.lastName);
        setTripNameChange(builder.isTripNameChange);
        setMilesRedeemed(builder.isMilesRedeemed);
        setAdhoc(builder.adhoc);
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripImage(String tripImage) {
        this.tripImage = tripImage;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTripNameChange(boolean tripNameChange) {
        isTripNameChange = tripNameChange;
    }

    public void setMilesRedeemed(boolean milesRedeemed) {
        isMilesRedeemed = milesRedeemed;
    }

    public void setAdhoc(boolean adhoc) {
        this.adhoc = adhoc;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPnr() {
        return pnr;
    }

    public String getTripImage() {
        return tripImage;
    }

    public String getTripName() {
        return tripName;
    }

    public boolean isAdhoc() {
        return adhoc;
    }

    public boolean isMilesRedeemed() {
        return isMilesRedeemed;
    }

    public boolean isTripNameChange() {
        return isTripNameChange;
    }

    /**
     * Each build reads the builder's current field values. Setter calls made on the same builder
     * afterwards affect only instances built later.
     */
    public static final class Builder {
        private String tripName;
        private String tripImage;
        private String pnr;
        private String lastName;
        private boolean isTripNameChange;
        private boolean isMilesRedeemed;
        private boolean adhoc;

        public Builder() {
        }

        public Builder tripName(String val) {
            tripName = val;
            return this;
        }

        public Builder tripImage(String val) {
            tripImage = val;
            return this;
        }

        public Builder pnr(String val) {
            pnr = val;
            return this;
        }

        public Builder lastName(String val) {
            lastName = val;
            return this;
        }

        public Builder isTripNameChange(boolean val) {
            isTripNameChange = val;
            return this;
        }

        public Builder isMilesRedeemed(boolean val) {
            isMilesRedeemed = val;
            return this;
        }

        public Builder adhoc(boolean val) {
            adhoc = val;
            return this;
        }

        public TripInfo build() {
            return new TripInfo(this);
        }
    }
}
