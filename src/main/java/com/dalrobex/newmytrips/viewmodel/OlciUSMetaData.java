/*
 * Holds US-sector details as a mutable bean that Android can pass between components in a Parcel:
 * residence, address, redress, KTN, PRC and CTN strings, plus boolean flags and three enum values.
 * The Parcel constructor, readFromParcel and writeToParcel share one fixed field order. In that
 * order each enum travels as its ordinal, or -1 for null, and each boolean travels as one byte, so
 * a new field must go into all three at the same position. BuildUSData fills a fresh instance
 * through the public setters. clearUSDetailsData wipes the entered strings and two flags and
 * leaves the other state as it is.
 */
package com.dalrobex.newmytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.base.common.AppConstant;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.util.Objects;

public class OlciUSMetaData implements Parcelable {
    /**
     * Every String field starts as an empty string, not null. Setters and Parcel reads store
     * whatever they are given, so null can still appear after a setter is called with null or
     * after reading a null string from a Parcel.
     */
    private String usaCountryOfResidence = "";
    private String mandatoryAddress = "";
    private String optionalAddress = "";
    private String addressType = "";
    private String addressDetails = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String redress = "";
    private String ktn = "";
    private String prcIssuanceCountry = "";
    private String prc = "";
    private String ctn = "";
    private String usaSectorNationality = "";
    /**
     * Defaults to NOT_OPTIONAL; it becomes null only through setFeatureStatus(null) or a -1 read
     * from a Parcel.
     */
    private AppConstant.ScreenType featureStatus = AppConstant.ScreenType.NOT_OPTIONAL;

    /**
     * usaSectorTravelType defaults to NA, while travelType below has no default and stays null
     * until set; the Parcel code writes that null as -1.
     */
    private AppConstant.UsSectorValues usaSectorTravelType = AppConstant.UsSectorValues.NA;
    private AppConstant.UsSectorValues travelType;
    private boolean applyAddressToAllPassengers;
    private boolean isUsNational;
    private boolean isKTNEnabled;
    private boolean isRedressEnabled;
    private boolean isUSPermanentResident;
    private boolean canadaCtnEnabled;
    private boolean isGoogleMapsEligible;

    private boolean isAddressTypeMasked;

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<OlciUSMetaData> CREATOR = new Creator<OlciUSMetaData>() {
        @Override
        public OlciUSMetaData createFromParcel(Parcel in) {
            return new OlciUSMetaData(in);
        }

        @Override
        public OlciUSMetaData[] newArray(int size) {
            return new OlciUSMetaData[size];
        }
    };

    public OlciUSMetaData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the travelType int, fourteen strings, the
     * featureStatus int, six booleans, the usaSectorTravelType int, then two booleans. Reading out
     * of order would assign every later value to the wrong field.
     */
    protected OlciUSMetaData(Parcel in) {
        int tmpTravelType = in.readInt();
        // -1 stands for null; any other value indexes values(), so an ordinal of 2 written by
        // writeToParcel becomes values()[2]. Ordinals follow declaration order, so the writer and
        // reader need the same enum definition, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        travelType = tmpTravelType == -1 ? null : AppConstant.UsSectorValues.values()[tmpTravelType];
        usaCountryOfResidence = in.readString();
        mandatoryAddress = in.readString();
        optionalAddress = in.readString();
        addressType = in.readString();
        addressDetails = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        redress = in.readString();
        ktn = in.readString();
        prcIssuanceCountry = in.readString();
        prc = in.readString();
        ctn = in.readString();
        usaSectorNationality = in.readString();
        int tmpFeatureStatus = in.readInt();
        featureStatus = tmpFeatureStatus == -1 ? null : AppConstant.ScreenType.values()[tmpFeatureStatus];
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        applyAddressToAllPassengers = in.readByte() != 0;
        isUsNational = in.readByte() != 0;
        isKTNEnabled = in.readByte() != 0;
        isRedressEnabled = in.readByte() != 0;
        isUSPermanentResident = in.readByte() != 0;
        canadaCtnEnabled = in.readByte() != 0;
        // usaSectorTravelType sits after the six booleans, not beside the other enums, so moving
        // it in one Parcel method but not the others shifts every later read.
        int tmpUsaSectorTravelType = in.readInt();
        usaSectorTravelType =
            tmpUsaSectorTravelType == -1 ? null : AppConstant.UsSectorValues.values()[tmpUsaSectorTravelType];
        isGoogleMapsEligible = in.readByte() != 0;
        isAddressTypeMasked = in.readByte() != 0;
    }

