/*
 * Carries display strings for one stop: airport code, city name, departure and arrival dates and
 * times, and duration. The package-level constructor derives them from a FlightDetail.FltRes,
 * looking up the city by airport code and resolving both dates against the supplied date list. The
 * Parcel constructor and writeToParcel move the seven strings in one fixed order.
 */
package com.dalrobex.newmytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.DateUtils;

import java.util.List;

public class Stopover implements Parcelable
{
    /**
     * Android rebuilds instances through this field; createFromParcel calls the private Parcel
     * constructor.
     */
    public static final Creator<Stopover> CREATOR = new Creator<Stopover>() {
        @Override
        public Stopover createFromParcel(Parcel in) {
            return new Stopover(in);
        }

        @Override
        public Stopover[] newArray(int size) {
            return new Stopover[size];
        }
    };
    private String stopCity;
    private String stopAirportCode;
    private String stopDepartDate;
    private String stopDepartTime;
    private String stopArriveDate;
    private String stopArriveTime;
    private String stopDuration;

    /**
     * flightRes must be non-null because its fields are read directly. Both dates are resolved
     * against the same flightDatesList, and both times go through the same four-digit time helper.
     */
    Stopover(FlightDetail.FltRes flightRes, List <String> flightDatesList)
    {
        stopAirportCode   = flightRes.airportCode;
        stopCity          = MyTripsTranslationProvider.getCityNameFromAirportCode(flightRes.airportCode);
        stopDepartDate    = DateUtils.resolveStopDate(flightRes.deptDate, flightDatesList);
        stopDepartTime    = DateUtils.resolve4DigitsTimeString(flightRes.deptTime);
        stopArriveDate    = DateUtils.resolveStopDate(flightRes.arrDate, flightDatesList);
        stopArriveTime    = DateUtils.resolve4DigitsTimeString(flightRes.arrTime);
        stopDuration      = flightRes.duration;
    }


    /**
     * Reads the city first, then the airport code and the rest, in writeToParcel's order; this
     * differs from the assignment order in the FltRes constructor, and only the Parcel order must
     * match.
     */
    private Stopover(Parcel in)
    {
        stopCity        = in.readString();
        stopAirportCode = in.readString();
        stopDepartDate  = in.readString();
        stopDepartTime  = in.readString();
        stopArriveDate  = in.readString();
        stopArriveTime  = in.readString();
        stopDuration    = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Any change here needs the same change in the Parcel constructor, or values land in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(stopCity);
        dest.writeString(stopAirportCode);
        dest.writeString(stopDepartDate);
        dest.writeString(stopDepartTime);
        dest.writeString(stopArriveDate);
        dest.writeString(stopArriveTime);
        dest.writeString(stopDuration);
    }

    public String getStopAirportCode()
    {
        return stopAirportCode;
    }

    public String getStopArriveDate()
    {
        return stopArriveDate;
    }

    public String getStopArriveTime()
    {
        return stopArriveTime;
    }

    public String getStopCity()
    {
        return stopCity;
    }

    public String getStopDepartDate()
    {
        return stopDepartDate;
    }

    public String getStopDepartTime()
    {
        return stopDepartTime;
    }

    public String getStopDuration()
    {
        return stopDuration;
    }
}
