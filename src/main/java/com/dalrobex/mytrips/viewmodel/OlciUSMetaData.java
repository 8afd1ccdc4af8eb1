/*
 * Holds the US-specific check-in details for a traveller and carries them across Android
 * components as a Parcelable. These are residence address, city, state, zip, redress, KTN and PRC
 * text, nationality and feature flags, and two travel types. Values arrive either one by one
 * through setters or in one batch through the nested BuildUSData, which fills a fresh instance
 * with the address fields, travel type and US-national flag. clearUSDetailsData wipes the entered
 * address and identifier text but keeps the flags and travel types. equals and hashCode cover the
 * same seventeen fields, while the Parcel round trip carries fifteen of them.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import util.EqualsBuilder;
import util.AirlineCodes;
import util.AirlineCodes.TravelType;

public class OlciUSMetaData implements Parcelable {

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<OlciUSMetaData> CREATOR = new Parcelable.Creator<OlciUSMetaData>() {
        // Unparcelling goes through the protected Parcel constructor, which reads the fields in
        // the order writeToParcel writes them.
        @Override
        public OlciUSMetaData createFromParcel(Parcel in) {
            return new OlciUSMetaData(in);
        }

        @Override
        public OlciUSMetaData[] newArray(int size) {
            return new OlciUSMetaData[size];
        }
    };

    /**
     * The string fields start as empty strings rather than null, so a fresh object's getters
     * return empty text until a setter stores something else.
     */
    private String usaCountryOfResidence = "";
    private String mandatoryAddress = "";
    private String optionalAddress = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String redress = "";
    private String ktn = "";
    private String prc = "";
    private String usaSectorNationality = "";
    /**
     * travelType has no initializer, so it is null until set through setTravelType or BuildUSData.
     */
    private TravelType travelType;
    private boolean isUsNational;
    private boolean isKTNEnabled;
    private boolean isRedressEnabled;
    private boolean isUSPermanentResident;
    /**
     * These two defaults matter when parcelling. writeToParcel calls name() on
     * usaSectorTravelType, so it must be non-null at that point. featureStatus is not written, so
     * an unparcelled copy gets NOT_OPTIONAL back from this initializer.
     */
    private AirlineCodes.TravelType usaSectorTravelType = AirlineCodes.TravelType.NA;
    private AirlineCodes.FeatureStatus featureStatus = AirlineCodes.FeatureStatus.NOT_OPTIONAL;

    /**
     * Instantiates a new USA metadata.
     */
    public OlciUSMetaData() {

    }

    protected OlciUSMetaData(Parcel in) {
        usaCountryOfResidence = in.readString();
        mandatoryAddress = in.readString();
        optionalAddress = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        redress = in.readString();
        ktn = in.readString();
        prc = in.readString();
        usaSectorNationality = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isUsNational = in.readByte() != 0;
        isKTNEnabled = in.readByte() != 0;
        isRedressEnabled = in.readByte() != 0;
        isUSPermanentResident = in.readByte() != 0;
        // Read last because writeToParcel writes it last; Enum.valueOf throws
        // IllegalArgumentException if the text names no TravelType constant.
        usaSectorTravelType = AirlineCodes.TravelType.valueOf(in.readString());
    }

    /**
     * Resets the nine entered text fields to empty and the permanent-resident flag to false. It
     * leaves untouched usaSectorNationality, the US-national, KTN-enabled and redress-enabled
     * flags, both travel types and featureStatus.
     */
    public void clearUSDetailsData() {
        // The chained assignment evaluates right to left, giving each of the nine fields the same
        // empty string.
        prc = mandatoryAddress = optionalAddress = city = state = zip = ktn = redress = usaCountryOfResidence = "";
        isUSPermanentResident = false;
    }

    /**
     * Gets optional address.
     *
     * @return the optional address
     */
    public String getOptionalAddress() {
        return optionalAddress;
    }

    /**
     * Sets optional address.
     *
     * @param optionalAddress the optional address
     */
    public void setOptionalAddress(String optionalAddress) {
        this.optionalAddress = optionalAddress;
    }

    /**
     * Gets mandatory address.
     *
     * @return the mandatory address
     */
    public String getMandatoryAddress() {
        return mandatoryAddress;
    }

    /**
     * Sets mandatory address.
     *
     * @param mandatoryAddress the mandatory address
     */
    public void setMandatoryAddress(String mandatoryAddress) {
        this.mandatoryAddress = mandatoryAddress;

    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets city.
     *
     * @param city the city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gets usa country of residence.
     *
     * @return the usa country of residence
     */
    public String getUsaCountryOfResidence() {
        return usaCountryOfResidence;
    }

    /**
     * Sets usa country of residence.
     *
     * @param usaCountryOfResidence the usa country of residence
     */
    public void setUsaCountryOfResidence(String usaCountryOfResidence) {
        this.usaCountryOfResidence = usaCountryOfResidence;
    }

    public String getKTN() {
        return this.ktn;
    }

    public void setKTN(String ktn) {
        this.ktn = ktn;
    }

    public String getPRC() {
        return this.prc;
    }

    public void setPRC(String prc) {
        this.prc = prc;
    }

    public String getRedress() {
        return this.redress;
    }

    public void setRedress(String redress) {
        this.redress = redress;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Gets zip.
     *
     * @return the zip
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets zip.
     *
     * @param zip the zip
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Is us national.
     *
     * @return the boolean
     */
    public boolean isUsNational() {
        return isUsNational;
    }

    /**
     * Sets is us national.
     *
     * @param isUsNational the is us national
     */
    public void setIsUsNational(boolean isUsNational) {
        // Writes the same field as setUsNational, so the two setters are interchangeable.
        this.isUsNational = isUsNational;
    }

    /**
     * Gets travel type.
     *
     * @return the travel type
     */
    public TravelType getTravelType() {
        return travelType;
    }

    public void setTravelType(TravelType travelType) {
        this.travelType = travelType;
    }

    /**
     * Gets usa sector travel type.
     *
     * @return the usa sector travel type
     */
    public TravelType getUsaSectorTravelType() {
        return usaSectorTravelType;
    }

    /**
     * Sets usa sector travel type.
     *
     * @param usaSectorTravelType the usa sector travel type
     */
    public void setUsaSectorTravelType(TravelType usaSectorTravelType) {
        this.usaSectorTravelType = usaSectorTravelType;
    }

    /**
     * Flags such as this one are stored as given; nothing in this class checks them against the
     * ktn or redress text.
     */
    public void setKTNEnabled(boolean KTNEnabled) {
        isKTNEnabled = KTNEnabled;
    }

    public boolean isKTNEnabled() {
        return this.isKTNEnabled;
    }

    public void setUSPermanentResident(boolean USPermanentResident) {
        isUSPermanentResident = USPermanentResident;
    }

    public boolean isRedressEnabled() {
        return isRedressEnabled;
    }

    public void setRedressEnabled(boolean redressEnabled) {
        isRedressEnabled = redressEnabled;
    }

    /**
     * Set us national.
     *
     * @param usNational the us national
     */
    public void setUsNational(boolean usNational) {
        isUsNational = usNational;
    }

    public boolean isUSPermanentResident() {
        return isUSPermanentResident;
    }

    /**
     * Writes ten strings, then four flag bytes, then the sector travel type's constant name, and
     * the Parcel constructor must mirror this exactly. travelType and featureStatus are not
     * written.
     */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(usaCountryOfResidence);
        dest.writeString(mandatoryAddress);
        dest.writeString(optionalAddress);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(redress);
        dest.writeString(ktn);
        dest.writeString(prc);
        dest.writeString(usaSectorNationality);
        dest.writeByte((byte) (isUsNational ? 1 : 0));
        dest.writeByte((byte) (isKTNEnabled ? 1 : 0));
        dest.writeByte((byte) (isRedressEnabled ? 1 : 0));
        dest.writeByte((byte) (isUSPermanentResident ? 1 : 0));
        // name() throws NullPointerException if usaSectorTravelType was set to null, so it has to
        // be non-null before parcelling.
        dest.writeString(usaSectorTravelType.name());
    }

    public AirlineCodes.FeatureStatus getFeatureStatus() {
        return featureStatus;
    }

    public void setFeatureStatus(AirlineCodes.FeatureStatus featureStatus) {
        this.featureStatus = featureStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain OlciUSMetaData.
        if (o == null || getClass() != o.getClass()) return false;

        OlciUSMetaData that = (OlciUSMetaData) o;

        // Feeds each pair of fields, including the possibly null travelType, into EqualsBuilder
        // and reads back its combined isEquals result. The field set matches hashCode, so equal
        // objects hash alike.
        return new EqualsBuilder()
                .append(isUsNational, that.isUsNational)
                .append(isKTNEnabled, that.isKTNEnabled)
                .append(isRedressEnabled, that.isRedressEnabled)
                .append(isUSPermanentResident, that.isUSPermanentResident)
                .append(travelType, that.travelType)
                .append(usaCountryOfResidence, that.usaCountryOfResidence)
                .append(mandatoryAddress, that.mandatoryAddress)
                .append(optionalAddress, that.optionalAddress)
                .append(city, that.city)
                .append(state, that.state)
                .append(zip, that.zip)
                .append(redress, that.redress)
                .append(ktn, that.ktn)
                .append(prc, that.prc)
                .append(usaSectorNationality, that.usaSectorNationality)
                .append(featureStatus, that.featureStatus)
                .append(usaSectorTravelType, that.usaSectorTravelType)
                .isEquals;
    }

    @Override
    public int hashCode() {
        // travelType is not parcelled and has no default, so it may be null
        int result = travelType != null ? travelType.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field. For example,
        // a running value of 2 followed by a field hashing to 5 gives 31 * 2 + 5 = 67.
        result = 31 * result + Objects.hashCode(usaCountryOfResidence);
        result = 31 * result + Objects.hashCode(mandatoryAddress);
        result = 31 * result + Objects.hashCode(optionalAddress);
        result = 31 * result + Objects.hashCode(city);
        result = 31 * result + Objects.hashCode(state);
        result = 31 * result + Objects.hashCode(zip);
        result = 31 * result + Objects.hashCode(redress);
        result = 31 * result + Objects.hashCode(ktn);
        result = 31 * result + Objects.hashCode(prc);
        result = 31 * result + Objects.hashCode(usaSectorNationality);
        result = 31 * result + Objects.hashCode(featureStatus);
        // Booleans are folded in as 1 or 0. Because 31 is odd, multiplying by it is invertible
        // modulo 2^32, so flipping any one flag always changes the final hash.
        result = 31 * result + (isUsNational ? 1 : 0);
        result = 31 * result + (isKTNEnabled ? 1 : 0);
        result = 31 * result + (isRedressEnabled ? 1 : 0);
        result = 31 * result + (isUSPermanentResident ? 1 : 0);
        // Objects.hashCode yields 0 for null, so a null sector travel type hashes without
        // throwing.
        result = 31 * result + Objects.hashCode(usaSectorTravelType);
        return result;
    }

    /**
     * Batch-builds an instance from the address fields, travel type and US-national flag only.
     * Redress, KTN, PRC, sector nationality, the other flags, the sector travel type and
     * featureStatus keep the defaults of the no-argument constructor.
     */
    public static class BuildUSData {
        private String usaCountryOfResidence = "";
        private String mandatoryAddress = "";
        private String optionalAddress = "";
        private String city = "";
        private String state = "";
        private String zip = "";
        private boolean isUsNational;
        /**
         * Left null unless setTravelType is called, and passed on unchanged to the built object.
         */
        private TravelType travelType;

        public BuildUSData setOptionalAddress(String optionalAddress) {
            this.optionalAddress = optionalAddress;
            return this;
        }

        public BuildUSData setMandatoryAddress(String mandatoryAddress) {
            this.mandatoryAddress = mandatoryAddress;
            return this;
        }

        public BuildUSData setCity(String city) {
            this.city = city;
            return this;
        }

        public BuildUSData setUsaCountryOfResidence(String usaCountryOfResidence) {
            this.usaCountryOfResidence = usaCountryOfResidence;
            return this;
        }

        public BuildUSData setState(String state) {
            this.state = state;
            return this;
        }

        public BuildUSData setZip(String zip) {
            this.zip = zip;
            return this;
        }

        public BuildUSData setTravelType(TravelType travelType) {
            this.travelType = travelType;
            return this;
        }

        public BuildUSData setUsNational(boolean usNational) {
            isUsNational = usNational;
            return this;
        }

        /**
         * Each build call creates a new OlciUSMetaData, so repeated calls yield separate objects
         * with the same values.
         */
        public OlciUSMetaData build() {
            OlciUSMetaData model = new OlciUSMetaData();
            model.setTravelType(travelType);
            model.setUsaCountryOfResidence(usaCountryOfResidence);
            model.setMandatoryAddress(mandatoryAddress);
            model.setOptionalAddress(optionalAddress);
            model.setCity(city);
            model.setState(state);
            model.setZip(zip);
            model.setUsNational(isUsNational);
            return model;
        }
    }
}