    /**
     * Returns false for any other runtime class, so a subclass instance never equals an
     * OlciUSMetaData. Otherwise it compares fields through EqualsBuilder, where strings and enums
     * compare with equals and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OlciUSMetaData that = (OlciUSMetaData) o;

        // Covers every field, the same set that hashCode folds in, so two equal objects always get
        // equal hash codes.
        return new EqualsBuilder().append(this.isUsNational, that.isUsNational)
            .append(this.isKTNEnabled, that.isKTNEnabled)
            .append(this.isRedressEnabled, that.isRedressEnabled)
            .append(this.isUSPermanentResident, that.isUSPermanentResident)
            .append(this.travelType, that.travelType)
            .append(this.usaCountryOfResidence, that.usaCountryOfResidence)
            .append(this.mandatoryAddress, that.mandatoryAddress)
            .append(this.optionalAddress, that.optionalAddress)
            .append(this.addressType, that.addressType)
            .append(this.addressDetails, that.addressDetails)
            .append(this.city, that.city)
            .append(this.state, that.state)
            .append(this.zip, that.zip)
            .append(this.redress, that.redress)
            .append(this.ktn, that.ktn)
            .append(this.prcIssuanceCountry, that.prcIssuanceCountry)
            .append(this.prc, that.prc)
            .append(this.usaSectorNationality, that.usaSectorNationality)
            .append(this.featureStatus, that.featureStatus)
            .append(this.applyAddressToAllPassengers, that.applyAddressToAllPassengers)
            .append(this.usaSectorTravelType, that.usaSectorTravelType)
            .append(this.ctn, that.ctn)
            .append(this.canadaCtnEnabled, that.canadaCtnEnabled)
            .append(this.travelType, that.travelType)
            .append(this.isGoogleMapsEligible, that.isGoogleMapsEligible)
            .append(this.isAddressTypeMasked, that.isAddressTypeMasked)
            .isEquals();
    }

    /**
     * Folds fields with the usual multiplier of 31, starting from travelType's hash.
     * Objects.hashCode maps null to 0, and each boolean adds 1 or 0. For example, if result is 5
     * before applyAddressToAllPassengers, a true flag gives 31*5+1 = 156. featureStatus and
     * travelType are folded a second time near the end, which still depends only on field values.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(travelType);
        result = 31 * result + Objects.hashCode(usaCountryOfResidence);
        result = 31 * result + Objects.hashCode(mandatoryAddress);
        result = 31 * result + Objects.hashCode(optionalAddress);
        result = 31 * result + Objects.hashCode(addressType);
        result = 31 * result + Objects.hashCode(addressDetails);
        result = 31 * result + Objects.hashCode(city);
        result = 31 * result + Objects.hashCode(state);
        result = 31 * result + Objects.hashCode(zip);
        result = 31 * result + Objects.hashCode(redress);
        result = 31 * result + Objects.hashCode(ktn);
        result = 31 * result + Objects.hashCode(prcIssuanceCountry);
        result = 31 * result + Objects.hashCode(prc);
        result = 31 * result + Objects.hashCode(ctn);
        result = 31 * result + Objects.hashCode(usaSectorNationality);
        result = 31 * result + Objects.hashCode(featureStatus);
        result = 31 * result + (applyAddressToAllPassengers ? 1 : 0);
        result = 31 * result + (isUsNational ? 1 : 0);
        result = 31 * result + (isKTNEnabled ? 1 : 0);
        result = 31 * result + (isRedressEnabled ? 1 : 0);
        result = 31 * result + (isUSPermanentResident ? 1 : 0);
        result = 31 * result + (canadaCtnEnabled ? 1 : 0);
        result = 31 * result + Objects.hashCode(usaSectorTravelType);
        result = 31 * result + Objects.hashCode(featureStatus);
        result = 31 * result + Objects.hashCode(travelType);
        result = 31 * result + (isGoogleMapsEligible ? 1 : 0);
        result = 31 * result + (isAddressTypeMasked ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // travelType is written first even though it is declared after the strings, and the two
        // readers expect it there.
        dest.writeInt(this.travelType == null ? -1 : this.travelType.ordinal());
        dest.writeString(this.usaCountryOfResidence);
        dest.writeString(this.mandatoryAddress);
        dest.writeString(this.optionalAddress);
        dest.writeString(this.addressType);
        dest.writeString(this.addressDetails);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        dest.writeString(this.redress);
        dest.writeString(this.ktn);
        dest.writeString(this.prcIssuanceCountry);
        dest.writeString(this.prc);
        dest.writeString(this.ctn);
        dest.writeString(usaSectorNationality);
        // A null featureStatus is written as -1, which both readers turn back into null rather
        // than the NOT_OPTIONAL default.
        dest.writeInt(this.featureStatus == null ? -1 : this.featureStatus.ordinal());
        dest.writeByte(this.applyAddressToAllPassengers ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUsNational ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKTNEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRedressEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUSPermanentResident ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canadaCtnEnabled ? (byte) 1 : (byte) 0);
        // Same -1 convention as the other enums; an NA value travels as its ordinal like any other
        // constant.
        dest.writeInt(this.usaSectorTravelType == null ? -1 : this.usaSectorTravelType.ordinal());
        dest.writeByte(this.isGoogleMapsEligible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddressTypeMasked ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of this existing instance, in the same order as the Parcel
     * constructor. The Parcel must be positioned at the start of a block written by writeToParcel,
     * or values land in the wrong fields.
     */
    public void readFromParcel(Parcel dest) {
        int tmpTravelType = dest.readInt();
        this.travelType = tmpTravelType == -1 ? null : AppConstant.UsSectorValues.values()[tmpTravelType];
        this.usaCountryOfResidence = dest.readString();
        this.mandatoryAddress = dest.readString();
        this.optionalAddress = dest.readString();
        this.addressType = dest.readString();
        this.addressDetails = dest.readString();
        this.city = dest.readString();
        this.state = dest.readString();
        this.zip = dest.readString();
        this.redress = dest.readString();
        this.ktn = dest.readString();
        this.prcIssuanceCountry = dest.readString();
        this.prc = dest.readString();
        this.ctn = dest.readString();
        this.usaSectorNationality = dest.readString();
        int tmpFeatureStatus = dest.readInt();
        this.featureStatus = tmpFeatureStatus == -1 ? null : AppConstant.ScreenType.values()[tmpFeatureStatus];
        this.applyAddressToAllPassengers = dest.readByte() != 0;
        this.isUsNational = dest.readByte() != 0;
        this.isKTNEnabled = dest.readByte() != 0;
        this.isRedressEnabled = dest.readByte() != 0;
        this.isUSPermanentResident = dest.readByte() != 0;
        this.canadaCtnEnabled = dest.readByte() != 0;
        int tmpUsaSectorTravelType = dest.readInt();
        this.usaSectorTravelType =
            tmpUsaSectorTravelType == -1 ? null : AppConstant.UsSectorValues.values()[tmpUsaSectorTravelType];
        this.isGoogleMapsEligible = dest.readByte() != 0;
        this.isAddressTypeMasked = dest.readByte() != 0;
    }

