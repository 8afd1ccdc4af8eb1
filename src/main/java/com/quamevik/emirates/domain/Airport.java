package com.quamevik.emirates.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.quamevik.emirates.util.StringUtils;

/**
 * Class to encapsulate Airport data.
 */
public class Airport implements Parcelable {
    private String mName;
    private String mCity;
    private String mAirport;
    private String mAirportCode;
    private String mCityNameAndCounty;
    private String mAirportNameWithCode;

    public String getCityNameAndCounty() {
        return mCityNameAndCounty;
    }

    public void setCityNameAndCounty(String pCityNameAndCounty) {
        mCityNameAndCounty = pCityNameAndCounty;
    }

    public String getAirportNameWithCode() {
        return mAirportNameWithCode;
    }

    public void setAirportNameWithCode(String pAirportNameWithCode) {
        this.mAirportNameWithCode = pAirportNameWithCode;
    }

    /**
     * Get the name of the airport.
     *
     * @return airport name
     */
    public String getName() {
        return mName;
    }

    /**
     * Set the name of the airport.
     *
     * @param pName airport name
     */
    public void setName(String pName) {
        this.mName = pName;
    }

    /**
     * Get the city in which the airport resides.
     *
     * @return airport city
     */
    public String getCity() {
        return mCity;
    }

    /**
     * Set the city in which the airport resides.
     *
     * @param pCity airport city
     */
    public void setCity(String pCity) {
        this.mCity = pCity;
    }

    /**
     * Get the airport name.
     *  @return airport name
     */
    public String getAirport() {
        return mAirport;
    }

    /**
     * Set the airport name.
     *
     * @param pAirport airport name
     */
    public void setAirport(String pAirport) {
        this.mAirport = pAirport;
    }

    /**
     * Get the airport code by which it is usually identified e.g. DXB.
     *
     * @return airport identification code
     */
    public String getAirportCode() {
        return mAirportCode;
    }

    /**
     * Set the airport code by which it is usually identified.
     *
     * @param pAirportCode airport code
     */
    public void setAirportCode(String pAirportCode) {
        this.mAirportCode = pAirportCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six fields are written in this order; createFromParcel must read them back
        // in the same order or values land in the wrong fields.
        dest.writeString(mName);
        dest.writeString(mCity);
        dest.writeString(mAirport);
        dest.writeString(mAirportCode);
        dest.writeString(mCityNameAndCounty);
        dest.writeString(mAirportNameWithCode);
    }

    public static final Parcelable.Creator<Airport> CREATOR
            = new Parcelable.Creator<Airport>() {
        // City-and-county and name-with-code are read back after the four basic fields.
        public Airport createFromParcel(Parcel in) {
            Airport airport = new Airport();
            airport.setName(in.readString());
            airport.setCity(in.readString());
            airport.setAirport(in.readString());
            airport.setAirportCode(in.readString());
            airport.setCityNameAndCounty(in.readString());
            airport.setAirportNameWithCode(in.readString());
            return airport;
        }

        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };

    /**
     * Requires the city-and-county value to be set; a null value throws NullPointerException.
     * toLowerCase() uses the default locale.
     */
    public String getCityNameAndCountyLowerCase() {
        return this.getCityNameAndCounty().toLowerCase();
    }

    public String getCityLowerCaseNameAndCountyWithNoAccents() {
        return StringUtils.removeAccents(this.getCityNameAndCountyLowerCase());
    }

    /**
     * Same precondition: a null name-with-code value throws NullPointerException.
     */
    public String getAirportNameWithCodeLowerCase() {
        return this.getAirportNameWithCode().toLowerCase();
    }

    public String getAirportNameWithCodeLowerCaseNoAccents() {
        return StringUtils.removeAccents(this.getAirportNameWithCodeLowerCase());
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // Comparing getClass() means a subclass instance never equals an Airport.
        if (pO == null || getClass() != pO.getClass()) return false;
        Airport airport = (Airport) pO;
        return Objects.equals(mName, airport.mName) &&
               Objects.equals(mCity, airport.mCity) &&
               Objects.equals(mAirport, airport.mAirport) &&
               Objects.equals(mAirportCode, airport.mAirportCode) &&
               Objects.equals(mCityNameAndCounty, airport.mCityNameAndCounty) &&
               Objects.equals(mAirportNameWithCode, airport.mAirportNameWithCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal airports get equal hashes;
        // change both together.
        return Objects.hash(mName, mCity, mAirport, mAirportCode, mCityNameAndCounty, mAirportNameWithCode);
    }
}
