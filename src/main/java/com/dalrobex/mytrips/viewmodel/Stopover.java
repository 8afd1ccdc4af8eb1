/*
 * Describes one stop of a trip (airport code, its city, stop duration, and departure and arrival
 * date and time) as formatted strings, and carries it between Android components as a Parcelable.
 * The package-private constructor derives every value from a network flight record, while CREATOR
 * rebuilds an instance from a Parcel. There are no setters, so once built an instance's values can
 * only be read.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.mytrips.models.FlightDetail;

import java.util.List;

import util.DateFormatUtils;
import util.TextFormatter;

public class Stopover implements Parcelable {


    public static final Creator<Stopover> CREATOR = new Creator<Stopover>() {
        public Stopover createFromParcel(Parcel source) {

            return new Stopover(source);
        }

        public Stopover[] newArray(int size) {

            return new Stopover[size];
        }
    };

    private String stopCity;
    private String stopAirportCode;
    private String stopDuration;
    private String stopDepartDate;
    private String stopDepartTime;
    private String stopArriveDate;
    private String stopArriveTime;

    /**
     * The city name comes from the airport code via TextFormatter. Both dates go through
     * DateFormatUtils.formatDate with the same earliestAllowedDates list, times through
     * formatTime, and duration is copied unchanged.
     */
    Stopover(FlightDetail.FltRes flightObj, List<String> earliestAllowedDates) {
        this.stopAirportCode = flightObj.airportCode;
        this.stopCity = TextFormatter.getCityName(flightObj.airportCode);
        this.stopDepartDate = DateFormatUtils.formatDate(flightObj.deptDate, earliestAllowedDates);
        this.stopDepartTime = DateFormatUtils.formatTime(flightObj.deptTime);
        this.stopArriveDate = DateFormatUtils.formatDate(flightObj.arrDate, earliestAllowedDates);
        this.stopArriveTime = DateFormatUtils.formatTime(flightObj.arrTime);
        this.stopDuration = flightObj.duration;
    }

    /**
     * Parcel order differs from field declaration order: duration is read last because
     * writeToParcel writes it last, so both methods must change together.
     */
    private Stopover(Parcel input) {
        this.stopCity = input.readString();
        this.stopAirportCode = input.readString();
        this.stopDepartDate = input.readString();
        this.stopDepartTime = input.readString();
        this.stopArriveDate = input.readString();
        this.stopArriveTime = input.readString();
        this.stopDuration = input.readString();
    }

    public int describeContents() {

        return 0;
    }

    /**
     * Writes city before airport code and duration after the arrival time; any new field has to be
     * added at the same position here and in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(stopCity);
        dest.writeString(stopAirportCode);
        dest.writeString(stopDepartDate);
        dest.writeString(stopDepartTime);
        dest.writeString(stopArriveDate);
        dest.writeString(stopArriveTime);
        dest.writeString(stopDuration);
    }

    public String getStopCity() {

        return stopCity;
    }

    public String getStopAirportCode() {

        return stopAirportCode;
    }

    public String getStopDuration() {

        return stopDuration;
    }


    public String getStopDepartDate() {

        return stopDepartDate;
    }

    public String getStopDepartTime() {

        return stopDepartTime;
    }

    public String getStopArriveDate() {

        return stopArriveDate;
    }

    public String getStopArriveTime() {

        return stopArriveTime;
    }
}