    /**
     * Resets twelve entered strings to empty and applyAddressToAllPassengers and
     * isUSPermanentResident to false. ctn, usaSectorNationality, the three enums and the other six
     * booleans keep their values, so two cleared instances can still differ under equals.
     */
    public void clearUSDetailsData() {
        prcIssuanceCountry = "";
        prc = "";
        mandatoryAddress = "";
        optionalAddress = "";
        addressType = "";
        addressDetails = "";
        city = "";
        state = "";
        zip = "";
        ktn = "";
        redress = "";
        usaCountryOfResidence = "";
        applyAddressToAllPassengers = false;
        isUSPermanentResident = false;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getCtn() {
        return ctn;
    }

    public AppConstant.ScreenType getFeatureStatus() {
        return featureStatus;
    }

    /**
     * Reads the same isGoogleMapsEligible field that setIsGoogleMapsEligible and
     * BuildUSData.setIsGoogleMapsEligible assign.
     */
    public boolean getIsGoogleMapsEligible() {
        return isGoogleMapsEligible;
    }

    public String getKTN() {
        return ktn;
    }

    public String getMandatoryAddress() {
        return mandatoryAddress;
    }

    public String getOptionalAddress() {
        return optionalAddress;
    }

    public String getPRC() {
        return prc;
    }

    public String getPrcIssuanceCountry() {
        return prcIssuanceCountry;
    }

    public String getRedress() {
        return redress;
    }

    public String getState() {
        return state;
    }

    /**
     * May return null, since travelType has no default and build() copies a null travel type when
     * none was set.
     */
    public AppConstant.UsSectorValues getTravelType() {
        return travelType;
    }

    public String getUsaCountryOfResidence() {
        return usaCountryOfResidence;
    }

    /**
     * Returns NA on a fresh instance, but null after setUsaSectorTravelType(null) or after reading
     * -1 from a Parcel.
     */
    public AppConstant.UsSectorValues getUsaSectorTravelType() {
        return usaSectorTravelType;
    }


    public String getZip() {
        return zip;
    }

    public boolean isAddressTypeMasked() {
        return isAddressTypeMasked;
    }

    public boolean isApplyAddressToAllPassengers() {
        return applyAddressToAllPassengers;
    }

    public boolean isCanadaCtnEnabled() {
        return canadaCtnEnabled;
    }

    public boolean isKTNEnabled() {
        return isKTNEnabled;
    }

    public boolean isRedressEnabled() {
        return isRedressEnabled;
    }

    public boolean isUSPermanentResident() {
        return isUSPermanentResident;
    }

    public boolean isUsNational() {
        return isUsNational;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    /**
     * Unlike most boolean setters here, this one is never called by BuildUSData, so built objects
     * keep false until it is set.
     */
    public void setAddressTypeMasked(boolean addressTypeMasked) {
        isAddressTypeMasked = addressTypeMasked;
    }

    public void setApplyAddressToAllPassengers(boolean applyAddressToAllPassengers) {
        this.applyAddressToAllPassengers = applyAddressToAllPassengers;
    }

    public void setCanadaCtnEnabled(boolean canadaCtnEnabled) {
        this.canadaCtnEnabled = canadaCtnEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setFeatureStatus(AppConstant.ScreenType featureStatus) {
        this.featureStatus = featureStatus;
    }

    public void setIsGoogleMapsEligible(boolean getIsGoogleMapsEligible) {
        this.isGoogleMapsEligible = getIsGoogleMapsEligible;
    }

    /**
     * setIsUsNational and setUsNational both assign isUsNational, so either name has the same
     * effect.
     */
    public void setIsUsNational(boolean usNational) {
        isUsNational = usNational;
    }

    public void setKTN(String ktn) {
        this.ktn = ktn;
    }

    public void setKTNEnabled(boolean KTNEnabled) {
        isKTNEnabled = KTNEnabled;
    }

    public void setMandatoryAddress(String mandatoryAddress) {
        this.mandatoryAddress = mandatoryAddress;
    }

    public void setOptionalAddress(String optionalAddress) {
        this.optionalAddress = optionalAddress;
    }

    /**
     * Stores its argument in prc, whatever the parameter is called.
     */
    public void setPRC(String passportNationality) {
        this.prc = passportNationality;
    }

    /**
     * Writes prcIssuanceCountry, not prc, despite the parameter name.
     */
    public void setPrcIssuanceCountry(String prc) {
        this.prcIssuanceCountry = prc;
    }

    public void setRedress(String redress) {
        this.redress = redress;
    }

    public void setRedressEnabled(boolean redressEnabled) {
        isRedressEnabled = redressEnabled;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTravelType(AppConstant.UsSectorValues travelType) {
        this.travelType = travelType;
    }

    /**
     * isUSPermanentResident is also reset to false by clearUSDetailsData.
     */
    public void setUSPermanentResident(boolean USPermanentResident) {
        isUSPermanentResident = USPermanentResident;
    }

    public void setUsNational(boolean usNational) {
        isUsNational = usNational;
    }

    public void setUsaCountryOfResidence(String usaCountryOfResidence) {
        this.usaCountryOfResidence = usaCountryOfResidence;
    }

    public void setUsaSectorTravelType(AppConstant.UsSectorValues usaPassengerTravelType) {
        this.usaSectorTravelType = usaPassengerTravelType;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Collects a subset of fields and copies them onto a new OlciUSMetaData in build(). Fields it
     * lacks keep the target's defaults: ktn, redress, prc, ctn and usaSectorNationality stay
     * empty, featureStatus stays NOT_OPTIONAL, usaSectorTravelType stays NA, and the flags other
     * than applyAddressToAllPassengers, isUsNational and isGoogleMapsEligible stay false.
     */
    public static class BuildUSData {
        private String usaCountryOfResidence = "";
        private String mandatoryAddress = "";
        private String optionalAddress = "";
        private String addressType = "";
        private String addressDetails = "";
        private String city = "";
        private String state = "";
        private String zip = "";
        private String prcIssuanceCountry = "";
        /**
         * Has no default, so build() sets null on the result unless setTravelType was called.
         */
        private AppConstant.UsSectorValues travelType;
        private boolean applyAddressToAllPassengers;
        private boolean isUsNational;
        private boolean isGoogleMapsEligible;

        /**
         * Each call creates a fresh instance, so one builder can produce several separate objects
         * holding the same values.
         */
        public OlciUSMetaData build() {
            OlciUSMetaData olciUSMetaData = new OlciUSMetaData();
            olciUSMetaData.setTravelType(this.travelType);
            olciUSMetaData.setUsaCountryOfResidence(this.usaCountryOfResidence);
            olciUSMetaData.setMandatoryAddress(this.mandatoryAddress);
            olciUSMetaData.setOptionalAddress(this.optionalAddress);
            olciUSMetaData.setAddressType(this.addressType);
            olciUSMetaData.setAddressDetails(this.addressDetails);
            olciUSMetaData.setCity(this.city);
            olciUSMetaData.setState(this.state);
            olciUSMetaData.setZip(this.zip);
            // Uses setUsNational; setIsUsNational would assign the same field.
            olciUSMetaData.setUsNational(this.isUsNational);
            olciUSMetaData.setApplyAddressToAllPassengers(this.applyAddressToAllPassengers);
            olciUSMetaData.setPrcIssuanceCountry(this.prcIssuanceCountry);
            olciUSMetaData.setIsGoogleMapsEligible(this.isGoogleMapsEligible);
            return olciUSMetaData;
        }

        public BuildUSData setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
            return this;
        }

        /**
         * A null argument is ignored and the previous value, initially empty, is kept. The other
         * string setters except setPrcIssuanceCountry store null as given.
         */
        public BuildUSData setAddressType(String addressType) {
            if (addressType != null) {
                this.addressType = addressType;
            }
            return this;
        }

        public BuildUSData setApplyAddressToAllPassengers(boolean applyAddressToAllPassengers) {
            this.applyAddressToAllPassengers = applyAddressToAllPassengers;
            return this;
        }

        public BuildUSData setCity(String city) {
            this.city = city;
            return this;
        }

        public BuildUSData setIsGoogleMapsEligible(boolean isGoogleMapsEligible) {
            this.isGoogleMapsEligible = isGoogleMapsEligible;
            return this;
        }

        public BuildUSData setMandatoryAddress(String mandatoryAddress) {
            this.mandatoryAddress = mandatoryAddress;
            return this;
        }

        public BuildUSData setOptionalAddress(String optionalAddress) {
            this.optionalAddress = optionalAddress;
            return this;
        }

        /**
         * As with setAddressType, null is ignored here, so the built object never gets a null
         * prcIssuanceCountry from this builder.
         */
        public BuildUSData setPrcIssuanceCountry(String prcIssuanceCountry) {
            if (prcIssuanceCountry != null) {
                this.prcIssuanceCountry = prcIssuanceCountry;
            }
            return this;
        }

        public BuildUSData setState(String state) {
            this.state = state;
            return this;
        }

        /**
         * Passing null leaves the built object's travelType null.
         */
        public BuildUSData setTravelType(AppConstant.UsSectorValues travelType) {
            this.travelType = travelType;
            return this;
        }

        public BuildUSData setUsNational(boolean isUsNational) {
            this.isUsNational = isUsNational;
            return this;
        }

        public BuildUSData setUsaCountryOfResidence(String usaCountryOfResidence) {
            this.usaCountryOfResidence = usaCountryOfResidence;
            return this;
        }

        public BuildUSData setZip(String zip) {
            this.zip = zip;
            return this;
        }
    }
}
