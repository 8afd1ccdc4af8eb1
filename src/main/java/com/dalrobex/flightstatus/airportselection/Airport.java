/*
 * Airport carries five strings (name, city, airport name, code, and city-and-country) through a
 * Parcel via writeToParcel and CREATOR, and derives lowercased and accent-stripped forms of the
 * name, airport and city-and-country values.
 */
package com.dalrobex.flightstatus.airportselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.quamevik.emirates.util.StringUtils;

public class Airport implements Parcelable
{


    private String mName;
    private String mCity;
    private String mAirport;
    private String mAirportCode;
    private String mCityNameAndCounty;

    public String getCityNameAndCounty()
    {
        return mCityNameAndCounty;
    }

    public void setCityNameAndCounty(String city)
    {
        mCityNameAndCounty = city;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }

    /**
     * mCity has no getter; in the shown code it is only read when writing the parcel.
     */
    public void setCity(String city)
    {
        mCity = city;
    }

    public String getAirport()
    {
        return mAirport;
    }

    public void setAirport(String airportName)
    {
        mAirport = airportName;
    }

    public String getAirportCode()
    {
        return mAirportCode;
    }

    public void setAirportCode(String airportCode)
    {
        mAirportCode = airportCode;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order must match the read order in createFromParcel: name, city, airport, code,
     * city-and-country.
     * Adding a field means changing both places in the same order.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(mName);
        parcel.writeString(mCity);
        parcel.writeString(mAirport);
        parcel.writeString(mAirportCode);
        parcel.writeString(mCityNameAndCounty);
    }

    /**
     * The raw Creator returns Object from both methods, while the field itself is typed
     * Creator<Airport>. Strings are read back in the write order, so a null written for a field
     * comes back as null.
     */
    public static final Parcelable.Creator<Airport> CREATOR = new Creator()
    {
        public Object createFromParcel(Parcel parcel)
        {
            Airport s = new Airport();
            s.setName(parcel.readString());
            s.setCity(parcel.readString());
            s.setAirport(parcel.readString());
            s.setAirportCode(parcel.readString());
            s.setCityNameAndCounty(parcel.readString());
            return s;
        }

        public Object[] newArray(int size)
        {
            return new Airport[size];
        }
    };

    /**
     * The lowercase getters call toLowerCase on the field directly, so they throw
     * NullPointerException when it is unset; toLowerCase without a locale uses the default locale.
     * The accent-free variants lowercase first, then pass the result to StringUtils.removeAccents.
     */
    public String getLowerCaseCityNameAndCounty()
    {
        return getCityNameAndCounty().toLowerCase();
    }

    public String getLowerCaseCityNameWithNoAccents()
    {
        return StringUtils.removeAccents(getLowerCaseCityNameAndCounty());
    }

    public String getLowerCaseName()
    {
        return getName().toLowerCase();
    }

    public String getLowerCaseNameWithNoAccents()
    {
        return StringUtils.removeAccents(getLowerCaseName());
    }

    public String getLowerCaseAirport()
    {
        return getAirport().toLowerCase();
    }

    public String getLowerCaseAirportWithNoAccents()
    {
        return StringUtils.removeAccents(getLowerCaseAirport());
    }
}
